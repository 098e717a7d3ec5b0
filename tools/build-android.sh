#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources.  usage: build-android.sh <target dir> <framework-res.apk> <android-all.jar>
# 1. unzips target/aar-files/*.aar (copied there by maven-dependency-plugin) to target/aars/<name>/
# 2. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, so they are on the compile and test class paths
# 3. generates and compiles target/android-stub/ (API 31+ public ids that API 29 lacks) and links all resources with aapt v1
#    -> target/resources.ap_ (resources.arsc + binary manifest + res), target/generated-sources/r/**/R.java
# 4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
T=$(cd "$1" && pwd); FW=$2; ALL=$3; B=$(cd "$(dirname "$0")/.." && pwd)
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$T/aars" "$T/generated-sources/r"; mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=(); pkgs=()
# aapt v1 rejects forward references "@id/x" to ids declared later with "@+id/x": make every reference a "@+id"
plus_ids() { find "$1" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +; }
for aar in "$T"/aar-files/*.aar; do
  n=$(basename "$aar" .aar); d="$T/aars/$n"; mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && jar xf "$j"); done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    # AARs are made for aapt2; rewrite the two values-file forms aapt v1 rejects:
    #   <id name="x"/>                          -> <item type="id" name="x"/>
    #   <attr format="..." name="android:x"/>   -> <attr name="android:x"/>  (framework attrs can't be redefined)
    #   <dimen name="x">30%</dimen>             -> <item name="x" type="dimen">30%</item>
    find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e \
      's#<id\s+name="([^"]+)"\s*(/>|>\s*</id>)#<item type="id" name="$1"/>#g;
       s#<dimen\s+name="([^"]+)">([^<]*%)</dimen>#<item name="$1" type="dimen">$2</item>#g;
       s#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"#<attr name="$1"#g;
       s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"#<attr name="$1"#g' {} +
    plus_ids "$d/res"
  fi
  # library R classes are needed for every AAR that has resources (R.txt not empty)
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# stub "android" package with the API 31+ ids (lStar, system_* colors); -x = package id 0x01
python3 "$B/tools/gen-android-stub.py" "$ALL" "$FW" "$T/android-stub"
aapt package -f -x -M "$T/android-stub/AndroidManifest.xml" -S "$T/android-stub/res" -F "$T/android-stub.apk"
extra=$(IFS=:; echo "${pkgs[*]}")
ASSETS="$B/src/main/assets"; [ -d "$ASSETS" ] || { ASSETS="$T/empty-assets"; mkdir -p "$ASSETS"; }
# aapt v1 has no "navigation" resource type: stage src/main/res with res/navigation/* moved to res/xml/*
# (NavInflater reads any XML resource; R.navigation.* is re-added below as an alias of R.xml.*)
rm -rf "$T/res-staged"; cp -r "$B/src/main/res" "$T/res-staged"
navs=()
if [ -d "$T/res-staged/navigation" ]; then
  mkdir -p "$T/res-staged/xml"
  for f in "$T/res-staged/navigation"/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$T/res-staged/xml/"; done
  rmdir "$T/res-staged/navigation"
fi
plus_ids "$T/res-staged"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" \
  -I "$FW" -I "$T/android-stub.apk" \
  -S "$T/res-staged" "${res_args[@]}" \
  -A "$ASSETS" \
  --min-sdk-version 24 --target-sdk-version 35 \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" 2>&1 | { grep -v 'ResourceType W' || true; }
[ "${PIPESTATUS[0]}" -eq 0 ] || { echo "aapt failed" >&2; exit 1; }
RJ="$T/generated-sources/r/com/lanlevio/file/manager/tool/R.java"
if [ ${#navs[@]} -gt 0 ]; then
  body=""
  for n in "${navs[@]}"; do
    id=$(sed -n "/public static final class xml /,/}/s/.* int $n=\(0x[0-9a-f]*\);/\1/p" "$RJ")
    body+="        public static final int $n=$id;"$'\n'
  done
  awk -v b="$body" '{print} /^public final class R \{/{print "    public static final class navigation {\n" b "    }"}' "$RJ" > "$RJ.tmp" && mv "$RJ.tmp" "$RJ"
fi
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$T/resources.ap_
android_custom_package=com.lanlevio.file.manager.tool
P
echo "aapt: linked $(( ${#res_args[@]} / 2 )) library res dirs, R for ${#pkgs[@]} library packages"
