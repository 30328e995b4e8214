// Stand-in for Minecraft's class_1041 (Window): a hidden GLFW window; framebuffer = screen = window size.
package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

public final class class_1041 {
    private final long handle;
    private int width, height, guiScale = 1;
    private String title;
    private boolean vsync;
    private class_11875 cursor = class_11875.field_62449;

    // Stand-in constructor; no client API, so cursors work under Xvfb without GL.
    public class_1041(int width, int height, String title) {
        if (!glfwInit()) throw new IllegalStateException("Failed to initialize GLFW");
        glfwWindowHint(GLFW_VISIBLE, GLFW_FALSE);
        glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
        handle = glfwCreateWindow(this.width = width, this.height = height, this.title = title, 0L, 0L);
    }

    public long method_4490() { return handle; }
    public int method_4489() { return width; }
    public int method_4506() { return height; }
    public int method_4480() { return width; }
    public int method_4507() { return height; }
    public int method_4495() { return guiScale; }
    public void method_15997(int scale) { guiScale = scale; }
    public int method_4486() { return (width + guiScale - 1) / guiScale; }
    public int method_4502() { return (height + guiScale - 1) / guiScale; }
    public void method_24286(String title) { glfwSetWindowTitle(handle, this.title = title); }
    public void method_4497(boolean vsync) { this.vsync = vsync; }
    public boolean method_4498() { return glfwGetWindowMonitor(handle) != 0L; }

    // The largest scale, up to a non-zero option, leaving at least 320x240 GUI units.
    public int method_4476(int option, boolean forceUnicode) {
        int scale = 1;
        while (scale != option && scale < width && scale < height && width / (scale + 1) >= 320 && height / (scale + 1) >= 240) scale++;
        return forceUnicode && scale % 2 != 0 ? scale + 1 : scale;
    }

    public void method_74029(class_11875 cursor) {
        if (this.cursor != cursor) cursor.select(handle);
        this.cursor = cursor;
    }

    // Stand-in readers, and host control (resize tells the client, as the framebuffer-size callback does).
    public String title() { return title; }
    public boolean vsync() { return vsync; }
    public class_11875 selectedCursor() { return cursor; }

    public void resize(int width, int height) {
        glfwSetWindowSize(handle, this.width = width, this.height = height);
        class_310.method_1551().method_15993();
    }
}
