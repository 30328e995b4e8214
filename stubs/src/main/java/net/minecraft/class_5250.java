// Stand-in for Minecraft's class_5250 (MutableComponent).
package net.minecraft;

public class class_5250 implements class_2561 {
}
