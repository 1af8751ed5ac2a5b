#!/usr/bin/env bash
# Maven's generate-sources step for the Android parts: unpacks the AARs that
# copy-dependencies put in target/aar (classes onto the class path, res for aapt),
# then runs Debian's aapt to make R and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
X=$T/aar-x
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T"
exec 9>"$T/.prepare.lock"
flock 9
mkdir -p "$X" "$T/aar-classes" "$T/aar-test-classes" "$T/generated-sources/aapt"

for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$X/$name
    [ -f "$dir/.done" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    case "$name" in
        androidx.test.*) out=$T/aar-test-classes ;;
        *) out=$T/aar-classes ;;
    esac
    skip=()
    case "$name" in
        # the support library runs beside androidx: its res stays out (but RecyclerView's, which it reads),
        # and so do the classes androidx.core holds too
        com.android.support.support-compat-*) rm -rf "$dir/res" "$dir/R.txt"
            skip=(-x 'androidx/*' 'android/support/v4/app/INotificationSideChannel*' 'android/support/v4/os/IResultReceiver*'
                  'android/support/v4/os/ResultReceiver*' 'android/support/v4/graphics/drawable/IconCompatParcelizer*') ;;
        com.android.support.recyclerview-v7-*) ;;
        com.android.support.*|android.arch.*) rm -rf "$dir/res" "$dir/R.txt" ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && { unzip -qo "$jar" -d "$out" "${skip[@]}" || [ $? -eq 11 ]; }
    done
    if [ -d "$dir/res" ]; then
        # resources written for aapt2, rewritten for aapt1
        rm -rf "$dir"/res/*-v31 "$dir"/res/*-v31-* "$dir"/res/*-v33 "$dir"/res/*-v34
        find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
            -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
            -e 's#<dimen name="([^"]*)">([0-9.]+)%</dimen>#<item type="fraction" name="\1">\2%</item>#g'
        for f in $(grep -rhoE '<item type="fraction" name="[^"]*"' "$dir/res" | sed -E 's/.*name="([^"]*)"/\1/'); do
            grep -rl "@dimen/$f<" "$dir/res" | xargs -r sed -i "s#@dimen/$f<#@fraction/$f<#g"
        done
        find "$dir/res" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
done

# the libraries' classes go where javac and the tests find them
mkdir -p "$T/classes" "$T/test-classes"
cp -ru "$T/aar-classes/." "$T/classes/"
cp -ru "$T/aar-test-classes/." "$T/test-classes/"

stamp=$T/aapt.stamp
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/assets "$T"/aar -newer "$stamp" 2>/dev/null | head -1)" ]; then
    exit 0
fi

args=(-S src/main/res)
packages=()
for dir in "$X"/*/; do
    dir=${dir%/}
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
aapt package -f -m --auto-add-overlay -I "$FRAMEWORK" -M src/main/AndroidManifest.xml \
    "${args[@]}" --extra-packages "$extra" -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
touch "$stamp"
