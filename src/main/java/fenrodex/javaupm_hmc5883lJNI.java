/*
 * Declares the native entry points for the compass wrapper and loads their library once, when the
 * class is first initialized.
 */
package fenrodex;

public class javaupm_hmc5883lJNI {

  static {
    // A failed load prints the error and ends the process, since none of the native methods below
    // could be called.
    try {
      System.loadLibrary("javaupm_hmc5883l");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      System.exit(1);
    }
  }

  public final static native String getVersion();
  public final static native long new_Hmc5883l(int bus);
  /**
   * Each instance method takes the raw pointer plus the wrapper object itself.
   */
  public final static native float Hmc5883l_direction(long cPtr, Hmc5883l wrapper);
  public final static native float Hmc5883l_heading(long cPtr, Hmc5883l wrapper);
  public final static native short[] Hmc5883l_coordinates(long cPtr, Hmc5883l wrapper);
  public final static native int Hmc5883l_update(long cPtr, Hmc5883l wrapper);
  public final static native void Hmc5883l_set_declination(long cPtr, Hmc5883l wrapper, float declination);
  public final static native float Hmc5883l_get_declination(long cPtr, Hmc5883l wrapper);
  public final static native void delete_Hmc5883l(long cPtr);
}
