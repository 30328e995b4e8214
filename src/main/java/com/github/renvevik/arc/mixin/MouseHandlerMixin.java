/*
 * Offers mouse buttons, scrolling and movement from class_312 to the Arc scene host first,
 * cancelling Minecraft's handling when the host returns true. Dropped file paths are forwarded to
 * ArcRuntime. Movement also needs the shadowed fields updated by hand whenever the original method
 * is skipped.
 */
package com.github.renvevik.arc.mixin;

import arc.backend.minecraft.ArcRuntime;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_11910;
import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MouseHandlerMixin {
    @Shadow private double field_1795;
    @Shadow private double field_1794;
    @Shadow private boolean field_1784;

    @Inject(method = "method_1601", at = @At("HEAD"), cancellable = true)
    private void arclib$onButton(long window, class_11910 mouseButtonInfo, int action, CallbackInfo ci) {
        if (ArcRuntime.initialized() && ArcRuntime.sceneHost().mouseButton(mouseButtonInfo, action)) ci.cancel();
    }

    @Inject(method = "method_29616", at = @At("TAIL"))
    private void arclib$onDrop(long window, List<Path> paths, int invalidFiles, CallbackInfo ci) {
        // Runs at TAIL with no initialized() check, so the paths reach ArcRuntime after
        // Minecraft's own drop handling.
        ArcRuntime.fileDropped(paths);
    }

    @Inject(method = "method_1598", at = @At("HEAD"), cancellable = true)
    private void arclib$onScroll(long window, double xOffset, double yOffset, CallbackInfo ci) {
        if (ArcRuntime.initialized() && ArcRuntime.sceneHost().scrolled(xOffset, yOffset)) ci.cancel();
    }

    @Inject(method = "method_1600", at = @At("HEAD"), cancellable = true)
    private void arclib$onMove(long window, double x, double y, CallbackInfo ci) {
        class_310 minecraft = class_310.method_1551();
        // Moves reported for any other window are left entirely to Minecraft.
        if (window != minecraft.method_22683().method_4490()) return;
        double scaledX = class_312.method_68880(minecraft.method_22683(), x);
        double scaledY = class_312.method_68884(minecraft.method_22683(), y);
        // Grab state is read before the host call; while grabbed, the host still receives the move
        // but Minecraft's handler runs as usual.
        boolean grabbed = minecraft.field_1729.method_1613();
        if (!ArcRuntime.initialized() || !ArcRuntime.sceneHost().mouseMoved(scaledX, scaledY) || grabbed) return;
        // Because the original method is skipped, the raw x and y are stored here and field_1784
        // is set to false, keeping the handler's stored position in step with the pointer.
        field_1795 = x;
        field_1794 = y;
        field_1784 = false;
        ci.cancel();
    }
}
