// Stand-in for Minecraft's class_312 (MouseHandler); callbacks public so hosts can play input.
package net.minecraft;

import java.nio.file.Path;
import java.util.List;

import static org.lwjgl.glfw.GLFW.*;

public class class_312 {
    private final class_310 client;
    private double field_1795, field_1794;
    private boolean field_1784 = true, grabbed;
    private class_11910 held;

    public class_312(class_310 client) { this.client = client; }

    public static double method_68880(class_1041 w, double x) { return x * w.method_4486() / w.method_4480(); }
    public static double method_68884(class_1041 w, double y) { return y * w.method_4502() / w.method_4507(); }
    public double method_68879(class_1041 w) { return method_68880(w, field_1795); }
    public double method_68883(class_1041 w) { return method_68884(w, field_1794); }
    public boolean method_1613() { return grabbed; }
    public void method_1610() { grab(false); }
    public void method_1612() { grab(true); }

    public void method_1601(long window, class_11910 button, int action) {
        boolean press = action == 1;
        client.vanillaEvents.add("vanilla mouse button " + button.comp_4801() + (press ? " press" : " release"));
        held = press ? button : null;
        class_437 screen = client.field_1755;
        if (screen == null) {
            if (press) method_1612();
        } else if (press) screen.method_25402(click(button), false);
        else screen.method_25406(click(button));
    }

    /**
     * Only records the drop; the game hands the paths to the open screen.
     */
    public void method_29616(long window, List<Path> paths, int invalid) { client.vanillaEvents.add("vanilla drop " + paths.size()); }

    /**
     * With no screen a scroll does nothing, and the offsets go out raw; the game turns the hotbar
     * selection and scales offsets by its scroll options.
     */
    public void method_1598(long window, double x, double y) {
        client.vanillaEvents.add("vanilla scroll " + x + "," + y);
        class_1041 w = client.method_22683();
        if (client.field_1755 != null) client.field_1755.method_25401(method_68879(w), method_68883(w), x, y);
    }

    public void method_1600(long window, double x, double y) {
        client.vanillaEvents.add("vanilla mouse move " + x + "," + y);
        if (field_1784) {
            field_1795 = x;
            field_1794 = y;
            field_1784 = false;
        }
        class_1041 w = client.method_22683();
        double dx = method_68880(w, x - field_1795), dy = method_68884(w, y - field_1794);
        field_1795 = x;
        field_1794 = y;
        class_437 screen = client.field_1755;
        if (screen != null && held != null) screen.method_25403(click(held), dx, dy);
        else if (screen != null) screen.method_16014(method_68879(w), method_68883(w));
    }

    private class_11909 click(class_11910 button) {
        class_1041 w = client.method_22683();
        return new class_11909(method_68879(w), method_68883(w), button);
    }

    /**
     * Grabbing here skips parts of the game's grab: its focused-window check, closing the screen
     * and ignoring the next move.
     */
    private void grab(boolean grab) {
        if (grabbed == grab) return;
        grabbed = grab;
        class_1041 w = client.method_22683();
        glfwSetCursorPos(w.method_4490(), field_1795 = w.method_4480() / 2, field_1794 = w.method_4507() / 2);
        glfwSetInputMode(w.method_4490(), GLFW_CURSOR, grab ? GLFW_CURSOR_DISABLED : GLFW_CURSOR_NORMAL);
    }
}
