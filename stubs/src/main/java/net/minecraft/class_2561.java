// Stand-in for Minecraft's class_2561 (Component).
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43473() { return new class_5250(); }
}
