// Stand-in for Minecraft's class_3675 (InputConstants).
package net.minecraft;

public final class class_3675 {
    private class_3675() {}

    public static class_306 method_15985(class_11908 key) { return new class_306(key.comp_4795()); }

    // Stand-in for InputConstants.Key: the key of a GLFW key code.
    public record class_306(int code) {}
}
