/*
 * Draws the Arc scene during class_757.method_3192, just before its call to
 * class_11228.method_70890. It builds a class_332 from the renderer's shadowed field_59966 and the
 * current mouse position, and hands it to the scene host. Nothing is drawn before ArcRuntime is
 * initialized or while field_4015.method_53466() is false.
 */
package com.github.renvevik.arc.mixin;

import arc.backend.minecraft.ArcRuntime;

import net.minecraft.class_11246;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_757;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public class GameRendererMixin {
    @Shadow @Final class_11246 field_59966;
    @Shadow @Final private class_310 field_4015;

    @Inject(
        method = "method_3192",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_11228;method_70890(Lcom/mojang/blaze3d/buffers/GpuBufferSlice;)V")
    )
    private void arclib$renderArcScene(class_9779 deltaTracker, boolean advanceGameTime, CallbackInfo ci) {
        if (!ArcRuntime.initialized() || !field_4015.method_53466()) return;
        class_332 graphics = new class_332(field_4015, field_59966, arclib$mouseX(), arclib$mouseY());
        graphics.method_71048();
        ArcRuntime.sceneHost().draw(graphics, deltaTracker);
    }

    @Unique
    private int arclib$mouseX() {
        // The window-converted position is cast to int, which truncates it, e.g. 120.7 becomes
        // 120; method_68883 does the same for y.
        return (int) field_4015.field_1729.method_68879(field_4015.method_22683());
    }

    @Unique
    private int arclib$mouseY() {
        return (int) field_4015.field_1729.method_68883(field_4015.method_22683());
    }
}
