package com.github.renvevik.arc.mixin;

import net.minecraft.class_11875;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Creates Minecraft's internal GLFW-handle-backed cursors for the arc backend.
 */
@Mixin(class_11875.class)
public interface CursorTypeInvoker {
    @Invoker("<init>")
    static class_11875 arclib$create(String name, long handle) {
        // Mixin replaces this body with the constructor call; reaching it means the invoker was
        // not applied.
        throw new AssertionError();
    }
}
