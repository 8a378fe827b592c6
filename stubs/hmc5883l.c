// Stand-in for an HMC5883L compass on I2C bus 0, preloaded in place of the kernel's /dev/i2c-0.
// Its field is the file named by HMC5883L_FIELD: three integers x y z, in raw counts.
#define _GNU_SOURCE
#include <dlfcn.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/types.h>

#define REAL(n) ((typeof(&n))dlsym(RTLD_NEXT, #n))
#define OURS(fd) (fd >= 0 && fd == bus)


static int bus = -1; // the compass's descriptor, on /dev/null so that writes succeed

int open(const char *p, int f, ...) {
  va_list a;
  va_start(a, f);
  int m = va_arg(a, int);
  va_end(a);
  if (strcmp(p, "/dev/i2c-0")) return REAL(open)(p, f, m);
  return bus = REAL(open)("/dev/null", f);
}

int ioctl(int fd, unsigned long r, ...) {
  va_list a;
  va_start(a, r);
  void *v = va_arg(a, void *);
  va_end(a);
  return OURS(fd) ? 0 : REAL(ioctl)(fd, r, v);
}

// X, Z, Y, each high byte first; -1 when the field can't be read.
ssize_t read(int fd, void *b, size_t n) {
  if (!OURS(fd)) return REAL(read)(fd, b, n);
  FILE *f = fopen(getenv("HMC5883L_FIELD"), "r");
  int v[3], k = f ? fscanf(f, "%d %d %d", v, v + 2, v + 1) : 0;
  size_t i;
  if (f) fclose(f);
  if (k != 3) return -1;
  for (i = 0; i < n && i < 6; i++) ((unsigned char *)b)[i] = v[i / 2] >> (i % 2 ? 0 : 8);
  return i;
}

int close(int fd) {
  if (OURS(fd)) bus = -1;
  return REAL(close)(fd);
}
