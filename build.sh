set -e
mvn -q test-compile
awk '/ class /{t=$5} /static int/{print "com.ralnerex.science11479:" t "/" $4 " = " substr($6,1,10)}' src/main/java/com/ralnerex/science11479/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test "$@"
