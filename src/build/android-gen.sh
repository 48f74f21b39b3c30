#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class paths and makes R.java and resources.ap_ with
# Debian's aapt. Called by Maven in generate-sources: android-gen.sh <basedir> <target> <framework-res.apk>
set -euo pipefail
base=$1; target=$2; framework=$3
# android: attributes that the AARs use and framework-res.apk (API 29) lacks.
missing="lStar"

unpack() { # unpack <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

for scope in main test; do
  classes=$target/classes; [ $scope = test ] && classes=$target/test-classes
  for aar in "$target"/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aar/$scope/$(basename "$aar" .aar)
    rm -rf "$dir"; unpack "$aar" "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unpack "$jar" "$classes"
    done
  done
done

res=(-S "$base/src/main/res"); packages=()
for dir in "$target"/aar/main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' \
      -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" \(name="android:[^"]*"\)#<attr \1#g' \
      -e "/<attr name=\"android:\($missing\)\"[ ]*\/>/d" \
      -e "/<item name=\"android:\($missing\)\">.*<\/item>/d" \
      -e "s# android:\($missing\)=\"[^\"]*\"##g" {} +
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

# The libraries read R.styleable.<S>_android_<X> for the dropped attributes: alias each to <S>_<X>.
for x in $missing; do
  find "$target/generated-sources/r" -name R.java -exec sed -i \
    "s/^\([ ]*\)public static final int \([A-Za-z0-9_]*\)_$x *= *\([0-9]*\);/&\n\1public static final int \2_android_$x = \3;/" {} +
done
