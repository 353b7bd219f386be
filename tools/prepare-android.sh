#!/usr/bin/env bash
# Makes the project's AAR dependencies usable by javac/kotlinc/Robolectric. Run by Maven
# (exec-maven-plugin, generate-sources) as: prepare-android.sh <basedir> <build-dir>
#   1. unzips each AAR listed in <build-dir>/aars.txt (written by dependency:build-classpath)
#      into <build-dir>/aar/NN-name/, and its classes.jar + libs/*.jar into <build-dir>/classes
#      (so they are on the compile and test classpaths)
#   2. aapt: app R.java + resources.ap_ from src/main/res + every AAR's res (one id space),
#      then an R.java per library package holding the symbols of its R.txt with those ids
#   3. writes com/android/tools/test_config.properties for Robolectric into test-classes
# Needs (Debian/Ubuntu): apt-get install -y aapt android-framework-res unzip
set -euo pipefail
BASE=$1; T=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
# the app's own R packages: each gets the full R with the same ids as the manifest package's
APP_PACKAGES=com.velvadex.common:com.velvadex.toolkit:com.velvadex.lib_base:com.velvadex.lib_clean:com.velvadex.lib_permission
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FW" ]; then
  echo "prepare-android.sh: needs aapt, unzip and $FW: apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi

# 1. unpack the AARs (only when the list of AARs changed)
if ! cmp -s "$T/aars.txt" "$T/aar/.list" 2>/dev/null; then
  rm -rf "$T/aar" "$T/classes"; mkdir -p "$T/aar" "$T/classes"
  mapfile -t AARS < <(tr : "\n" < "$T/aars.txt")
  i=0
  for f in "${AARS[@]}"; do
    i=$((i + 1)); d=$T/aar/$(printf %02d $i)-$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do   # (no duplicate entries across these jars)
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
    done
  done
  # Debian's aapt is v1 and links against API-29 framework-res; rewrite what it cannot read:
  find "$T/aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  #   <id name=x/> -> <item type=id>; re-declared framework attrs lose their format; android:lStar
  #   (API 31) becomes a local attr whose R.styleable field keeps the name *_android_lStar;
  #   <dimen>30%</dimen> -> fraction item.
  #   ids referenced before their @+id in the same layout:
  find "$T/aar" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  #   <macro> (aapt2 only, material >= 1.7): inline its value where @macro/name is used
  for v in "$T"/aar/*/res/values/values.xml; do
    grep -q '<macro ' "$v" || continue
    sed -n -E 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1([^a-zA-Z0-9_])|\2\\1|g#p' "$v" > "$T/aar/macros.sed"
    find "${v%/values/values.xml}" -name '*.xml' -exec sed -i -E -f "$T/aar/macros.sed" {} +
    sed -i '/<macro /d' "$v"
  done
  #   resource variants for API 30+ use framework ids missing from the API-29 framework-res
  find "$T/aar" -depth -type d -regex '.*/res/[^/]*-v[3-9][0-9]\(-[^/]*\)?' -exec rm -rf {} +
  cp "$T/aars.txt" "$T/aar/.list"
fi

# 2. resources (only when app res, manifest or AARs changed)
GEN=$T/generated-sources/aapt
if [ ! -f "$T/resources.ap_" ] || [ ! -d "$GEN" ] ||
   [ -n "$(find "$BASE/src/main/res" "$BASE/src/main/assets" "$MANIFEST" "$T/aar/.list" -newer "$T/resources.ap_" -print -quit 2>/dev/null)" ]; then
  RES=(); if [ -d "$BASE/src/main/res" ]; then RES=(-S "$BASE/src/main/res"); fi
  if [ -d "$BASE/src/main/assets" ]; then RES+=(-A "$BASE/src/main/assets"); fi
  for d in "$T"/aar/*/res; do RES+=(-S "$d"); done   # first -S wins: app, then AARs in pom order
  rm -rf "$GEN"; mkdir -p "$GEN"
  aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${RES[@]}" -I "$FW" \
    --extra-packages "$APP_PACKAGES" -J "$GEN" --output-text-symbols "$T/aar" -F "$T/resources.ap_"
  for r in "$T"/aar/*/R.txt; do                       # library R classes, like AGP generates
    [ -s "$r" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${r%R.txt}AndroidManifest.xml" | head -1)
    out=$GEN/${pkg//.//}/R.java; mkdir -p "${out%/R.java}"
    awk -v pkg="$pkg" '
      NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[$2 " " $3] = v; next }
      ($2 " " $3) in id { body[$2] = body[$2] "    public static final " $1 " " $3 " = " id[$2 " " $3] ";\n" }
      END { print "package " pkg ";\npublic final class R {"
            for (t in body) print "  public static final class " t " {\n" body[t] "  }"
            print "}" }' "$T/aar/R.txt" "$r" > "$out"
  done
fi

# 3. tell Robolectric where the manifest and the compiled resources are
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$MANIFEST" "$T/resources.ap_" \
  > "$T/test-classes/com/android/tools/test_config.properties"
