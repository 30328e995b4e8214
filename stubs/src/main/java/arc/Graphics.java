// Stand-in for Arc's Graphics.
package arc;

import arc.graphics.*;
import arc.graphics.gl.GLVersion;
import arc.util.Disposable;

public abstract class Graphics implements Disposable {
    private Cursor lastCursor;

    public abstract GL20 getGL20();
    public abstract void setGL20(GL20 gl20);
    public abstract GL30 getGL30();
    public abstract void setGL30(GL30 gl30);
    public abstract int getWidth();
    public abstract int getHeight();
    public abstract int getBackBufferWidth();
    public abstract int getBackBufferHeight();
    public abstract long getFrameId();
    public abstract float getDeltaTime();
    public abstract int getFramesPerSecond();
    public abstract GLVersion getGLVersion();
    public abstract float getPpiX();
    public abstract float getPpiY();
    public abstract float getPpcX();
    public abstract float getPpcY();
    public abstract float getDensity();
    public abstract void setTitle(String title);
    public abstract void setVSync(boolean vsync);
    public abstract BufferFormat getBufferFormat();
    public abstract boolean supportsExtension(String extension);
    public abstract boolean isContinuousRendering();
    public abstract void setContinuousRendering(boolean isContinuous);
    public abstract void requestRendering();
    public abstract boolean isFullscreen();
    public abstract Cursor newCursor(Pixmap pixmap, int xHotspot, int yHotspot);
    protected abstract void setCursor(Cursor cursor);
    protected abstract void setSystemCursor(Cursor.SystemCursor systemCursor);
    public void restoreCursor() { cursor(Cursor.SystemCursor.arrow); }
    public void dispose() { lastCursor = null; }

    public void cursor(Cursor cursor) {
        if (cursor == lastCursor) return;
        if (cursor instanceof Cursor.SystemCursor system) setSystemCursor(system);
        else setCursor(cursor);
        lastCursor = cursor;
    }

    public interface Cursor extends Disposable {
        enum SystemCursor implements Cursor {
            arrow, ibeam, crosshair, hand, horizontalResize, verticalResize;
            public void dispose() {}
        }
    }

    public static class BufferFormat {
        /**
         * All arguments are ignored in this stub, unlike Arc, whose BufferFormat keeps them as
         * fields.
         */
        public BufferFormat(int r, int g, int b, int a, int depth, int stencil, int samples, boolean coverageSampling) {}
    }
}
