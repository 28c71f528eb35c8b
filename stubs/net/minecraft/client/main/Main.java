// Stand-in for the Minecraft game client.
package net.minecraft.client.main;

import fenlalix.legacyzoom.LegacyZoom;
import fenlalix.legacyzoom.client.LegacyZoomClient;
import fenlalix.legacyzoom.client.mixin.GameRendererMixin;
import fenlalix.legacyzoom.client.mixin.MouseMixin;
import java.lang.reflect.Method;
import java.util.Scanner;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Main {
    /**
     * Unlike the game, reads whitespace-separated words from standard input as events until input
     * ends; unrecognised words are skipped.
     */
    public static void main(String[] args) throws Exception {
        new LegacyZoom().onInitialize();
        new LegacyZoomClient().onInitializeClient();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            switch (in.next()) {
                case "press" -> class_304.setKeyPressed(GLFW.GLFW_KEY_C, true);
                case "release" -> class_304.setKeyPressed(GLFW.GLFW_KEY_C, false);
                case "tick" -> ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(null));
                case "scroll" -> inject(MouseMixin.class, 0L, 0.0, Double.parseDouble(in.next()), new CallbackInfo("method_1598", true));
                case "frame" -> {
                    CallbackInfoReturnable<Double> cir = new CallbackInfoReturnable<>("method_3196", true, 70.0);
                    // Each frame hands the handler a fixed base of 70, with null, 0 and false as
                    // the other arguments.
                    inject(GameRendererMixin.class, null, 0f, false, cir);
                    System.out.println("fov " + cir.getReturnValue());
                }
            }
        }
    }

    // Runs the mixin's @Inject handler, as the woven game method would.
    static void inject(Class<?> mixin, Object... args) throws Exception {
        for (Method handler : mixin.getDeclaredMethods()) {
            if (handler.isAnnotationPresent(Inject.class)) {
                handler.setAccessible(true);
                handler.invoke(mixin.getConstructor().newInstance(), args);
            }
        }
    }
}
