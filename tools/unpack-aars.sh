#!/usr/bin/env bash
# Unpack AARs for a Maven build without the Android SDK.
#   unpack-aars.sh AAR_LIST OUT_DIR CLASSES_DIR
# AAR_LIST    file written by dependency:build-classpath (includeTypes=aar): AAR paths joined by ':',
#             in pom declaration order, which is also the aapt overlay priority (first wins).
# OUT_DIR     gets one dir per AAR (NNN-name/), plus
#               res-dirs.txt  res/ dirs to pass to aapt with -S, in priority order
#               packages.txt  R packages for aapt --extra-packages (AARs with a non-empty R.txt)
# CLASSES_DIR every classes.jar and libs/*.jar is unzipped here (the module's target/classes),
#             so any module that depends on this one has the classes on its class paths.
# aapt 10 (API 29 framework) cannot read some resources that AGP's aapt2 accepts; the res copy is
# rewritten so that it links (see the notes at the end of this file).
set -euo pipefail
list=$1 out=$2 classes=$3
rm -rf "$out"; mkdir -p "$out" "$classes"
: > "$out/res-dirs.txt"; : > "$out/packages.txt"
i=0
for aar in $(tr ':' '\n' < "$list"); do
  [ -f "$aar" ] || continue
  i=$((i + 1))
  d="$out/$(printf '%03d' $i)-$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then echo "$pkg" >> "$out/packages.txt"; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # 1. drop dirs for API 30+ (-v30, -v31, ...): they name framework resources newer than API 29
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    # 2. values: <id name=x/> -> <item type=id>; dimen N% -> fraction item; no format= on android: attrs
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    # 3. other xml: an id used before (or without) its @+id definition: "@id/x" -> "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    echo "$d/res" >> "$out/res-dirs.txt"
  fi
done
# jar metadata that would only confuse the compilers once all jars share one directory
rm -rf "$classes/META-INF/MANIFEST.MF" "$classes/META-INF/versions" "$classes/module-info.class"
echo "unpack-aars: $i AARs -> $(wc -l < "$out/res-dirs.txt") res dirs, $(wc -l < "$out/packages.txt") R packages"
# Notes on the rewrites (aapt 1 vs aapt2-built AARs):
#  - "Found tag id where item is expected": aapt2 writes <id name=".."/> in values.xml.
#  - "Attribute "android:translationX" has already been defined": constraintlayout redeclares
#    android: attrs with format=.
#  - "Fraction types not allowed": material >= 1.6 has <dimen>30%</dimen>.
#  - "No resource found that matches the given name (at .. with value '@id/..')": forward id refs.
#  - values-v31 etc. use @android:color/system_* (API 31), unknown to the API 29 framework-res.apk.
