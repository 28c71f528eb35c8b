/*
 * Scales the value returned by the renderer's method_3196 by a multiplier that eases toward
 * 1/divisor while the zoom key is held and back to 1 otherwise. The multiplier is static, so it
 * persists between calls and advances one step per call.
 */
package fenlalix.legacyzoom.client.mixin;

import fenlalix.legacyzoom.client.LegacyZoomClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public class GameRendererMixin {

    @Unique
    private static double zoomMultiplier = 1.0;

    @Unique
    private static final double SMOOTH_SPEED = 0.1;

    @Inject(method = "method_3196", at = @At("RETURN"), cancellable = true)
    private void onGetFov(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Double> cir) {
        double target = LegacyZoomClient.isZoomKeyPressed() ? 1.0 / LegacyZoomClient.getZoomDivisor() : 1.0;

        // Smooth lerp
        double diff = target - zoomMultiplier;
        // Snaps to the target within 1e-6, because the geometric approach would otherwise never
        // land on it exactly.
        if (Math.abs(diff) > 0.000001) {
            zoomMultiplier += diff * SMOOTH_SPEED;
        } else {
            zoomMultiplier = target;
        }

        // Multiplies rather than replaces, so the value method_3196 computed is kept and only
        // scaled.
        cir.setReturnValue(cir.getReturnValue() * zoomMultiplier);
    }
}
