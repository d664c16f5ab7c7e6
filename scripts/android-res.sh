#!/usr/bin/env bash
# Android resource step for a Maven + Robolectric build (run by exec-maven-plugin in generate-sources).
#
#   android-res.sh <basedir> <build-dir> <app-package>
#
# Expects the AAR files copied by maven-dependency-plugin:copy-dependencies into
#   <build-dir>/aar/main/*.aar   (compile-scope AARs, direct and transitive)
#   <build-dir>/aar/test/*.aar   (test-scope AARs, e.g. androidx.test:monitor from Robolectric)
# and unpacks each into <build-dir>/aar/{main,test}/<name>/,
# and produces
#   <build-dir>/classes/...                    classes of every main AAR (classes.jar + libs/*.jar)
#   <build-dir>/test-classes/...               classes of every test AAR
#   <build-dir>/generated-sources/aapt/...     R.java for the app package and for every AAR package
#   <build-dir>/android/resources.ap_          compiled resources + manifest, loaded by Robolectric
#   <build-dir>/android/AndroidManifest.xml    the manifest Robolectric reads
#   <build-dir>/test-classes/com/android/tools/test_config.properties   tells Robolectric where both are
set -euo pipefail

BASEDIR=${1:?basedir}
TARGET=${2:?build dir}
APP_PACKAGE=${3:?app package}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets

if ! command -v "$AAPT" >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: needs Debian's aapt and android-framework-res:" >&2
  echo "  apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

OUT=$TARGET/android
GEN=$TARGET/generated-sources/aapt
CONFIG=$TARGET/test-classes/com/android/tools/test_config.properties
MARKER=$TARGET/classes/.aar-classes-unpacked

# Up to date? (a new R.java would make maven-compiler-plugin recompile the whole module)
if [ -f "$OUT/resources.ap_" ] && [ -f "$CONFIG" ] && [ -f "$MARKER" ] && [ -d "$GEN" ] &&
   [ -z "$(find "$MANIFEST" "$RES" "$ASSETS" "$TARGET/aar" "$0" -maxdepth 3 -newer "$OUT/resources.ap_" -print -quit 2>/dev/null)" ]; then
  echo "android-res.sh: up to date"
  exit 0
fi

rm -rf "$OUT" "$GEN"
mkdir -p "$OUT" "$GEN" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

# unzip exits 11 when an -x pattern matches nothing: not an error here.
unz() { unzip -qo "$@" || [ $? -eq 11 ]; }

# 0. unpack the AARs (plain zip files)
for f in "$TARGET"/aar/main/*.aar "$TARGET"/aar/test/*.aar; do
  [ -f "$f" ] || continue
  rm -rf "${f%.aar}"
  unz "$f" -d "${f%.aar}" -x 'jni/*' 2>/dev/null
done
# aapt 1 does not know aapt2's <id name="x"/> shorthand (lifecycle, savedstate, ...): rewrite to <item type="id" .../>
for f in "$TARGET"/aar/main/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  if grep -q '<id ' "$f"; then sed -i -e 's/<id /<item type="id" /g' -e 's#</id>#</item>#g' "$f"; fi
done

# 1. AAR classes onto the class path: unzip classes.jar and libs/*.jar of each AAR.
unzip_jars() { # <aar dir> <dest>
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    unz "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 2>/dev/null
  done
}
n_main=0; n_test=0
for d in "$TARGET"/aar/main/*/; do [ -d "$d" ] && { unzip_jars "${d%/}" "$TARGET/classes"; n_main=$((n_main+1)); }; done
for d in "$TARGET"/aar/test/*/; do [ -d "$d" ] && { unzip_jars "${d%/}" "$TARGET/test-classes"; n_test=$((n_test+1)); }; done
touch "$MARKER"

# 2. Resource directories (app first: the first -S wins) and the packages that need an R class.
RES_ARGS=(-S "$RES")
PACKAGES=()
for d in "$TARGET"/aar/main/*/; do
  [ -d "$d" ] || continue
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then PACKAGES+=("$p"); fi
  fi
done
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)
ASSET_ARGS=()
[ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")

# 3. aapt: R.java (final ids, so switch/case on R.id works) + resources.ap_
"$AAPT" package -f --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -m -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$OUT/resources.ap_"

cp "$MANIFEST" "$OUT/AndroidManifest.xml"

# 4. Robolectric's build-system API file (read from the class path as /com/android/tools/test_config.properties).
cat > "$CONFIG" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS

echo "android-res.sh: $n_main main AARs, $n_test test AARs, $((${#RES_ARGS[@]} / 2)) res dirs, R for $APP_PACKAGE${EXTRA:+:$EXTRA}"
