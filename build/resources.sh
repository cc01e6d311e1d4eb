#!/bin/bash
# Does by hand what the Android Gradle plugin would: unpacks each AAR that Maven copied into
# target/aar (classes into target/classes, resources collected), links all resources with aapt
# into target/resources.ap_, generates R classes, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/unpacked" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES_ARGS=()
PKGS="com.viterbi.common:com.solrodex.sticker:com.viterbi.board"
for aar in "$T"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/unpacked/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ] || [ build/fix-aar.sh -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # Debian's aapt reads only the older form of id declarations.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    [ -f build/fix-aar.sh ] && { bash build/fix-aar.sh "$name" "$dir" || { rm -rf "$dir"; exit 1; }; }
    touch "$dir"
  fi
  stamp=$T/classes/.unpacked-$name
  if [ ! -f "$stamp" ] || [ "$dir" -nt "$stamp" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*'
    done
    touch "$stamp"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
  fi
done
# The app's resources are linked from a copy, target/res, made acceptable to Android 10's aapt
# as the AARs' are (forward references to ids), with res/values/public.xml added: ids in the first
# commit's tables (com.ixrotra.camera30.R$layout and R$mipmap) keep their values for every resource
# of those names that the app defines (aapt refuses a public name with no resource).
rm -rf "$T/res" && cp -r src/main/res "$T/res"
find "$T/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
python3 - "$T/res" <<'PY'
import glob, os, re, sys
res = sys.argv[1]
out = []
for typ in ("layout", "mipmap"):
    src = open("src/main/java/com/ixrotra/camera30/R$%s.java" % typ, encoding="utf-8").read()
    have = {os.path.basename(f).split(".")[0] for f in glob.glob(res + "/%s*/*" % typ)}
    for name, val in re.findall(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", src):
        if name in have:
            out.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, int(val, 0)))
os.makedirs(res + "/values", exist_ok=True)
with open(res + "/values/public.xml", "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(out) + "\n</resources>\n")
PY
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$T/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" --extra-packages "$PKGS" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=ning.zuo.shikuan
PROPS
