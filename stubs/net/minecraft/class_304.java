// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_304 {
    private static final boolean[] PRESSED = new boolean[GLFW.GLFW_KEY_LAST + 1];
    private final int code;

    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.code = code;
    }

    public boolean method_1434() {
        // Shared per key code and set only by setKeyPressed, unlike Minecraft's per-binding state.
        return PRESSED[code];
    }

    public static void setKeyPressed(int code, boolean pressed) {
        PRESSED[code] = pressed;
    }
}
