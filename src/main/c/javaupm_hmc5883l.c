// HMC5883L compass driver over Linux i2c-dev, behind the native methods of javaupm_hmc5883lJNI.
#include <jni.h>
#include <fcntl.h>
#include <math.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <unistd.h>
#include <sys/ioctl.h>
#include <linux/i2c-dev.h>

#define F(t, n) JNIEXPORT t JNICALL Java_fenrodex_javaupm_1hmc5883lJNI_##n
#define P JNIEnv *env, jclass c, jlong h, jobject o
#define D ((dev *)(intptr_t)h)

typedef struct { int fd; jshort x, y, z; float decl; } dev;

// Data registers from 0x03: X, Z, Y, each high byte first.
static int rd(dev *d) {
  unsigned char b[6] = {3};
  if (write(d->fd, b, 1) != 1 || read(d->fd, b, 6) != 6) return -1;
  d->x = b[0] << 8 | b[1];
  d->z = b[2] << 8 | b[3];
  d->y = b[4] << 8 | b[5];
  return 0;
}

F(jstring, getVersion)(JNIEnv *env, jclass c) {
  return (*env)->NewStringUTF(env, "1.0.0");
}

F(jlong, new_1Hmc5883l)(JNIEnv *env, jclass c, jint bus) {
  char p[32];
  dev *d = calloc(1, sizeof *d);
  snprintf(p, sizeof p, "/dev/i2c-%d", bus);
  // Gain +-1.3 Ga (register B), then continuous measurement (mode register).
  if ((d->fd = open(p, O_RDWR)) < 0 || ioctl(d->fd, I2C_SLAVE, 0x1E) < 0
      || write(d->fd, "\1\40", 2) != 2 || write(d->fd, "\2\0", 2) != 2) {
    if (d->fd >= 0) close(d->fd);
    free(d);
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), p);
    return 0;
  }
  rd(d);
  return (jlong)(intptr_t)d;
}

F(jint, Hmc5883l_1update)(P) {
  return rd(D);
}

F(jshortArray, Hmc5883l_1coordinates)(P) {
  jshortArray a = (*env)->NewShortArray(env, 3);
  (*env)->SetShortArrayRegion(env, a, 0, 3, &D->x);
  return a;
}

// Radians, declination included.
F(jfloat, Hmc5883l_1direction)(P) {
  return atan2f(D->y, D->x) + D->decl;
}

F(jfloat, Hmc5883l_1heading)(P) {
  float r = Java_fenrodex_javaupm_1hmc5883lJNI_Hmc5883l_1direction(env, c, h, o) * 180 / M_PI;
  return r < 0 ? r + 360 : r;
}

F(void, Hmc5883l_1set_1declination)(P, jfloat v) {
  D->decl = v;
}

F(jfloat, Hmc5883l_1get_1declination)(P) {
  return D->decl;
}

F(void, delete_1Hmc5883l)(JNIEnv *env, jclass c, jlong h) {
  close(D->fd);
  free(D);
}
