#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unzips the AARs that Maven copied to target/aar, puts their
# classes on the class paths (test-only AARs on the test one) and makes R with Debian's aapt.
# Usage: bash build-res.sh TARGET_DIR GEN_DIR
set -euo pipefail
target=$1 gen=$2
res=() pkgs=()
for kind in main test; do
  out=$target/classes; [ "$kind" = test ] && out=$target/test-classes
  mkdir -p "$out"
  for aar in "$target/aar/$kind"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
    done
    [ "$kind" = main ] || continue
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
      # aapt 1 takes an id declared in a values file only as <item type="id" .../>
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$dir"/res/values*/*.xml 2>/dev/null || true
      res+=(-S "$dir/res")
    fi
  done
done
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$gen" -F "$target/resources.ap_"
