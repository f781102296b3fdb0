#!/bin/bash
# Android build steps that Maven has no plugin for here: puts the classes of each AAR on the class
# paths, links the app's resources with every library's through Debian's aapt into R classes and a
# resources .ap_, writes the test_config.properties that Robolectric reads, and builds the stand-in
# native library that MainActivity loads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 = main|test, $2 = class output folder
    for aar in "$target/aars/$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$target/aars/$1-unpacked/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
        done
        [ "$1" = main ] || continue
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        packages+=("$package")
        # androidx 1.0.0 holds the support library 28.0.0's resources under the same names, and
        # aapt refuses attributes defined twice: the support copies are linked, and androidx's R
        # classes are generated from them.
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [[ $package != androidx.* ]]; then
            res_args+=(-S "$dir/res")
        fi
    done
}

res_args=(-S "$base/src/main/res")
packages=()
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
unpack main "$target/classes"
unpack test "$target/test-classes"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$base/src/main/assets" \
    -I "$framework" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.telvalia.yourphotoeditor
PROPS

mkdir -p "$target/native"
gcc -shared -fPIC -o "$target/native/libNativeImageProcessor.so" "$base/stubs/native/NativeImageProcessor.c"
