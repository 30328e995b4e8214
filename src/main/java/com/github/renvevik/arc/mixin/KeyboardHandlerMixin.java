/*
 * Offers key presses and typed characters to the Arc scene host before class_309 handles them.
 * When the host returns true, the original method is cancelled, so Minecraft never sees the event.
 */
package com.github.renvevik.arc.mixin;

import arc.backend.minecraft.ArcRuntime;

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public class KeyboardHandlerMixin {
    @Inject(method = "method_1466", at = @At("HEAD"), cancellable = true)
    private void arclib$keyPress(long window, int action, class_11908 keyEvent, CallbackInfo ci) {
        // The initialized() check runs first, so sceneHost() is never reached before setup and
        // every event passes through untouched until then.
        if (ArcRuntime.initialized() && ArcRuntime.sceneHost().keyPressed(action, keyEvent)) ci.cancel();
    }

    @Inject(method = "method_1457", at = @At("HEAD"), cancellable = true)
    private void arclib$charTyped(long window, class_11905 characterEvent, CallbackInfo ci) {
        if (ArcRuntime.initialized() && ArcRuntime.sceneHost().charTyped(characterEvent)) ci.cancel();
    }
}
