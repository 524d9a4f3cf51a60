#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar (classes into target/classes,
# test-only ones into target/test-classes), links the app's and the AARs' resources with Debian's
# aapt into target/resources.ap_ (with src/main/assets) for Robolectric, generates R for each package, and makes the
# content stand-in's self-signed certificate.
set -euo pipefail
t=target
rm -rf $t/aar/x $t/generated-sources/r
mkdir -p $t/aar/x $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()
for kind in main test; do
  out=$t/classes; [ $kind = test ] && out=$t/test-classes
  for aar in $t/aar/$kind/*.aar; do
    d=$t/aar/x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $out
    done
    if [ $kind = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt 1 accepts <item type="id"> where newer libraries write <id>.
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      res+=(-S "$d/res")
      pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}"\
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
# aapt 1 refuses asset folders with non-ASCII names, so the assets are added afterwards, stored,
# with their names flagged as UTF-8 as in a real APK.
jar --update --no-compress --no-manifest --file $t/resources.ap_ -C src/main assets
if [ ! -f $t/content-server.p12 ]; then
  keytool -genkeypair -alias content -keyalg RSA -keysize 2048 -validity 3650 -dname CN=drawings.example \
    -ext SAN=dns:drawings.example,dns:pictures.example -keystore $t/content-server.p12 \
    -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
fi
