#!/usr/bin/env bash
# Compiles the app's and the support libraries' resources with Debian's aapt: R.java for every
# package whose code reads an R, and the resource package (.ap_) that Robolectric loads.
set -euo pipefail
mkdir -p "$R_DIR"
for a in "$AAR_DIR"/main/*.aar "$AAR_DIR"/test/*.aar; do
  [ -f "$a" ] || continue
  rm -rf "${a%.aar}"; unzip -q -o "$a" -d "${a%.aar}"
done
args=(package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK_RES"
      -J "$R_DIR" -F "$RESOURCE_APK" -S "$APP_RES" -A "$APP_ASSETS")
for d in "$AAR_DIR"/main/*/res; do args+=(-S "$d"); done
aapt "${args[@]}" --extra-packages "$EXTRA_PACKAGES"
