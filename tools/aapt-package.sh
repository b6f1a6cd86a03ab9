#!/usr/bin/env bash
# Resource step of the Maven build (aapt 1, no Android SDK).
#   aapt-package.sh AAPT FRAMEWORK_RES_APK SRC_MAIN AARS_DIR TARGET
# SRC_MAIN  app's src/main: AndroidManifest.xml, res/, assets/ (optional)
# AARS_DIR  android-deps/target/aars (res-dirs.txt, packages.txt from unpack-aars.sh)
# TARGET    the app module's target/. Writes:
#   generated-sources/aapt/**/R.java     R of the app package and of every library package
#   resources.ap_                          compiled resources (resources.arsc, binary xml, assets)
#   R.txt                                  symbol list
#   generated-test-resources/aapt/com/android/tools/test_config.properties  (Robolectric)
set -euo pipefail
aapt=$1 framework=$2 src=$3 aars=$4 target=$5
gen=$target/generated-sources/aapt
cfgdir=$target/generated-test-resources/aapt/com/android/tools
rm -rf "$gen"; mkdir -p "$gen" "$cfgdir"

manifest=$src/AndroidManifest.xml
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
args=(-S "$src/res")                      # the app's res first: first -S wins
while IFS= read -r d; do args+=(-S "$d"); done < "$aars/res-dirs.txt"
assets=()
[ -d "$src/assets" ] && assets=(-A "$src/assets")
extra=$({ grep -vx "$pkg" "$aars/packages.txt" || true; } | sort -u | paste -sd: -)

"$aapt" package -f -m --auto-add-overlay \
  -M "$manifest" "${args[@]}" "${assets[@]}" \
  -I "$framework" \
  -J "$gen" ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$target" \
  -F "$target/resources.ap_"

{
  echo "android_merged_manifest=$manifest"
  echo "android_resource_apk=$target/resources.ap_"
  [ -d "$src/assets" ] && echo "android_merged_assets=$src/assets"
  echo "android_custom_package=$pkg"
} > "$cfgdir/test_config.properties"
echo "aapt-package: $pkg + $(echo "$extra" | tr ':' '\n' | grep -c .) library R packages, $(grep -c . "$target/R.txt") symbols"
