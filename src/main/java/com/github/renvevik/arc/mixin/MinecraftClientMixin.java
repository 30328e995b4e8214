/*
 * Hooks three client methods: the end of method_1574 ends ArcRuntime's tick, method_15993 is
 * bracketed to notice GUI scale changes, and the start of method_1490 disposes ArcRuntime.
 */
package com.github.renvevik.arc.mixin;

import arc.Events;
import arc.backend.minecraft.ArcRuntime;

import com.github.renvevik.arc.Trigger;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Drives the runtime's per-tick, GUI-scale and shutdown steps from the client's lifecycle.
 */
@Mixin(class_310.class)
public class MinecraftClientMixin {
    /**
     * Scale read at the head of method_15993 and compared at its tail.
     */
    @Unique
    private int arclib$guiScale;

    @Inject(method = "method_1574", at = @At("TAIL"))
    private void arclib$endTick(CallbackInfo ci) {
        ArcRuntime.endTick();
    }

    @Inject(method = "method_15993", at = @At("HEAD"))
    private void arclib$beforeResize(CallbackInfo ci) {
        arclib$guiScale = ((class_310) (Object) this).method_22683().method_4495();
    }

    /**
     * Only a changed GUI scale rescales Arc; a plain window resize reaches it through the frame.
     */
    @Inject(method = "method_15993", at = @At("TAIL"))
    private void arclib$afterResize(CallbackInfo ci) {
        // Nothing fires before ArcRuntime is initialized or while the scale is unchanged; a scale
        // of 2 before and 2 after returns here.
        if (!ArcRuntime.initialized() || ((class_310) (Object) this).method_22683().method_4495() == arclib$guiScale) return;
        ArcRuntime.guiScaleChanged();
        Events.fire(Trigger.scaleChanged);
    }

    @Inject(method = "method_1490", at = @At("HEAD"))
    private void arclib$dispose(CallbackInfo ci) {
        // Injected at HEAD, so Arc is disposed before the rest of method_1490 runs.
        ArcRuntime.dispose();
    }
}
