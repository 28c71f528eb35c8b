// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> BINDINGS = new ArrayList<>();
    private final int code;
    private boolean pressed;

    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.code = code;
        BINDINGS.add(this);
    }

    public boolean method_1434() {
        return pressed;
    }

    public static void setKeyPressed(int code, boolean pressed) {
        for (class_304 binding : BINDINGS) {
            if (binding.code == code) {
                binding.pressed = pressed;
            }
        }
    }
}
