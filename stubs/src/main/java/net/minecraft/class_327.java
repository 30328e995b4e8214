// Stand-in for Minecraft's class_327 (Font).
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;
    private final class_5225 splitter = new class_5225();

    public class_5225 method_27527() { return splitter; }
}
