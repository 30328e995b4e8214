/*
 * Tells Arc about font changes from two class_378 hooks. The future returned by method_25931 is
 * replaced by one that runs ArcRuntime.fontsChanged on the class_310.method_1551() executor after
 * the original completes. The end of method_57024 calls it directly.
 */
package com.github.renvevik.arc.mixin;

import arc.backend.minecraft.ArcRuntime;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_310;
import net.minecraft.class_378;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Notifies Arc of font changes once a font reload has completed, running the notification on the
 * client thread.
 */
@Mixin(class_378.class)
public class FontManagerMixin {
    @Inject(method = "method_25931", at = @At("RETURN"), cancellable = true)
    private void arclib$afterFontReload(CallbackInfoReturnable<CompletableFuture<Void>> ci) {
        // The returned future completes only after fontsChanged has run, so anything waiting on
        // the reload also waits for Arc.
        ci.setReturnValue(ci.getReturnValue()
            .thenRunAsync(ArcRuntime::fontsChanged, class_310.method_1551()));
    }

    @Inject(method = "method_57024", at = @At("TAIL"))
    private void arclib$refreshFontMetrics(CallbackInfo ci) {
        ArcRuntime.fontsChanged();
    }
}
