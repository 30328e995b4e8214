// Stand-in for Minecraft's class_11241 (BlitRenderState): a textured GUI quad.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import org.joml.Matrix3x2f;

public record class_11241(RenderPipeline comp_4055, class_11231 comp_4056, Matrix3x2f comp_4057, int comp_4058, int comp_4059,
        int comp_4060, int comp_4061, float comp_4063, float comp_4064, float comp_4065, float comp_4066, int comp_4067,
        class_8030 comp_4069, class_8030 comp_4274) implements class_11244 {
    public class_11241(RenderPipeline pipeline, class_11231 textures, Matrix3x2f pose, int x0, int y0, int x1, int y1,
            float u0, float u1, float v0, float v1, int color, class_8030 scissor) {
        this(pipeline, textures, pose, x0, y0, x1, y1, u0, u1, v0, v1, color, scissor, bounds(x0, y0, x1, y1, pose, scissor));
    }

    private static class_8030 bounds(int x0, int y0, int x1, int y1, Matrix3x2f pose, class_8030 scissor) {
        class_8030 bounds = new class_8030(x0, y0, x1 - x0, y1 - y0).method_71523(pose);
        return scissor == null ? bounds : scissor.method_49701(bounds);
    }

    public void method_70917(class_4588 out) {
        vertex(out, comp_4058, comp_4059, comp_4063, comp_4065);
        vertex(out, comp_4058, comp_4061, comp_4063, comp_4066);
        vertex(out, comp_4060, comp_4061, comp_4064, comp_4066);
        vertex(out, comp_4060, comp_4059, comp_4064, comp_4065);
    }

    private void vertex(class_4588 out, int x, int y, float u, float v) { out.method_70815(comp_4057, x, y).method_22913(u, v).method_39415(comp_4067); }
}
