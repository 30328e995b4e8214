/*
 * Hooks class_332 in two ways. At the start of method_74036, once ArcRuntime is initialized, Arc's
 * graphics may request a cursor for this instance. The shadowed field_59826 is exposed through
 * GuiGraphicsAccess for backend code.
 */
package com.github.renvevik.arc.mixin;

import arc.backend.minecraft.ArcRuntime;
import arc.backend.minecraft.GuiGraphicsAccess;

import net.minecraft.class_1041;
import net.minecraft.class_11246;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_332.class)
public class GuiGraphicsMixin implements GuiGraphicsAccess {
    @Shadow @Final class_11246 field_59826;

    @Inject(method = "method_74036", at = @At("HEAD"))
    private void arclib$requestCursor(class_1041 window, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not declared as class_332
        // at compile time.
        if (ArcRuntime.initialized()) ArcRuntime.graphics().requestCursor((class_332) (Object) this);
    }

    @Override
    public class_11246 arclib$renderState() {
        return field_59826;
    }
}
