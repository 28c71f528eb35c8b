package fenlalix.legacyzoom;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.main.Main;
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

    @Test
    public void holdingTheKeyEasesTheFovInAndReleasingEasesItBack() throws Exception {
        assertEquals("fov 70.0\nfov 64.75\nfov 60.025000000000006\nfov 61.0225\n",
                run("frame press frame frame release frame"));
    }
}
