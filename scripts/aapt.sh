#!/usr/bin/env bash
# Links the app's resources with those of its AARs through Debian's aapt, the way the Android
# build would: puts each AAR's classes on the class path, writes the libraries' R classes, keeps
# the ids of the committed R.java through a generated public.xml, and tells Robolectric where the
# manifest and the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")   # the build directory
RJAVA=src/main/java/com/belrivel/peizhenapp/R.java
RES=src/main/res
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/res-gen/values

# 1. Unpack each AAR once; its classes join target/classes.
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
    # aapt rejects <id name="x"/>; the same id written as an item is accepted.
    if [ -d "$dir/res/values" ]; then
      sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
    fi
    touch "$dir/.done"
  fi
done

# 2. public.xml and ids.xml from R.java, for every resource that exists, so R.java's ids stay.
exists() { # type name -> prints the resource's real name when src/main/res holds it
  local type=$1 name=$2 dotted=${2//_/.}
  case $type in
    color|string|style|attr)
      for n in "$name" "$dotted"; do
        if grep -qs "<$type name=\"$n\"\|<attr name=\"$n\"" $RES/values*/*.xml; then echo "$n"; return; fi
      done ;;
    *)
      if ls $RES/$type*/"$name".* >/dev/null 2>&1; then echo "$name"; fi ;;
  esac
}
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  type=""
  while read -r line; do
    if [[ $line =~ class\ ([a-z]+)\ \{ ]]; then type=${BASH_REMATCH[1]}; continue; fi
    if [[ $line =~ int\ ([A-Za-z0-9_]+)\ =\ (0x[0-9a-f]+)\; ]]; then
      [ "$type" = styleable ] && continue
      name=${BASH_REMATCH[1]} id=${BASH_REMATCH[2]}
      if [ "$type" = id ]; then
        echo "  <public type=\"id\" name=\"$name\" id=\"$id\"/>"
      else
        real=$(exists "$type" "$name")
        [ -n "$real" ] && echo "  <public type=\"$type\" name=\"$real\" id=\"$id\"/>"
      fi
    fi
  done < $RJAVA
  echo '</resources>'
} > $T/res-gen/values/public.xml
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  awk '/class id /{f=1;next} f&&/private id/{f=0} f&&/int /{print "  <item type=\"id\" name=\"" $5 "\"/>"}' $RJAVA
  echo '</resources>'
} > $T/res-gen/values/ids.xml

# 3. Link.
args=() packages=()
for dir in $T/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S $T/res-gen -S $RES "${args[@]}" --auto-add-overlay \
  --extra-packages "$extra" -I $FRAMEWORK -F $T/resources.ap_
# The app's own R is the committed one.
rm -f $T/generated-sources/r/com/belrivel/peizhenapp/R.java

# 4. Robolectric reads the manifest and the linked resources from here.
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.belrivel.peizhenapp
EOF
