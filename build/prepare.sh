#!/bin/sh
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aar into target/classes,
# jetifies SmartRefreshLayout's AARs, and compiles the app's and the AARs' resources with aapt, which writes R
# for the app and for every library package. Robolectric finds the result through test_config.properties.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aarx && mkdir -p $T/aarx $T/jetified $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES="" PKGS="" ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar)
  case "$n" in
    refresh-*) [ -f $T/jetified/$n.aar ] || java -cp "$T/jars/*" build/Jetify.java "$a" $T/jetified/$n.aar
               a=$T/jetified/$n.aar ;;
  esac
  d=$T/aarx/$n
  unzip -qo "$a" -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  # aapt v1 reads ids declared as <item type="id">, not the newer <id> tag
  [ -f $d/res/values/values.xml ] && sed -i 's|<id name=|<item type="id" name=|' $d/res/values/values.xml
  [ -d $d/res ] && RES="$RES -S $d/res"
  PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "${PKGS#:}"
P=$(pwd)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.quadenor.todancefriends\n' \
  "$P/src/main/AndroidManifest.xml" "$P/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
