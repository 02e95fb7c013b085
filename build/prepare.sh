#!/usr/bin/env bash
# Build step (Maven's generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aars/<scope>/, puts their classes on the class path (test-scope ones on the test class path)
# and runs Debian's aapt over src/main/res and the AARs' res to make R (app and library packages)
# and the resource package Robolectric loads (target/bhfc.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}; gen=$t/generated-sources/r; fw=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $gen; mkdir -p $t/aar $gen $t/classes $t/test-classes
res=(); pkgs=()
for aar in $t/aars/*/*.aar; do
    scope=$(basename "$(dirname "$aar")"); name=$(basename "$aar" .aar); d=$t/aar/$name
    unzip -qo "$aar" -d "$d"
    out=$t/classes; [ "$scope" = test ] && out=$t/test-classes
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$scope" = test ] && continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt 1 rejects <id name="x"/> in values
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$d/res")
        pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I $fw -J $gen --extra-packages "$extra" -F $t/bhfc.ap_
