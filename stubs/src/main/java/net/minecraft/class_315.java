// Stand-in for Minecraft's class_315 (Options).
package net.minecraft;

public class class_315 {
    public int guiScale; // stand-in for the gui-scale option, 0 = auto
}
