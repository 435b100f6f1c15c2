#!/bin/bash
# Link app + AAR resources with aapt2: writes R.java for the app package and
# every AAR package (library code needs its own R class at run time), the compiled
# resource table (target/resources.ap_) and Robolectric's test_config.properties.
# usage: tools/android-res.sh <basedir> <target-dir>
set -euo pipefail
BASE=${1:-.}; TARGET=${2:-$BASE/target}
# Debian's framework-res.apk is API 29 and lacks android:attr/lStar, which androidx.core 1.13
# declares; aapt2 reads android-all 14's resources (it cannot read 15's), copied by pom.xml
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-$TARGET/framework/android-all-14.jar}
AAPT2=${AAPT2:-aapt2}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$TARGET/generated-sources/r
# 0. AARs whose POMs import compose BOMs that are not served (Maven cannot read those POMs):
#    fetched without their dependencies, listed in tools/bom-aars.txt
M2=${M2_REPO:-$HOME/.m2/repository}
mkdir -p "$TARGET/aar-files/main"
grep -v '^#' "$BASE/tools/bom-aars.txt" | while read -r gav; do
  [ -n "$gav" ] || continue
  IFS=: read -r g a v <<<"$gav"
  f=$M2/${g//.//}/$a/$v/$a-$v.aar
  # (run outside the project, whose POM makes the look-up stop at the unreadable POM before the AAR;
  #  -U retries a cached failure; fetch until the file is there, at most 8 times, and name the
  #  artifact that never came)
  mkdir -p "$TARGET/aar-get"
  for try in 1 2 3 4 5 6 7 8; do
    [ -f "$f" ] && break
    (cd "$TARGET/aar-get" && mvn -B -q -U dependency:get -Dartifact="$g:$a:$v:aar" -Dtransitive=false </dev/null >../aar-get.log 2>&1) || true
  done
  [ -f "$f" ] || { echo "android-res.sh: $g:$a:$v:aar could not be fetched:" >&2; tail -20 "$TARGET/aar-get.log" >&2; exit 1; }
  cp -p "$f" "$TARGET/aar-files/main/"
done
# 1. unpack the AARs that maven-dependency-plugin copied (main: aar-files/main, test-only: aar-files/test)
#    and put their classes on the class path by unzipping them into target/classes or target/test-classes
for scope in main test; do
  out=$TARGET/classes; [ $scope = test ] && out=$TARGET/test-classes
  mkdir -p "$out"
  for f in "$TARGET"/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    d=$TARGET/aar/$scope/$(basename "$f" .aar)
    [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
    [ -d "$d/res" ] && python3 "$(dirname "$0")/expand-macros.py" "$d/res"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$out"
    done
  done
done
rm -rf "$GEN"; mkdir -p "$GEN" "$TARGET/res-flat"
# 2. compile resources with aapt2 (aapt v1 rejects res/navigation); one .zip of .flat files per AAR, cached
overlays=(); pkgs=()
for d in "$TARGET"/aar/main/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    z=$TARGET/res-flat/$n.zip
    [ -f "$z" ] && [ "$z" -nt "$d" ] || "$AAPT2" compile --legacy --dir "$d/res" -o "$z"
    overlays+=(-R "$z")
  fi
  # an AAR needs an R class if it has resources or declares symbols in R.txt
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
rm -f "$TARGET/res-flat/app.zip"
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$TARGET/res-flat/app.zip"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# 3. link: libraries first, the app last so that it overrides them; tools/stable-ids.txt pins the attr and string ids
#    that the code writes as numbers (app/di2/Styleables.java, app/theme/ThemeAttributes.java, the time-off models)
"$AAPT2" link --auto-add-overlay --no-version-vectors \
  -I "$FRAMEWORK" --manifest "$MANIFEST" \
  "${overlays[@]}" -R "$TARGET/res-flat/app.zip" \
  --stable-ids "$BASE/tools/stable-ids.txt" \
  --extra-packages "$extra" \
  --java "$GEN" -o "$TARGET/resources.ap_"
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$(readlink -f "$MANIFEST")
android_resource_apk=$(readlink -f "$TARGET/resources.ap_")
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
P
echo "aapt2: linked $(( ${#overlays[@]} / 2 )) AAR res dirs; R classes for ${#pkgs[@]} packages"
