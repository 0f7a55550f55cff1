#!/bin/sh
# Run by Maven at generate-sources: unzips the AARs that maven-dependency-plugin copied, puts
# their classes beside the project's (main AARs in target/classes, test AARs in
# target/test-classes) and makes R and the resource table with aapt.
set -e
cd "$(dirname "$0")"
t=$(pwd)/target
res=""
for kind in main test; do
  out=$t/classes
  [ $kind = test ] && out=$t/test-classes
  mkdir -p "$out"
  for aar in "$t"/aar-$kind/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir "$dir" && (cd "$dir" && jar xf "$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$j" ]; then (cd "$out" && jar xf "$j"); fi
    done
    if [ $kind = main ] && [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
  done
done
mkdir -p "$t/generated-sources/aapt"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
  --extra-packages android.support.compat:android.support.coordinatorlayout:android.support.design:android.support.transition:android.support.v7.appcompat:android.support.v7.cardview:android.support.v7.recyclerview \
  -J "$t/generated-sources/aapt" -F "$t/app-resources.ap_"
