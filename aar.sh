#!/bin/bash
# Run by Maven at generate-sources: puts each AAR dependency's classes in target/classes and makes
# the R classes that no AAR ships, with Debian's aapt. Arguments: target folder, android-all jar.
set -e
t=$1
res=()
pkgs=()
mkdir -p $t/classes $t/generated-sources/r
for a in $t/aar/*.aar; do
	d=${a%.aar}
	rm -rf $d
	unzip -qo $a -d $d
	[ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*'
	if [ -d $d/res ] && [ -s $d/R.txt ]; then
		# Debian's aapt takes no <id> tag in values.
		sed -i 's|<id name=|<item type="id" name=|g' $d/res/values/values.xml
		res+=(-S $d/res)
		pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
	fi
done
aapt package -m --non-constant-id --auto-add-overlay -M src/main/AndroidManifest.xml -I $2 -J $t/generated-sources/r "${res[@]}" --extra-packages $(IFS=:; echo "${pkgs[*]}")
