// Stand-in for Minecraft's class_3302 (PreparableReloadListener): nested types only.
package net.minecraft;

public interface class_3302 {
    interface class_11558 {}
    interface class_4045 {}
}
