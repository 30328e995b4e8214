// Stand-in for Minecraft's class_757 (GameRenderer): renders the GUI.
package net.minecraft;

import com.mojang.blaze3d.buffers.GpuBufferSlice;

public class class_757 {
    private final class_310 field_4015;
    final class_11246 field_59966 = new class_11246();
    private final class_11228 field_59965 = new class_11228(field_59966);
    int frames; // stand-in: frames rendered, read as the fps

    public class_757(class_310 client) { field_4015 = client; }

    /**
     * Draws only the current screen, with no world, overlays or tooltips.
     */
    public void method_3192(class_9779 tracker, boolean advanceGameTime) {
        class_1041 w = field_4015.method_22683();
        int x = (int) field_4015.field_1729.method_68879(w), y = (int) field_4015.field_1729.method_68883(w);
        class_332 graphics = new class_332(field_4015, field_59966, x, y);
        class_437 screen = field_4015.field_1755;
        if (screen != null) {
            screen.method_25420(graphics, x, y, tracker.method_60638());
            screen.method_25394(graphics, x, y, tracker.method_60638());
        }
        graphics.method_74036(w);
        field_59965.method_70890(new GpuBufferSlice());
        frames++;
    }
}
