package fenrodex;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.Test;

public class Hmc5883lTest {
  // Sets the stand-in's field: x y z in raw counts.
  static void field(String s) throws Exception {
    Files.writeString(Paths.get(System.getenv("HMC5883L_FIELD")), s);
  }

  @Test
  public void readingAndHeading() throws Exception {
    field("100 -100 -300");
    Hmc5883l c = new Hmc5883l(0);
    assertArrayEquals(new short[] {100, -100, -300}, c.coordinates());
    assertEquals(-Math.PI / 4, c.direction(), 1e-5);
    assertEquals(315, c.heading(), 1e-3);
    c.set_declination(0.5f);
    assertEquals(315 + Math.toDegrees(0.5), c.heading(), 1e-3);
    field("-250 0 12");
    assertEquals(0, c.update());
    assertArrayEquals(new short[] {-250, 0, 12}, c.coordinates());
    field("");
    assertNotEquals(0, c.update());
    assertArrayEquals(new short[] {-250, 0, 12}, c.coordinates());
    c.delete();
    c.delete();
  }

  @Test(expected = IllegalArgumentException.class)
  public void busWithoutCompass() {
    new Hmc5883l(5);
  }

  @Test
  public void version() {
    assertEquals("1.0.0", javaupm_hmc5883l.getVersion());
  }
}
