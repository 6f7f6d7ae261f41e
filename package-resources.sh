#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin) before the tests, with the local Maven repository as $1.
set -eu
repo=$1
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
mkdir -p target
# Pins each resource to the id that R.java gives it; R's style Theme_App_SplashScreen is Theme.App.SplashScreen.
awk '/class [a-z]+ /{t=$5} /int /{n=$4; if (t == "style") gsub("_", ".", n); printf "tech.talrevex.unfsbskyapp:%s/%s = 0x%x\n", t, n, $6}' \
  src/main/java/tech/talrevex/unfsbskyapp/R.java > target/stable-ids.txt
$aapt2 compile --dir src/main/res -o target/res.zip
$aapt2 link -o target/app.apk --manifest src/main/AndroidManifest.xml --stable-ids target/stable-ids.txt \
  -I "$repo/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" target/res.zip
unzip -o -q "$repo/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar -d target
