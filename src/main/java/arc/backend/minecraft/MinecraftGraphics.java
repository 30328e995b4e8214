/*
 * Implements arc's Graphics on top of a Minecraft client, class_310. Per-frame state lives between
 * beginFrame and endFrame: a size override, the frame's delta time, the class_332 used for scissor
 * calls, and the scissor rectangle that MinecraftBatch reads through currentScissor. When no
 * override is set, sizes, title, vsync and fullscreen come from the client's window object. Custom
 * cursors are created with GLFW, tracked in cursors and released in dispose. The active cursor
 * type is kept in requestedCursor so requestCursor can re-apply it on a class_332.
 */
package arc.backend.minecraft;

import arc.Application;
import arc.Graphics;
import arc.graphics.GL20;
import arc.graphics.GL30;
import arc.graphics.Pixmap;
import arc.graphics.gl.GLVersion;

import com.github.renvevik.arc.mixin.CursorTypeInvoker;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11875;
import net.minecraft.class_11876;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_8030;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWImage;
import org.lwjgl.system.MemoryStack;
import org.lwjgl.system.MemoryUtil;

public class MinecraftGraphics extends Graphics {
    private final class_310 minecraft;
    private final MinecraftTextureStore textureStore;
    private final List<MinecraftCursor> cursors = new ArrayList<>();
    /**
     * Fixed buffer description reported to arc: 8 bits per colour channel, 24 depth, 8 stencil, no
     * multisampling, no coverage sampling.
     */
    private final BufferFormat bufferFormat = new BufferFormat(8, 8, 8, 8, 24, 8, 0, false);
    private class_11875 requestedCursor;
    private GL20 gl20;
    /**
     * -1 means no override; getWidth and getHeight use the window size for any value that is not
     * positive.
     */
    private int widthOverride = -1;
    private int heightOverride = -1;
    private class_332 frameGraphics;
    private boolean scissorEnabled;
    /**
     * True only while a scissor region has been passed to frameGraphics and not yet released with
     * method_44380.
     */
    private boolean scissorApplied;
    private class_8030 currentScissor;
    private long frameId;
    /**
     * Used only by computeDelta, so it advances only on frames where no delta is supplied.
     */
    private long lastFrameNs = System.nanoTime();
    private float delta = 1f / 60f;
    private boolean continuous = true;

    public MinecraftGraphics(class_310 minecraft) {
        this.minecraft = minecraft;
        textureStore = new MinecraftTextureStore(minecraft);
        gl20 = new MinecraftGL20(this, textureStore);
    }

    /**
     * Starts a frame: prepares the texture store, records the frame size and graphics, and resets
     * the scissor state without calling method_44380. A non-positive delta is replaced by a
     * measured one.
     */
    public void beginFrame(int width, int height, float delta, class_332 graphics) {
        textureStore.beginFrame();
        widthOverride = width;
        heightOverride = height;
        this.delta = delta > 0 ? delta : computeDelta();
        frameGraphics = graphics;
        scissorEnabled = false;
        scissorApplied = false;
        currentScissor = null;
        frameId++;
    }

    MinecraftTextureStore textureStore() {
        return textureStore;
    }

    /**
     * The finally block runs dispose even if releasing the texture store throws.
     */
    void disposeResources() {
        try {
            textureStore.dispose();
        } finally {
            dispose();
        }
    }

    public void endFrame() {
        // Runs before frameGraphics is cleared, because disableScissor needs it to release an
        // applied scissor.
        disableScissor();
        frameGraphics = null;
        widthOverride = -1;
        heightOverride = -1;
    }

    /**
     * Temporarily replaces the size override for the runnable and restores the previous values
     * afterwards, even on an exception; nested calls unwind in order.
     */
    public void withSize(int width, int height, Runnable runnable) {
        int oldWidth = widthOverride;
        int oldHeight = heightOverride;
        widthOverride = width;
        heightOverride = height;
        try {
            runnable.run();
        } finally {
            widthOverride = oldWidth;
            heightOverride = oldHeight;
        }
    }

    private float computeDelta() {
        long now = System.nanoTime();
        // Elapsed time is capped at a quarter second, so a 2-second stall reports 0.25.
        float out = Math.min((now - lastFrameNs) / 1_000_000_000f, 0.25f);
        lastFrameNs = now;
        // A zero or negative interval, such as two calls in the same nanosecond, falls back to
        // 1/60.
        return out <= 0 ? 1f / 60f : out;
    }

    @Override
    public GL20 getGL20() {
        return gl20;
    }

    @Override
    public void setGL20(GL20 gl20) {
        this.gl20 = gl20;
    }

    @Override
    public GL30 getGL30() {
        return null;
    }

    @Override
    public void setGL30(GL30 gl30) {
    }

    @Override
    public int getWidth() {
        if (widthOverride > 0) return widthOverride;
        return minecraft.method_22683().method_4489();
    }

    @Override
    public int getHeight() {
        if (heightOverride > 0) return heightOverride;
        return minecraft.method_22683().method_4506();
    }

    /**
     * Same as getWidth: the override if positive, otherwise the window's value.
     */
    @Override
    public int getBackBufferWidth() {
        if (widthOverride > 0) return widthOverride;
        return minecraft.method_22683().method_4489();
    }

    @Override
    public int getBackBufferHeight() {
        if (heightOverride > 0) return heightOverride;
        return minecraft.method_22683().method_4506();
    }

    /**
     * Only arms scissoring; nothing is applied until scissor is called.
     */
    void enableScissor() {
        scissorEnabled = true;
    }

    void disableScissor() {
        if (scissorApplied && frameGraphics != null) {
            frameGraphics.method_44380();
        }
        scissorApplied = false;
        scissorEnabled = false;
        currentScissor = null;
    }

    /**
     * Applies a scissor only while enabled and inside a frame, with positive width and height;
     * other calls are ignored. The bounds are clamped to the frame override size, so with a width
     * of 100, x = -5 and width = 20 give left 0 and right 15.
     */
    void scissor(int x, int y, int width, int height) {
        if (!scissorEnabled || frameGraphics == null || width <= 0 || height <= 0) return;
        // An earlier scissor is released first, so at most one is applied by this class at a time.
        if (scissorApplied) {
            frameGraphics.method_44380();
        }
        int left = Math.clamp(x, 0, widthOverride);
        int right = Math.clamp(x + width, 0, widthOverride);
        int bottom = Math.clamp(y, 0, heightOverride);
        int top = Math.clamp(y + height, 0, heightOverride);
        frameGraphics.method_44379(left, top, Math.max(left, right), Math.min(top, bottom));
        // The stored rectangle is passed through method_65185 with the current pose, and quads
        // submitted by MinecraftBatch afterwards carry it.
        currentScissor = new class_8030(left, top, Math.max(left, right) - left, Math.min(top, bottom) - top)
                .method_65185(frameGraphics.method_51448());
        scissorApplied = true;
    }

    class_8030 currentScissor() {
        return currentScissor;
    }

    @Override
    public long getFrameId() {
        return frameId;
    }

    @Override
    public float getDeltaTime() {
        return delta;
    }

    @Override
    public int getFramesPerSecond() {
        return minecraft.method_47599();
    }

    @Override
    public GLVersion getGLVersion() {
        return new GLVersion(Application.ApplicationType.desktop, "Minecraft GUI", "unknown", "minecraft");
    }

    @Override
    public float getPpiX() {
        return 96f;
    }

    @Override
    public float getPpiY() {
        return 96f;
    }

    @Override
    public float getPpcX() {
        // Converts pixels per inch to pixels per centimetre: 96 / 2.54 is about 37.8.
        return getPpiX() / 2.54f;
    }

    @Override
    public float getPpcY() {
        return getPpiY() / 2.54f;
    }

    @Override
    public float getDensity() {
        return 1f;
    }

    @Override
    public void setTitle(String title) {
        minecraft.method_22683().method_24286(title);
    }

    @Override
    public void setVSync(boolean vsync) {
        minecraft.method_22683().method_4497(vsync);
    }

    @Override
    public BufferFormat getBufferFormat() {
        return bufferFormat;
    }

    /**
     * Reports no extensions.
     */
    @Override
    public boolean supportsExtension(String extension) {
        return false;
    }

    @Override
    public boolean isContinuousRendering() {
        return continuous;
    }

    @Override
    public void setContinuousRendering(boolean isContinuous) {
        continuous = isContinuous;
    }

    @Override
    public void requestRendering() {
    }

    @Override
    public boolean isFullscreen() {
        return minecraft.method_22683().method_4498();
    }

    /**
     * Rejects null or disposed pixmaps and hotspots outside the image before any native call.
     */
    @Override
    public Cursor newCursor(Pixmap pixmap, int xHotspot, int yHotspot) {
        if (pixmap == null || pixmap.isDisposed()) {
            throw new IllegalArgumentException("Cursor pixmap must not be null or disposed.");
        }
        if (xHotspot < 0 || xHotspot >= pixmap.width || yHotspot < 0 || yHotspot >= pixmap.height) {
            throw new IllegalArgumentException("Cursor hotspot must be inside the pixmap.");
        }

        long handle;
        try (MemoryStack stack = MemoryStack.stackPush()) {
            // duplicate().clear() hands GLFW the whole pixel buffer from position 0 without moving
            // the pixmap's own buffer position or limit.
            GLFWImage image = GLFWImage.malloc(stack).set(
                    pixmap.width,
                    pixmap.height,
                    pixmap.getPixels().duplicate().clear()
            );
            // GLFW copies the image during this call, so the stack-allocated GLFWImage can be
            // freed when the try block ends.
            handle = GLFW.glfwCreateCursor(image, xHotspot, yHotspot);
        }
        if (handle == MemoryUtil.NULL) {
            throw new IllegalStateException("Unable to create mouse cursor.");
        }
        MinecraftCursor cursor = new MinecraftCursor(handle);
        // Kept in cursors so dispose can destroy any cursor still alive.
        cursors.add(cursor);
        return cursor;
    }

    @Override
    protected void setCursor(Cursor cursor) {
        // Only live cursors made by newCursor are accepted; one already disposed has a NULL
        // handle.
        if (!(cursor instanceof MinecraftCursor nativeCursor) || nativeCursor.handle == MemoryUtil.NULL) {
            throw new IllegalArgumentException("Cursor must be a live Minecraft cursor.");
        }
        requestedCursor = nativeCursor.type;
        minecraft.method_22683().method_74029(requestedCursor);
    }

    @Override
    protected void setSystemCursor(Cursor.SystemCursor systemCursor) {
        // Exhaustive over SystemCursor, mapping each value to a class_11876 constant.
        requestedCursor = switch (systemCursor) {
            case arrow -> class_11876.field_62452;
            case ibeam -> class_11876.field_62453;
            case crosshair -> class_11876.field_62454;
            case hand -> class_11876.field_62455;
            case horizontalResize -> class_11876.field_62457;
            case verticalResize -> class_11876.field_62456;
        };
        minecraft.method_22683().method_74029(requestedCursor);
    }

    public void requestCursor(class_332 graphics) {
        // Nothing is requested for null or for the constant that arrow maps to.
        if (requestedCursor != null && requestedCursor != class_11876.field_62452) {
            graphics.method_74037(requestedCursor);
        }
    }

    @Override
    public void dispose() {
        try {
            super.dispose();
        } finally {
            // Resets the window cursor to class_11875.field_62449 if a cursor was set, so it does
            // not keep a type whose handle is about to be destroyed.
            if (requestedCursor != null) {
                minecraft.method_22683().method_74029(class_11875.field_62449);
                requestedCursor = null;
            }
            // This ends because each MinecraftCursor.dispose removes itself from cursors; taking
            // the last entry avoids shifting the list.
            while (!cursors.isEmpty()) {
                cursors.getLast().dispose();
            }
        }
    }

    /**
     * Pairs a GLFW cursor handle with the class_11875 type built from it; a NULL handle marks it
     * disposed.
     */
    private class MinecraftCursor implements Cursor {
        private final class_11875 type;
        private long handle;

        MinecraftCursor(long handle) {
            this.handle = handle;
            type = CursorTypeInvoker.arclib$create("arclib", handle);
        }

        @Override
        public void dispose() {
            // A second dispose is a no-op.
            if (handle == MemoryUtil.NULL) return;
            // If this cursor is the active one, the window is switched to field_62449 before the
            // handle is destroyed.
            if (requestedCursor == type) {
                minecraft.method_22683().method_74029(class_11875.field_62449);
                requestedCursor = null;
            }
            GLFW.glfwDestroyCursor(handle);
            handle = MemoryUtil.NULL;
            cursors.remove(this);
        }
    }
}
