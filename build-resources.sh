#!/usr/bin/env bash
# Called by the Maven build (generate-sources). Maven can't read an AAR: this unpacks each AAR that
# maven-dependency-plugin copied to $1/aars, puts its classes into $1/classes, and runs aapt once over
# the app's and the AARs' resources: the R classes (com.syberex.common.R and those the AARs use) into
# $2, and the resource table $1/resources.ap_ that Robolectric reads.
set -euo pipefail
build=$1 generated=$2
mkdir -p "$build/classes" "$generated"
res=() pkgs=()
for aar in "$build"/aars/*.aar; do
  dir="$build/aar/$(basename "$aar" .aar)"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$build/classes"
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$generated" \
  --custom-package com.syberex.common --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$build/resources.ap_"
