# Pins every id of R.java in target/res/values/public.xml, then packages the manifest and resources with aapt.
mkdir -p target/res/values
awk 'BEGIN { print "<resources>" }
/class/ { t = $5 }
/ int / { n = $4; if (t == "style") gsub("_", ".", n); printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, n, $6 }
END { print "</resources>" }' src/main/java/com/branenia/app/R.java > target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
