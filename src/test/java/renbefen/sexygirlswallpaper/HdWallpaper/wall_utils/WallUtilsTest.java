/*
 * Unit tests under Robolectric for AdManager's count formatting and download, and for
 * ScaleTransformer. The download test serves replies from an in-process HTTP server on loopback.
 */
package renbefen.sexygirlswallpaper.HdWallpaper.wall_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class WallUtilsTest {

  @Test
  public void formatCountUsesUnitsFromAThousand() {
    // The one-argument constructor is enough for formatCount.
    AdManager manager = new AdManager(RuntimeEnvironment.getApplication());
    assertEquals("0", manager.formatCount(0));
    assertEquals("999", manager.formatCount(999));
    // Thousands get a "k" and millions an "M", each with one decimal. For example, 1234567 gives
    // "1.2M".
    assertEquals("1.5k", manager.formatCount(1500));
    assertEquals("1.2M", manager.formatCount(1234567));
  }

  @Test
  public void downloadTextGivesTheBodyOn200AndNullOtherwise() throws Exception {
    // Port 0 lets the system choose a free port, which is then read back through getAddress.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      byte[] body = "[1, 2]".getBytes();
      boolean found = exchange.getRequestURI().getPath().equals("/feed");
      // A 404 still sends the same body, so the null must come from the status and not from an
      // empty reply.
      exchange.sendResponseHeaders(found ? 200 : 404, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    try {
      String base = "http://127.0.0.1:" + server.getAddress().getPort();
      assertEquals("[1, 2]", AdManager.downloadText(base + "/feed"));
      assertNull(AdManager.downloadText(base + "/missing"));
    } finally {
      // Stopped in finally, so the port is released even if an assertion fails.
      server.stop(0);
    }
  }

  @Test
  public void scaleTransformerShrinksFadesAndCentresPages() {
    View left = new View(RuntimeEnvironment.getApplication());
    View right = new View(RuntimeEnvironment.getApplication());
    left.layout(0, 0, 200, 100);
    right.layout(0, 0, 200, 100);
    // A page a tenth of a width to the right of centre, with a mirrored one on the left.
    new ScaleTransformer().transformPage(right, 0.1f);
    new ScaleTransformer().transformPage(left, -0.1f);
    // An offset of 0.1 gives scale 0.9 and alpha about 0.667.
    assertEquals(0.9f, right.getScaleX(), 1e-4);
    assertEquals(0.9f, right.getScaleY(), 1e-4);
    assertEquals(0.667f, right.getAlpha(), 1e-3);
    // Translation runs against the offset, so both pages move toward the centre.
    assertTrue(right.getTranslationX() < 0);
    assertTrue(left.getTranslationX() > 0);
  }
}
