#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aar (classes to target/classes, those of the test
# libraries to target/test-aar-classes; res/ for aapt),
# renames the support-library references of the two AARs published against it (scripts/Jetify.java),
# then runs Debian's aapt to make the R classes and the resource apk that Robolectric loads.
set -euo pipefail
target=target
aars=$target/aar
unpacked=$target/aar-unpacked
mkdir -p "$target/classes" "$target/test-aar-classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$unpacked"
res_args=()
packages=()
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    case "$name" in
        monitor-*|espresso-*) classes=$target/test-aar-classes; test_only=1 ;;
        *) classes=$target/classes; test_only=0 ;;
    esac
    case "$name" in
        refresh-layout-kernel-*|ucrop-*)
            java -cp "$target/tools/asm.jar:$target/tools/asm-tree.jar:$target/tools/asm-commons.jar" \
                scripts/Jetify.java "$dir/classes.jar" "$dir/classes-androidx.jar"
            mv "$dir/classes-androidx.jar" "$dir/classes.jar"
            [ -d "$dir/res" ] && grep -rl 'android\.support\.v7\.widget\.Toolbar' "$dir/res" \
                | xargs -r sed -i 's/android\.support\.v7\.widget\.Toolbar/androidx.appcompat.widget.Toolbar/g' || true
            ;;
    esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$classes"
    fi
    [ "$test_only" = 1 ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
[ -d stubs/res ] && res_args=(-S stubs/res "${res_args[@]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
here=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_merged_assets=$here/src/main/assets
android_resource_apk=$here/$target/resources.ap_
android_custom_package=com.welrania.taicangtc
PROPS
