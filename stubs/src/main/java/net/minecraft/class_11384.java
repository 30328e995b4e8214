// Stand-in for Minecraft's class_11384 (ScreenArea).
package net.minecraft;

public interface class_11384 {
    class_8030 comp_4274();
}
