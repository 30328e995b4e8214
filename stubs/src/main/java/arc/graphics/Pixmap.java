// Stand-in for Arc's Pixmap (RGBA8888 ints 0xRRGGBBAA, top row first).
package arc.graphics;

import arc.util.*;
import java.nio.ByteBuffer;

public class Pixmap implements Disposable {
    public final int width, height;
    public final ByteBuffer pixels;
    private boolean disposed;

    public Pixmap(int width, int height) {
        this.width = width;
        this.height = height;
        pixels = ByteBuffer.allocateDirect(width * height * 4);
    }

    public void set(int x, int y, int rgba) { if (x >= 0 && y >= 0 && x < width && y < height) pixels.putInt((y * width + x) * 4, rgba); }
    public int get(int x, int y) { return pixels.getInt((y * width + x) * 4); }
    public void fill(int rgba) { for (int i = 0; i < width * height; i++) pixels.putInt(i * 4, rgba); }
    public void fill(Color color) { fill(color.rgba8888()); }
    public int getGLFormat() { return GL20.GL_RGBA; }
    public int getGLInternalFormat() { return GL20.GL_RGBA; }
    public int getGLType() { return GL20.GL_UNSIGNED_BYTE; }
    public boolean isDisposed() { return disposed; }
    public void dispose() { disposed = true; }
    public ByteBuffer getPixels() { if (disposed) throw new ArcRuntimeException("Pixmap already disposed"); return pixels; }
}
