#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files: their classes join target/classes (the
# class path), their res/ joins one aapt run that makes R (target/generated-sources/r) and the
# resources APK that Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=target
mkdir -p $t/aars $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=() pkgs=()
for aar in $t/aar-files/*.aar; do
  d=$t/aars/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ ! -f "$jar" ] || unzip -q -o "$jar" -d $t/classes -x 'META-INF/*' || [ $? = 11 ]
    done
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.veldania.zmall.shengtaijiamall
P
