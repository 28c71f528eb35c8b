/*
 * Holds the zoom state that the renderer reads: a registered key binding (default C) and a zoom
 * divisor kept between 2 and 10. Scroll amounts passed to addScroll pile up until the end of the
 * next client tick. There, while the binding's method_1434 is true, they shift the divisor;
 * otherwise they are dropped. Other code polls isZoomKeyPressed and getZoomDivisor.
 */
package fenlalix.legacyzoom.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class LegacyZoomClient implements ClientModInitializer {

    /**
     * The renderer turns divisor 4 into a multiplier of 0.25.
     */
    private static final double DEFAULT_ZOOM_DIVISOR = 4.0;
    private static final double MIN_ZOOM_DIVISOR = 2.0;
    private static final double MAX_ZOOM_DIVISOR = 10.0;
    /**
     * Each scroll unit moves the divisor by half: from 4.0, an accumulated 3 gives 5.5, and 20
     * gives 14, clamped to 10.
     */
    private static final double SCROLL_STEP = 0.5;

    private static class_304 zoomKeyBinding;
    /**
     * Never reset, so the next zoom starts at the last divisor chosen.
     */
    private static double zoomDivisor = DEFAULT_ZOOM_DIVISOR;

    public static boolean isZoomKeyPressed() {
        // False until onInitializeClient has registered the binding, so early callers get no zoom.
        return zoomKeyBinding != null && zoomKeyBinding.method_1434();
    }

    public static double getZoomDivisor() {
        return zoomDivisor;
    }

    private static double scrollAccumulator = 0;

    public static void addScroll(double amount) {
        // Consumed on the next client tick while the zoom key is held
        scrollAccumulator += amount;
    }

    @Override
    public void onInitializeClient() {
        zoomKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.legacyzoom.zoom",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_C,
                "category.legacyzoom"
        ));

        // Handle scroll while zooming
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // No null check is needed here because the binding is assigned before this listener is
            // registered.
            if (zoomKeyBinding.method_1434()) {
                // Apply accumulated scroll
                if (scrollAccumulator != 0) {
                    zoomDivisor += scrollAccumulator * SCROLL_STEP;
                    zoomDivisor = Math.clamp(zoomDivisor, MIN_ZOOM_DIVISOR, MAX_ZOOM_DIVISOR);
                    scrollAccumulator = 0;
                }
            } else {
                // Scroll received while not zooming is discarded so it cannot jump the divisor on
                // the next press.
                scrollAccumulator = 0;
            }
        });
    }
}
