/*
 * Intercepts the start of class_312's method_1598 scroll handler. While the zoom key is held, only
 * the vertical amount goes to LegacyZoomClient.addScroll, and the call is cancelled so the rest of
 * the handler never runs. Otherwise the method runs unchanged.
 */
package fenlalix.legacyzoom.client.mixin;

import fenlalix.legacyzoom.client.LegacyZoomClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class MouseMixin {

    @Inject(method = "method_1598", at = @At("HEAD"), cancellable = true)
    private void onMouseScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        if (LegacyZoomClient.isZoomKeyPressed()) {
            LegacyZoomClient.addScroll(vertical);
            ci.cancel();
        }
    }
}
