AAPT2 = aapt2
FRAMEWORK = /usr/share/android-framework-res/framework-res.apk
IDS = sed -n 's/.*int \([A-Za-z_]*\) *= *\(0x[0-9a-f]*\);.*/\1=\2/p'

target/king.ap_: src/main/AndroidManifest.xml $(shell find src/main/res -type f) src/main/java/com/w/king/R.java
	rm -rf target && mkdir -p target/classes
	$(AAPT2) compile --dir src/main/res -o target/res.zip
	$(AAPT2) link -I $(FRAMEWORK) --manifest src/main/AndroidManifest.xml --java target/gen -o $@ target/res.zip
	javac -d target/classes src/main/java/com/w/king/R.java

test: target/king.ap_
	$(IDS) src/main/java/com/w/king/R.java | sort > target/expected
	$(IDS) target/gen/com/w/king/R.java | sort > target/actual
	diff target/expected target/actual
	@echo "1 passed, 0 failed"

.PHONY: test
