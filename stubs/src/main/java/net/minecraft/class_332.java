// Stand-in for Minecraft's class_332 (GuiGraphics).
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayDeque;
import org.joml.Matrix3x2f;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

/**
 * Records GUI draw calls as entries in the shared render state instead of drawing them, and
 * discards the mouse position the constructor receives.
 */
public class class_332 {
    final class_11246 field_59826;
    private final class_310 client;
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final ArrayDeque<class_8030> scissors = new ArrayDeque<>();
    private class_11875 cursor = class_11875.field_62449;

    public class_332(class_310 client, class_11246 state, int mouseX, int mouseY) { this.client = client; field_59826 = state; }

    public Matrix3x2fStack method_51448() { return pose; }
    public int method_51421() { return client.method_22683().method_4486(); }
    public int method_51443() { return client.method_22683().method_4502(); }
    /**
     * On an empty stack, ArrayDeque throws NoSuchElementException, where the real class throws
     * IllegalStateException.
     */
    public void method_44380() { scissors.pop(); }
    public void method_71048() { field_59826.items.add("stratum"); }
    public void method_74037(class_11875 cursor) { this.cursor = cursor; }
    public void method_74036(class_1041 window) { window.method_74029(cursor); }

    // A fill is recorded as an untextured quad on the colour-only GUI pipeline.
    public void method_25294(int x0, int y0, int x1, int y1, int argb) {
        field_59826.method_70919(new class_11241(class_10799.field_56879, class_11231.method_70899(), new Matrix3x2f(pose),
                Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1), Math.max(y0, y1), 0, 0, 0, 0, argb, scissors.peek()));
    }

    public void method_25293(RenderPipeline pipeline, class_2960 id, int x, int y, float u, float v, int w, int h,
            int regionW, int regionH, int textureW, int textureH, int argb) {
        class_1044 t = client.method_1531().method_4619(id);
        field_59826.method_70919(new class_11241(pipeline, class_11231.method_70900(t.method_71659(), t.method_75484()), new Matrix3x2f(pose),
                x, y, x + w, y + h, u / textureW, (u + regionW) / textureW, v / textureH, (v + regionH) / textureH, argb, scissors.peek()));
    }

    /**
     * Records one formatted line and ignores the font and shadow flag, while the real class draws
     * the glyphs and a shadow when asked.
     */
    public void method_51433(class_327 font, String text, int x, int y, int argb, boolean shadow) {
        Vector2f at = pose.transformPosition(x, y, new Vector2f());
        field_59826.items.add(class_11228.format("text \"%s\" at %.2f,%.2f scale %.2f,%.2f #%08X", text, at.x, at.y, pose.m00, pose.m11, argb));
    }

    public void method_44379(int x0, int y0, int x1, int y1) {
        class_8030 area = new class_8030(x0, y0, x1 - x0, y1 - y0).method_71523(pose), top = scissors.peek();
        if (top != null) area = area.method_49701(top);
        scissors.push(area == null ? new class_8030(0, 0, 0, 0) : area);
    }
}
