/*
 * Exposes the native library's version string through the JNI bridge.
 */
package fenrodex;

public class javaupm_hmc5883l {
  public static String getVersion() {
    return javaupm_hmc5883lJNI.getVersion();
  }

}
