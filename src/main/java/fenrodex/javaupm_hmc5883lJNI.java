package fenrodex;

public class javaupm_hmc5883lJNI {

  static {
    // Runs once when the class initializes. A load failure ends the JVM with status 1, so callers
    // never receive UnsatisfiedLinkError.
    try {
        System.loadLibrary("javaupm_hmc5883l");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      System.exit(1);
    }
  }

  public final static native String getVersion();
  public final static native long new_Hmc5883l(int jarg1);
  /**
   * The wrapper is passed with its handle so it stays referenced for the duration of the native
   * call.
   */
  public final static native float Hmc5883l_direction(long jarg1, Hmc5883l jarg1_);
  public final static native float Hmc5883l_heading(long jarg1, Hmc5883l jarg1_);
  public final static native short[] Hmc5883l_coordinates(long jarg1, Hmc5883l jarg1_);
  public final static native int Hmc5883l_update(long jarg1, Hmc5883l jarg1_);
  public final static native void Hmc5883l_set_declination(long jarg1, Hmc5883l jarg1_, float jarg2);
  public final static native float Hmc5883l_get_declination(long jarg1, Hmc5883l jarg1_);
  public final static native void delete_Hmc5883l(long jarg1);
}
