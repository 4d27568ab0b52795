#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin:copy-dependencies
# has copied the AAR / apklib files to target/android-deps/{main,test}/<groupId>.<artifactId>.<type>.
#  1. unpacks each AAR to target/aars/<groupId>.<artifactId>/ and each apklib to target/apklibs/<groupId>.<artifactId>/
#  2. extracts each main AAR's classes.jar + libs/*.jar into target/classes, each test AAR's into target/test-classes
#  3. runs Debian's aapt over src/main/res + every library's res: R.java for the app and for every library
#     package into target/generated-sources/r, binary resources into target/resources.ap_
#  4. turns src/build/not-built.txt (files of src/main/java not built yet) into target/not-built.properties
set -euo pipefail
basedir=$1; target=$2; framework=$3
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "missing $framework: apt-get install android-framework-res" >&2; exit 1; }

extract() { # extract ZIP into DIR (unzip is faster; the JDK's jar always exists)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

deps=$target/android-deps
rm -rf "$target/aars" "$target/apklibs" "$target/test-aars"
for f in "$deps"/main/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); extract "$f" "$target/aars/$n"
done
for f in "$deps"/main/*.apklib; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .apklib); extract "$f" "$target/apklibs/$n"
done
for j in "$target"/aars/*/classes.jar "$target"/aars/*/libs/*.jar; do
  if [ -e "$j" ]; then extract "$j" "$target/classes"; fi
done
for f in "$deps"/test/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d=$target/test-aars/$n; extract "$f" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -e "$j" ]; then extract "$j" "$target/test-classes"; fi
  done
done

# Library packages whose code uses their own R but whose res lives in src/main/res.
packages=(com.veldedex.library)
# -S order is priority: first wins. App first, then libraries, a library before the ones it depends on.
resdirs=("$basedir/src/main/res")
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
order=(design appcompat-v7 recyclerview-v7 cardview-v7 transition support-v4 support-fragment support-core-ui
       coordinatorlayout drawerlayout swiperefreshlayout viewpager slidingpanelayout customview
       animated-vector-drawable support-vector-drawable support-core-utils support-compat)
libdirs=()
for n in "${order[@]}"; do
  if [ -d "$target/aars/com.android.support.$n" ]; then libdirs+=("$target/aars/com.android.support.$n"); fi
done
for d in $(ls -d "$target"/aars/*/ "$target"/apklibs/*/ 2>/dev/null | sed 's:/$::' | sort); do
  case " ${libdirs[*]} " in *" $d "*) ;; *) libdirs+=("$d");; esac
done
for d in "${libdirs[@]}"; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  hasres=; if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then hasres=1; resdirs+=("$d/res"); fi
  # an R class for every library that has res or a non-empty R.txt (its code may use R.<dep's attr>)
  if [ -n "$hasres" ] || [ -s "$d/R.txt" ]; then
    p=$(pkg_of "$d/AndroidManifest.xml")
    case " ${packages[*]} " in *" $p "*) ;; *) if [ -n "$p" ]; then packages+=("$p"); fi;; esac
  fi
done

rdir=$target/generated-sources/r
rm -rf "$rdir"; mkdir -p "$rdir"
args=(package -f -m --auto-add-overlay
      -M "$basedir/src/main/AndroidManifest.xml"
      -I "$framework" -J "$rdir" -F "$target/resources.ap_"
      --extra-packages "$(IFS=:; echo "${packages[*]}")")
for r in "${resdirs[@]}"; do args+=(-S "$r"); done
# the app's assets (read through getAssets()) go into resources.ap_ too
if [ -d "$basedir/src/main/assets" ]; then args+=(-A "$basedir/src/main/assets"); fi
echo "$AAPT ${args[*]}"
"$AAPT" "${args[@]}"
echo "R classes: $(cd "$rdir" && find . -name R.java | wc -l)"
# the app's Manifest class (its custom permissions) is src/main/java/com/veldedex/luluzhuan/Manifest.java: build that one
rm -f "$rdir/com/veldedex/luluzhuan/Manifest.java"

# The compiler's excludes: one path a line, relative to src/main/java; '#' starts a comment.
list=$(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$basedir/src/build/not-built.txt" | paste -sd, -)
echo "not.built=${list:-none}" > "$target/not-built.properties"
echo "not built yet: $(echo "$list" | tr ',' '\n' | grep -c . || true) files"
