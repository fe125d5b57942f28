#!/usr/bin/env bash
# Runs at generate-sources: copies the app's sources that join the build (all of src/main/java
# but the paths given in $1), puts each AAR's classes on the class path, links the app's and the
# AARs' resources with aapt into R classes and the resource package, and writes Robolectric's config.
set -euo pipefail
base=$(cd "$(dirname "$0")/../.." && pwd)
t=$base/target
excluded=${1:-}

rm -rf "$t/app-src" && mkdir -p "$t/app-src"
cp -r "$base/src/main/java/." "$t/app-src/"
for f in $excluded; do rm -f "$t/app-src/$f"; done

mkdir -p "$t/classes" "$t/test-classes" "$t/aar/x" "$t/generated-sources/r"
packages=()
res_dirs=()
unpack() { # list-file, classes-dir
  [ -s "$1" ] || return 0
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    v=$(basename "$(dirname "$aar")"); a=$(basename "$(dirname "$(dirname "$aar")")")
    g=$(dirname "$(dirname "$(dirname "$aar")")"); g=${g#*/repository/}; g=${g//\//.}
    d=$t/aar/x/$g.$a-$v
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && (cd "$d" && jar xf "$aar")
      [ -d "$d/res" ] && patch_res "$d/res"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$2" && jar xf "$j" && rm -rf META-INF/*.SF META-INF/*.RSA META-INF/*.DSA)
    done
    echo "$d"
  done
}
patch_res() {
  rm -rf "$1"/*-v3[0-9] "$1"/*-v3[0-9]-* 2>/dev/null || true
  find "$1" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
  find "$1" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  # Material's <macro> resources: every one is ?attr/..., so each use is written out in place.
  local macros
  macros=$(grep -rhoE '<macro name="[^"]+">[^<]+</macro>' "$1" || true)
  if [ -n "$macros" ]; then
    local script
    script=$(echo "$macros" | sed -E 's#<macro name="([^"]+)">([^<]+)</macro>#s|@macro/\1\\b|\2|g#')
    find "$1" -name '*.xml' -print0 | xargs -0 -r sed -i -E -e "$script" -e '/<macro name=/d'
  fi
}
main_dirs=$(unpack "$t/aar/main.list" "$t/classes")
unpack "$t/aar/test.list" "$t/test-classes" > /dev/null

for d in $main_dirs; do
  [ -d "$d/res" ] && res_dirs+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

shim=$t/aapt-shim
mkdir -p "$shim/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$shim/AndroidManifest.xml"
cat > "$shim/res/values/attrs.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$shim/AndroidManifest.xml" -S "$shim/res" -F "$shim/shim.apk"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$shim/shim.apk" \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/app-res.apk"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/app-res.apk
android_custom_package=ru.evverex.psy
EOF
