#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources): Debian's aapt2 compiles each AAR's res/ and src/main/res,
# links them into the R classes and a resources apk, and writes Robolectric's test_config.properties.
# The first commit's R.java files keep their numbers: their ids are handed to aapt2 as --stable-ids and
# their packages are not generated again.
set -euo pipefail
base=$1
target=$2
out=$target/aapt
gen=$target/generated-sources/r
mkdir -p "$out/compiled" "$gen" "$target/classes/com/android/tools"

own_r=(com/melretia/sensasharedui com/melretia/sensamessaging com/melretia/sensadb uk/vallaren/connect)
: > "$out/stable-ids.txt"
for dir in "${own_r[@]}"; do
  awk '/static final class/ { type = $5 }
       /public static final int [A-Za-z0-9_]+ = [0-9]+;/ && type != "styleable" {
         sub(";", "", $7); printf "com.melretia.sensa:%s/%s = 0x%08x\n", type, $5, $7 }' \
    "$base/src/main/java/$dir/R.java" >> "$out/stable-ids.txt"
done
sort -u -o "$out/stable-ids.txt" "$out/stable-ids.txt"

# AAR resources, compiled once; appcompat and material come last so that they win, then the app
packages=com.melretia.mapbox:com.melretia.qrcodescanner
overlays=()
for aar in $(ls "$target/aars" | grep -v -e '^appcompat' -e '^material$'; ls "$target/aars" | grep -e '^appcompat' -e '^material$' | sort); do
  res=$target/aars/$aar/res
  [ -d "$res" ] && [ -n "$(ls -A "$res")" ] || continue
  zip=$out/compiled/$aar.zip
  [ -f "$zip" ] || aapt2 compile --dir "$res" -o "$zip"
  overlays+=(-R "$zip")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$target/aars/$aar/AndroidManifest.xml" | head -1)
  packages=$packages:$pkg
done
rm -f "$out/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$out/app.zip"
overlays+=(-R "$out/app.zip")

sed 's/\${applicationId}/com.melretia.sensa/g' "$base/src/main/AndroidManifest.xml" > "$out/AndroidManifest.xml"
rm -rf "$gen"/*
aapt2 link -I "$target/android-link.jar" --manifest "$out/AndroidManifest.xml" --auto-add-overlay \
  "${overlays[@]}" --stable-ids "$out/stable-ids.txt" --extra-packages "$packages" \
  --java "$gen" -o "$out/resources.apk"

mkdir -p "$out/assets"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.apk
android_merged_manifest=$out/AndroidManifest.xml
android_merged_assets=$out/assets
android_custom_package=com.melretia.sensa
PROPS
