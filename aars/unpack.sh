#!/usr/bin/env bash
# Unpacks every copied AAR: classes.jar and libs/*.jar into target/classes (this module's jar),
# res/, R.txt and AndroidManifest.xml kept under target/aar/<name>/ for the app's resource step.
set -euo pipefail
target=$1
stamp="$target/aar/.done"
[ -f "$stamp" ] && [ "$stamp" -nt "$target/aar-files" ] && exit 0
rm -rf "$target/aar"; mkdir -p "$target/aar" "$target/classes"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$target/aar/$name"
  unzip -q -o "$f" -d "$dir" -x 'jni/*' 'assets/*'
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
  done
  rm -rf "$dir"/classes.jar "$dir"/libs
done
touch "$stamp"
