/*
 * Runs the stub Main on a string of event words fed through standard input and returns what it
 * printed, so each test drives key, scroll, tick and frame events end to end.
 */
package fenlalix.legacyzoom;

import static org.junit.Assert.assertEquals;

import fenlalix.legacyzoom.client.LegacyZoomClient;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.main.Main;
import org.junit.Before;
import org.junit.Test;

public class LegacyZoomTest {

    private static String run(String events) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(events.getBytes()));
        System.setOut(new PrintStream(printed));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Before
    public void startAtTheDefaultDivisor() throws Exception {
        // The divisor carries over between runs. Scrolling -16 pins it at the lower clamp of 2,
        // then +4 brings it to 4, at the half step per unit the tests expect (4 + 3 × 0.5 = 5.5).
        run("press scroll -16 tick scroll 4 tick release");
    }

    @Test
    public void holdingTheKeyEasesTheFovInAndReleasingEasesItBack() throws Exception {
        // Each frame moves the printed FOV a tenth of the way to its target: 70 / 4 = 17.5 while
        // held, so 70 − 5.25 = 64.75; back toward 70 after release, so 60.025 + 0.9975 = 61.0225.
        assertEquals("fov 70.0\nfov 64.75\nfov 60.025000000000006\nfov 61.0225\n",
                run("frame press frame frame release frame"));
    }

    @Test
    public void scrollWhileHoldingTheKeyMovesTheDivisor() throws Exception {
        run("press scroll 3 tick");
        assertEquals(5.5, LegacyZoomClient.getZoomDivisor(), 0);
    }

    @Test
    public void theDivisorIsClampedAtBothEnds() throws Exception {
        run("press scroll 100 tick");
        assertEquals(10.0, LegacyZoomClient.getZoomDivisor(), 0);
        run("press scroll -100 tick");
        assertEquals(2.0, LegacyZoomClient.getZoomDivisor(), 0);
    }

    @Test
    public void scrollWhileTheKeyIsUpIsDropped() throws Exception {
        LegacyZoomClient.addScroll(3);
        run("tick scroll 3 press tick");
        assertEquals(4.0, LegacyZoomClient.getZoomDivisor(), 0);
    }
}
