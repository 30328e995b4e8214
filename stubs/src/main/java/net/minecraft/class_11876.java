// Stand-in for Minecraft's class_11876 (CursorTypes).
package net.minecraft;

import static org.lwjgl.glfw.GLFW.*;

public final class class_11876 {
    public static final class_11875 field_62452 = class_11875.standard("arrow", GLFW_ARROW_CURSOR),
            field_62453 = class_11875.standard("ibeam", GLFW_IBEAM_CURSOR),
            field_62454 = class_11875.standard("crosshair", GLFW_CROSSHAIR_CURSOR),
            field_62455 = class_11875.standard("pointing_hand", GLFW_POINTING_HAND_CURSOR),
            field_62456 = class_11875.standard("resize_ns", GLFW_RESIZE_NS_CURSOR),
            field_62457 = class_11875.standard("resize_ew", GLFW_RESIZE_EW_CURSOR);

    private class_11876() {}
}
