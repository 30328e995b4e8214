// Stand-in for blaze3d's RenderSystem.
package com.mojang.blaze3d.systems;

import net.minecraft.class_12136;

public final class RenderSystem {
    private static final class_12136 samplerCache = new class_12136();
    private static Thread renderThread;

    private RenderSystem() {}

    // Stand-in: the client marks its thread as the render thread.
    public static void initRenderThread() { renderThread = Thread.currentThread(); }
    public static class_12136 getSamplerCache() { return samplerCache; }

    public static void assertOnRenderThread() {
        if (Thread.currentThread() != renderThread) throw new IllegalStateException("Not on the render thread");
    }
}
