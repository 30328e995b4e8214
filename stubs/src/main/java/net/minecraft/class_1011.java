// Stand-in for Minecraft's class_1011 (NativeImage): RGBA pixels in native memory.
package net.minecraft;

import static org.lwjgl.system.MemoryUtil.*;

public final class class_1011 implements AutoCloseable {
    private final int width, height;
    private long pointer;

    public class_1011(int width, int height, boolean calloc) {
        this.width = width;
        this.height = height;
        pointer = calloc ? nmemCalloc(1, width * height * 4L) : nmemAlloc(width * height * 4L);
    }

    public int method_4307() { return width; }
    public int method_4323() { return height; }
    public long method_67769() { return pointer; }

    // ARGB in, ABGR ints (bytes R, G, B, A) in memory.
    public void method_4326(int x, int y, int w, int h, int argb) {
        int abgr = argb & 0xFF00FF00 | argb >> 16 & 0xFF | (argb & 0xFF) << 16;
        for (int row = y; row < y + h; row++) for (int col = x; col < x + w; col++) memPutInt(pointer + (row * (long) width + col) * 4, abgr);
    }

    public void close() {
        if (pointer != 0) nmemFree(pointer);
        pointer = 0;
    }
}
