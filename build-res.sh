#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AndroidX AARs, puts their classes on
# the class path and generates R and the resource package with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-$PWD/target}
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-x
# A class that stubs/ writes whole (e.g. AlertController) keeps the served copy off the class path.
skip=()
while IFS= read -r f; do c=${f#stubs/}; c=${c%.java}; skip+=("$c.class" "$c\$*.class"); done < <(find stubs -name '*.java' 2>/dev/null)
for scope in compile test; do
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    x=$T/aar-x/$(basename "$aar" .aar)
    if [ ! -d "$x" ]; then
      unzip -qo "$aar" -d "$x"
      [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$dest" ${skip[@]+-x "${skip[@]}"}
    fi
  done
done
res=()
for lib in appcompat appcompat-resources fragment cardview core; do res+=(-S "$T/aar-x/$lib/res"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.fragment:androidx.cardview:androidx.core \
  -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lorvavik.rsaggarwalclass7mathsolution
PROPS
