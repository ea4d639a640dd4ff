#!/usr/bin/env bash
# Puts the AARs' classes on the class paths, and makes R and the resource apk with Debian's aapt.
set -e
t=target res=(-S src/main/res) pkgs=
mkdir -p $t/aar/x $t/classes $t/test-classes $t/generated-sources/aapt $t/aapt
for aar in $t/aar/*/*.aar; do
    x=$t/aar/x/$(basename "$aar" .aar)
    rm -rf "$x" && unzip -qo "$aar" -d "$x"
    case $aar in
        */test/*) unzip -qo "$x/classes.jar" -d $t/test-classes -x 'META-INF/*' ;;
        *) unzip -qo "$x/classes.jar" -d $t/classes -x 'META-INF/*'
           if [ -n "$(ls -A "$x/res" 2>/dev/null)" ]; then res+=(-S "$x/res"); fi
           pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml") ;;
    esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
    -J $t/generated-sources/aapt --extra-packages "${pkgs#:}" -F $t/aapt/resources.ap_
