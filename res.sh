#!/bin/sh
# Packages the manifest and src/main/res into target/resources.ap_ with each resource at the id
# that R.java holds for it, and takes androidx.test:monitor's classes out of its AAR for the tests.
# $1: the local Maven repository.
set -e
mkdir -p target/public/values
{ echo '<resources>'
  sed -n '/class/{s/.*class \(\w*\).*/\1/;h};/ int /{G;s/.* \(\w*\) = \(\w*\);\n\(.*\)/<public type="\3" name="\1" id="\2"\/>/;/"style"/y/_/./;p}' \
    src/main/java/ca/melreto/tomi/R.java
  echo '</resources>'; } > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
cd target && jar xf "$1"/androidx/test/monitor/*/monitor-*.aar classes.jar
