/*
 * Holds a pointer to a native compass object and forwards each call to the native bridge with it.
 * The public constructor creates and owns that object; delete frees it once, and finalize calls
 * delete.
 */
package fenrodex;

public class Hmc5883l {
  private transient long cPtr;
  protected transient boolean swigCMemOwn;

  protected Hmc5883l(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
  }

  /**
   * Gives 0 for a null wrapper so native code sees a zero pointer.
   */
  protected static long getCPtr(Hmc5883l obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      // Only an owning wrapper frees native memory; the zeroed pointer makes any later call,
      // including the one from finalize, skip the free.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_hmc5883lJNI.delete_Hmc5883l(cPtr);
      }
      cPtr = 0;
    }
  }

  public Hmc5883l(int bus) {
    this(javaupm_hmc5883lJNI.new_Hmc5883l(bus), true);
  }

  public float direction() {
    return javaupm_hmc5883lJNI.Hmc5883l_direction(cPtr, this);
  }

  public float heading() {
    return javaupm_hmc5883lJNI.Hmc5883l_heading(cPtr, this);
  }

  public short[] coordinates() {
    return javaupm_hmc5883lJNI.Hmc5883l_coordinates(cPtr, this);
  }

  public int update() {
    return javaupm_hmc5883lJNI.Hmc5883l_update(cPtr, this);
  }

  public void set_declination(float declination) {
    javaupm_hmc5883lJNI.Hmc5883l_set_declination(cPtr, this, declination);
  }

  public float get_declination() {
    return javaupm_hmc5883lJNI.Hmc5883l_get_declination(cPtr, this);
  }

}
