#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, resources beside
# them), then runs Debian's aapt once: it writes R for the app and each AAR package, and the
# resource package target/app.ap_ that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
rm -rf target/aar target/generated-sources/r
mkdir -p target/classes target/generated-sources/r
res="" packages=""
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml \
    -S src/main/res $res --extra-packages "${packages#:}" \
    -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
