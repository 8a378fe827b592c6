JDK := $(shell dirname $$(dirname $$(readlink -f $$(which javac))))
CP := target/classes:/usr/share/java/junit4.jar

all:
	mkdir -p target
	gcc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -o target/libjavaupm_hmc5883l.so src/main/c/javaupm_hmc5883l.c -lm
	gcc -shared -fPIC -o target/libhmc5883l.so stubs/hmc5883l.c
	javac -d target/classes src/main/java/fenrodex/*.java

test: all
	javac -d target/classes -cp $(CP) src/test/java/fenrodex/*.java
	HMC5883L_FIELD=target/field LD_PRELOAD=$(CURDIR)/target/libhmc5883l.so \
	  java -Djava.library.path=target -cp $(CP) org.junit.runner.JUnitCore fenrodex.Hmc5883lTest

.PHONY: all test
