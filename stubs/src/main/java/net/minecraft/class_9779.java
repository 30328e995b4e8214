// Stand-in for Minecraft's class_9779 (DeltaTracker).
package net.minecraft;

public interface class_9779 {
    float method_60638();
}
