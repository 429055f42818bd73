#!/usr/bin/env bash
# Android-without-Gradle step of the Maven build (run by maven-antrun-plugin in generate-sources).
#  1. unpacks every AAR that dependency:list wrote to target/aar/deps.txt into target/aar/<groupId>/<artifactId>-<version>/
#  2. copies each AAR's classes.jar (+ libs/*.jar) contents into target/classes (compile/runtime scope)
#     or target/test-classes (test scope), so kotlinc, javac and Surefire all see them
#  3. links the app's res/ plus every AAR's res/ with Debian's aapt (v1) against API 29 framework-res,
#     writing R.java for the app and for each library package that has R symbols, and a resources .ap_
#     (resources.arsc + compiled XML + assets) that Robolectric loads
#  4. writes Robolectric's com/android/tools/test_config.properties into target/test-classes
#  5. gives the app's R a navigation class for the graphs in res/xml (aapt v1 lacks that type)
# Usage: aapt-link.sh <project basedir> <build dir> <app package> <path of the JDK's jar tool>
set -euo pipefail
base=$1 out=$2 pkg=$3 jar=$4
framework=/usr/share/android-framework-res/framework-res.apk
aars=$out/aar
gen=$out/generated-sources/r
apk=$out/robolectric/resources.ap_

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$gen" "$(dirname "$apk")" "$out/classes" "$out/test-classes"
# extract <zip> into <dir>: unzip is much faster than starting the JDK's jar tool ~100 times
extract() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$jar" xf "$1"); fi; }

res_args=(-S "$base/src/main/res")
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")
extra=()
# deps.txt lines: groupId:artifactId:aar:version:scope:/abs/path.aar, in Maven's resolution order
# (depth-first: mostly a library before its dependencies), used as the overlay priority order for aapt
# (the app res/ comes first and wins; no two libraries of this set define the same resource).
while IFS= read -r line; do
  line=${line#"${line%%[![:space:]]*}"}
  IFS=: read -r g a t v scope _ <<< "$line"
  file=${line#*:*:*:*:*:}
  [ "$t" = aar ] || continue
  dir=$aars/$g/$a-$v
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    extract "$file" "$dir"
    # aapt v1 does not read two aapt2-era spellings in newer AARs; rewrite them to equivalents:
    #   <id name="x"/>                        -> <item type="id" name="x"/>  (lifecycle >= 2.6, savedstate 1.2.1)
    #   <attr format="..." name="android:x"/> -> <attr name="android:x"/>    (constraintlayout 2.1.x)
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    fi
    touch "$dir/.unpacked"
  fi
  if [ "$scope" = test ]; then dest=$out/test-classes; else dest=$out/classes; fi
  for cj in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$cj" ]; then extract "$cj" "$dest"; fi
  done
  [ "$scope" = test ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then asset_args+=(-A "$dir/assets"); fi
  # library classes use their own R class: generate one for every library that has R symbols
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$pkg" ]; then extra+=("$p"); fi
  fi
done < <(grep -E '^ +[^ ]+:aar:' "$aars/deps.txt")
rm -f "$out"/classes/META-INF/MANIFEST.MF "$out"/test-classes/META-INF/MANIFEST.MF

# aapt v1 rejects forward references (@id/x before the @+id/x that creates it), which
# aapt2-built AARs contain (material): declare every referenced id up front as a values resource.
ids=$aars/_ids/res/values/ids.xml
mkdir -p "$(dirname "$ids")"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for d in "${res_args[@]}"; do [ "$d" = -S ] || grep -rhoE '@id/[A-Za-z0-9_]+' "$d" || true; done | sort -u | sed -E 's#@id/(.*)#    <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$ids"
res_args+=(-S "$aars/_ids/res")

extra_joined=$(IFS=:; echo "${extra[*]}")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -J "$gen" \
  --custom-package "$pkg" \
  --extra-packages "$extra_joined" \
  -F "$apk"
{ set +x; } 2>/dev/null

# aapt v1 has no "navigation" resource type: the graphs live in res/xml as nav_graph_*.xml, and
# the app's R gets a navigation class that names the same resources, as aapt2 would give it.
rjava=$gen/${pkg//.//}/R.java
awk '
  /public static final class xml \{/ { inxml = 1 }
  inxml && /public static final int nav_graph_/ { nav = nav $0 "\n" }
  inxml && /^    \}/ { inxml = 0 }
  { lines[NR] = $0 }
  END {
    for (i = 1; i < NR; i++) print lines[i]
    printf "    public static final class navigation {\n%s    }\n", nav
    print lines[NR]
  }' "$rjava" > "$rjava.tmp" && mv "$rjava.tmp" "$rjava"

props=$out/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$props")"
cat > "$props" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$pkg
PROPS
