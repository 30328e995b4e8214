// Stand-in for Arc's Pixmap (RGBA8888 ints 0xRRGGBBAA, top row first).
package arc.graphics;

import arc.util.*;
import java.nio.ByteBuffer;

public class Pixmap implements Disposable {
    public final int width, height;
    private final ByteBuffer pixels;
    private boolean disposed;

    public Pixmap(int width, int height) { this.width = width; this.height = height; pixels = ByteBuffer.allocateDirect(width * height * 4); }
    public void set(int x, int y, int rgba) { if (x >= 0 && y >= 0 && x < width && y < height) pixels.putInt((y * width + x) * 4, rgba); }
    public void fill(int rgba) { for (int i = 0; i < width * height; i++) pixels.putInt(i * 4, rgba); }
    public boolean isDisposed() { return disposed; }
    public void dispose() { disposed = true; }
    public ByteBuffer getPixels() { if (disposed) throw new ArcRuntimeException("Pixmap already disposed"); return pixels; }
}
