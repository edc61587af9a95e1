#!/usr/bin/env bash
# Builds the app and runs Maven with the given goals (default: test).
# Resolves the AndroidX AARs (pom.xml, execution "aars"), merges their classes into
# target/aar/aar-classes.jar, and has Debian's aapt make R.java and the resource apk that
# Robolectric loads (target/aar/test-config/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
mkdir -p src/main/assets
OUT=$PWD/target/aar
mvn -q -B dependency:copy@aars
rm -rf "$OUT/x" "$OUT/classes" "$OUT/r" "$OUT/test-config"
mkdir -p "$OUT/x" "$OUT/classes" "$OUT/r" "$OUT/test-config/com/android/tools"
packages=()
res_args=()
for aar in "$OUT"/files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$OUT/x/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$OUT/classes"
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ]; then
    # aapt v1 (API 29) fixes: lStar is unknown to it; android attrs may not redeclare a format;
    # <id> and forward @id/ references are not read.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#android:lStar#android_lStar#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    rm -rf "$dir"/res/*-v3[0-9]*  # attributes newer than the API 29 framework aapt links against
    res_args+=(-S "$dir/res")
  fi
done
(cd "$OUT/classes" && jar cf "$OUT/aar-classes.jar" .)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$OUT/r" -F "$OUT/resources.apk"
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=xyz.pellazo.exploratu
EOF
mvn -B "${@:-test}"
