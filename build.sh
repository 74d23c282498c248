#!/bin/sh
set -e
mvn -B test-compile
cp -r src/main/res target
awk 'BEGIN{print "<resources>"} /class/{t=$(NF-1)} / int /{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6); print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/com/dratevio/vintagemicrocredit/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/res.apk
unzip -oq ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -B surefire:test
