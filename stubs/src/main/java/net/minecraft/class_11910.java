// Stand-in for Minecraft's class_11910 (MouseButtonInfo).
package net.minecraft;

public record class_11910(int comp_4801, int comp_4802) {
}
