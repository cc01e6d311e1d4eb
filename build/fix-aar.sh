#!/bin/bash
# Called by resources.sh for each unpacked AAR: build/fix-aar.sh <name> <dir>.
# Makes a library's files acceptable to Debian's aapt (Android 10's) and to this build.
set -e
name=$1; dir=$2
if [ -d "$dir/res" ]; then
  # Android 10's aapt accepts no forward reference to an id declared later in the same layout.
  find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  # Nor a format given again to a framework attribute that a styleable names.
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
fi
if [ "$name" = cn.jzvd.jiaozivideoplayer ]; then
  # Its classes name android.support types (AppCompatActivity, ContextThemeWrapper): rewrite them
  # to androidx with Jetifier, as the Android Gradle plugin's enableJetifier would.
  java -cp "$JETIFIER_CP" build/Jetify.java "$dir/classes.jar" "$dir/classes-jetified.jar"
  mv "$dir/classes-jetified.jar" "$dir/classes.jar"
fi
