#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the resources with Debian's aapt (run by Maven in
# generate-sources). Maven gives no AAR's classes to javac, and aapt 10 needs three changes to the AARs' res.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
work=$t/aars/unpacked
rm -rf "$work" "$t/aars/res" "$t/generated-sources/r" && mkdir -p "$work" "$t/aars/res" "$t/classes" "$t/aar-test-classes" "$t/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || { echo "resources.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }

res_args=() packages=()
for aar in "$t"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  dest=$t/classes
  [ -f "$t/aars/main/$name.aar" ] || dest=$t/aar-test-classes
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$dest" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
  done
  [ -f "$t/aars/main/$name.aar" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$t/aars/res/$name"
    find "$t/aars/res/$name" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' {} +
    find "$t/aars/res/$name" -name '*.xml' \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) \
      -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$t/aars/res/$name")
  fi
done

# own packages that use an R of their own (the three hand-kept R classes stay as they are)
own=$( { grep -rhoE '^import (dk\.alririo|models)[A-Za-z0-9_.]*\.R;' "$base/src/main/java" | sed -E 's/^import (.*)\.R;/\1/'
         for f in $(grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' "$base/src/main/java" --include='*.java'); do
           sed -n -E 's/^package ([A-Za-z0-9_.]+);.*/\1/p' "$f" | head -n 1; done; } | sort -u \
       | grep -vxE 'dk\.alririo\.coop\.sales|dk\.alririo\.bmp\.bicore|dk\.alririo\.bmp\.biauthentication|dk\.alririo\.bianalyticscore|androidx\..*' )
extra=$(printf '%s\n' "${packages[@]}" $own | sort -u | grep -vx 'dk.alririo.coop.sales' | paste -sd: -)

# the app's res, less the files that don't link yet (build/res-left-out.txt, named in the README)
rm -rf "$t/app-res" && cp -r "$base/src/main/res" "$t/app-res"
[ -f "$base/build/res-left-out.txt" ] && (cd "$t/app-res" && xargs -r rm -f < "$base/build/res-left-out.txt")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$t/app-res" "${res_args[@]}" --extra-packages "$extra" -I "$framework" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=dk.alririo.coop.sales
PROPS

# The R classes are compiled here, in batches, onto the class path: as sources they would hold ~400 copies of
# every id in javac's memory at once.
find "$t/generated-sources/r" -name R.java | sort | split -l 60 - "$t/r-batch."
ls "$t"/r-batch.* | xargs -P 4 -I{} javac -J-Xmx2g -nowarn -source 17 -target 17 -encoding UTF-8 -implicit:none -d "$t/classes" @{}
rm -f "$t"/r-batch.*
