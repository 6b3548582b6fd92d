#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put into target/aars: their classes (and libs/*.jar) into
# target/classes, each AAR whole into target/aar/<name>/ for the app's aapt step. Each
# META-INF/*.kotlin_module keeps a name of its own, or Kotlin loses the libraries' top-level functions.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar classes modules
mkdir -p aar classes modules
for f in aars/*.aar; do
  n=$(basename "$f" .aar)
  unzip -q -o "$f" -d "aar/$n"
  for j in "aar/$n/classes.jar" aar/"$n"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -d classes -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
    rm -rf modules/*
    unzip -q -o "$j" 'META-INF/*.kotlin_module' -d modules 2>/dev/null || true
    for m in modules/META-INF/*.kotlin_module; do
      [ -f "$m" ] && mkdir -p classes/META-INF && mv "$m" "classes/META-INF/$n-$(basename "$m")"
    done
  done
done
rm -rf modules
# aapt links against Debian's framework-res.apk (API 29): resources for newer APIs can't link against it.
rm -rf aar/*/res/*-v3[0-9]
