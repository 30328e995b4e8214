// Stand-in for Minecraft's class_11228 (GuiRenderer): "draws" the GUI state by recording it as lines.
package net.minecraft;

import com.mojang.blaze3d.buffers.GpuBufferSlice;
import java.util.*;
import org.joml.Matrix3x2fc;
import org.joml.Vector2f;

public class class_11228 {
    private static List<String> lastFrame = List.of();
    private final class_11246 state;

    public class_11228(class_11246 state) { this.state = state; }

    public static List<String> lastFrame() { return lastFrame; } // stand-in reader
    static String format(String format, Object... args) { return String.format(Locale.ROOT, format, args); }

    /**
     * The fog slice is ignored, while the game's render binds it for its draws.
     */
    public void method_70890(GpuBufferSlice fog) {
        List<String> lines = new ArrayList<>();
        for (Object item : state.items) lines.add(item instanceof class_11244 e ? record(e) : (String) item);
        state.items.clear();
        lastFrame = lines;
    }

    private static String record(class_11244 element) {
        var texture = element.comp_4056().comp_4052();
        StringBuilder line = new StringBuilder(format("%s tex=%s scissor=%s:", element.getClass().getSimpleName(),
                texture == null ? "none" : texture.texture().getLabel(), Objects.toString(element.comp_4069(), "none")));
        element.method_70917(new class_4588() {
            Vector2f at;
            float u, v;

            public class_4588 method_70815(Matrix3x2fc pose, float x, float y) {
                at = pose.transformPosition(x, y, new Vector2f());
                u = v = 0;
                return this;
            }

            public class_4588 method_22913(float u, float v) {
                this.u = u;
                this.v = v;
                return this;
            }

            // A vertex is written at its colour, its last call.
            public class_4588 method_39415(int argb) {
                line.append(format(" (%.2f,%.2f uv=%.3f,%.3f #%08X)", at.x, at.y, u, v, argb));
                return this;
            }
        });
        return line.toString();
    }
}
