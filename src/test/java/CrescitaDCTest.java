/*
 * Integration tests for the CrescitaDC sketch: one shared instance runs live, grows until it stops
 * looping, then restarts on a click. A separate unlaunched instance checks how the red and blue
 * components bounce at their limits.
 */
import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runners.MethodSorters;
import processing.core.PApplet;
import processing.event.MouseEvent;

/**
 * Name order makes the growth test finish before the click test, since both use the shared s.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CrescitaDCTest {

  static CrescitaDC s = new CrescitaDC();

  @BeforeClass
  public static void avvia() {
    PApplet.runSketch(new String[] { "CrescitaDC" }, s);
    s.frameRate(1000);
  }

  static void aspettaFine() throws InterruptedException {
    long t = System.currentTimeMillis();
    while (s.isLooping()) {
      // Fails once five minutes (300000 ms) pass while the sketch still loops.
      assertTrue("la crescita non si ferma", System.currentTimeMillis() - t < 300000);
      Thread.sleep(50);
    }
  }

  /**
   * Scans rows 0 and 499 and columns 0 and 499, so it assumes a 500x500 canvas.
   */
  static boolean bordoToccato() {
    for (int i = 0; i < 500; i++) {
      if (s.get(i, 0) != s.cFondo || s.get(i, 499) != s.cFondo
          || s.get(0, i) != s.cFondo || s.get(499, i) != s.cFondo) return true;
    }
    return false;
  }

  @Test
  public void a_cresceDalCentroFinoAlBordo() throws InterruptedException {
    aspettaFine();
    assertNotEquals(s.cFondo, s.get(250, 250));
    assertTrue(bordoToccato());
    assertTrue(s.frameCount > 1000);
  }

  @Test(timeout = 300000)
  public void b_clickDopoLaFineRicominciaDalCentro() throws InterruptedException {
    aspettaFine();
    int frame = s.frameCount;
    s.postEvent(new MouseEvent(null, 0, MouseEvent.PRESS, 0, 250, 250, PApplet.LEFT, 1));
    while (s.frameCount < frame + 3) Thread.sleep(5);
    assertFalse(bordoToccato());
    assertNotEquals(s.cFondo, s.get(250, 250));
    assertTrue(s.isLooping());
  }

  @Test
  public void coloreRimbalzaAiLimiti() {
    CrescitaDC p = new CrescitaDC();
    p.g = new processing.awt.PGraphicsJava2D();
    p.verde = 125;
    p.rosso = 199.5f;
    p.rossoUP = true;
    while (p.rosso == 199.5f) p.nuovoColore();
    assertEquals(200, p.rosso, 0);
    assertFalse(p.rossoUP);
    p.blu = 0.5f;
    p.bluUP = false;
    while (p.blu == 0.5f) p.nuovoColore();
    assertEquals(0, p.blu, 0);
    assertTrue(p.bluUP);
    assertEquals(p.color(p.rosso, 125, p.blu), p.cPianta);
  }
}
