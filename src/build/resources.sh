#!/usr/bin/env bash
# Unpacks the AAR libraries (classes into target/classes, resources beside them) and runs Debian's
# aapt over the app's resources and theirs: R for every package, and target/resources.ap_ for
# Robolectric. Fixes that aapt 10 needs are made on copies under target/ only.
set -euo pipefail
framework=$1
cd "$(dirname "$0")/../.."
out=target
rm -rf "$out/aar" "$out/res" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"
packages=()
resdirs=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar/$name"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# The app's own resources: navigation graphs go to xml, which aapt 10 knows.
cp -r src/main/res "$out/res"
if [ -d "$out/res/navigation" ]; then
  mkdir -p "$out/res/xml"
  mv "$out/res/navigation"/* "$out/res/xml/"
  rmdir "$out/res/navigation"
fi
find "$out/res" "$out/aar" -path '*/res/*' -name '*.xml' -print0 | xargs -0 sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#@navigation/#@xml/#g'
# format= on android: attributes inside declare-styleable
find "$out/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 sed -i -E \
  -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g'
# "@id/x" used before "@+id/x"
find "$out/res" "$out/aar" -path '*/res/*' \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) -name '*.xml' -print0 \
  | xargs -0 sed -i -E 's#"@id/#"@+id/#g'
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.drarevia.supercleanmaster$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S "$out/res" "${resdirs[@]}" --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
# R.navigation.x for graphs that aapt keeps under xml
r="$out/generated-sources/r/com/drarevia/supercleanmaster/R.java"
if [ -d src/main/res/navigation ]; then
  fields=$(awk '/public static final class xml \{/{f=1;next} f&&/^    \}/{f=0} f' "$r")
  sed -i '$ d' "$r"
  printf '    public static final class navigation {\n%s\n    }\n}\n' "$fields" >> "$r"
fi
