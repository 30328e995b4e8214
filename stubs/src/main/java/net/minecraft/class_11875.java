// Stand-in for Minecraft's class_11875 (CursorType).
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public final class class_11875 {
    public static final class_11875 field_62449 = new class_11875("default", 0L);
    private final String name;
    private long handle;
    private int shape; // stand-in: a GLFW standard shape, made on first use

    private class_11875(String name, long handle) { this.name = name; this.handle = handle; }

    // Stand-in factory for class_11876.
    static class_11875 standard(String name, int shape) {
        class_11875 cursor = new class_11875(name, 0L);
        cursor.shape = shape;
        return cursor;
    }

    void select(long window) {
        if (handle == 0 && shape != 0) handle = GLFW.glfwCreateStandardCursor(shape);
        GLFW.glfwSetCursor(window, handle);
    }

    public String toString() { return name; }
}
