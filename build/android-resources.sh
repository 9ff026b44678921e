#!/usr/bin/env bash
# Unpacks the Android library AARs that Maven copied to target/aars: their classes go into
# target/classes (androidx.test's into target/test-classes), and their resources are linked with
# the app's by aapt, which writes the R classes and the resource package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # This aapt takes no format on an attribute of the android namespace.
        [ -d "$dir/res/values" ] && sed -i -E 's/<attr format="[a-z|]+" name="android:/<attr name="android:/g' "$dir"/res/values/*.xml
        # Nor an @id reference to an id that a later line of the layout declares.
        for layouts in "$dir"/res/layout*; do [ -d "$layouts" ] && sed -i 's|"@id/|"@+id/|g' "$layouts"/*.xml; done
        touch "$dir"
    fi
    classes="$target/classes"
    case "$name" in monitor-*) classes="$target/test-classes" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    -I "$framework" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" \
    -F "$target/app.ap_"

root=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$target/app.ap_
android_custom_package=nl.garleza.app
PROPS
