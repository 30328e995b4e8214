/*
 * Wraps one Arc sprite as a class_11244 element for the GUI renderer. The constructor copies the
 * 24 floats and works out pixel bounds, method_70917 later writes the four vertices through the
 * pose, and the getters give the renderer the no-cull pipeline, the texture setup, the scissor
 * area and those bounds.
 */
package arc.backend.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.class_11231;
import net.minecraft.class_11244;
import net.minecraft.class_4588;
import net.minecraft.class_8030;

import org.joml.Matrix3x2f;

/**
 * One Arc sprite (4 vertices of x, y, colour, u, v, mix colour) as a GUI element. The vertices are
 * copied, since the batch reuses its array before the GUI renderer reads them.
 */
final class QuadRenderState implements class_11244 {
    /**
     * Four vertices times six floats each.
     */
    static final int SPRITE_SIZE = 24;
    private static final int VERTEX_SIZE = 6;
    private final class_11231 textureSetup;
    private final Matrix3x2f pose;
    private final float[] vertices = new float[SPRITE_SIZE];
    private final class_8030 scissorArea;
    private final class_8030 bounds;

    QuadRenderState(class_11231 textureSetup, Matrix3x2f pose, float[] source, int offset, class_8030 scissorArea) {
        this.textureSetup = textureSetup;
        this.pose = pose;
        this.scissorArea = scissorArea;
        System.arraycopy(source, offset, vertices, 0, SPRITE_SIZE);
        float minX = Float.POSITIVE_INFINITY, minY = Float.POSITIVE_INFINITY;
        float maxX = Float.NEGATIVE_INFINITY, maxY = Float.NEGATIVE_INFINITY;
        // Stepping by VERTEX_SIZE reads x at i and y at i + 1 of each vertex, skipping colour, uv
        // and mix colour.
        for (int i = 0; i < SPRITE_SIZE; i += VERTEX_SIZE) {
            minX = Math.min(minX, vertices[i]);
            maxX = Math.max(maxX, vertices[i]);
            minY = Math.min(minY, vertices[i + 1]);
            maxY = Math.max(maxY, vertices[i + 1]);
        }
        // Flooring the minimum and taking the ceiling of the maximum makes the integer box cover
        // fractional edges: x from 28.0 to 31.5 gives x 28 and width 4. The box is then passed
        // through method_71523 with the pose.
        int x = (int) Math.floor(minX);
        int y = (int) Math.floor(minY);
        class_8030 box = new class_8030(x, y, (int) Math.ceil(maxX) - x, (int) Math.ceil(maxY) - y).method_71523(pose);
        // With a scissor area the bounds are combined with it through method_49701; without one
        // the pose-mapped box is used as it is.
        bounds = scissorArea == null ? box : scissorArea.method_49701(box);
    }

    @Override
    public void method_70917(class_4588 consumer) {
        for (int i = 0; i < SPRITE_SIZE; i += VERTEX_SIZE) {
            // Position goes through the pose, uv comes from floats 3 and 4, and the packed colour
            // at 2 is turned into ARGB; the mix colour at 5 is not written.
            consumer.method_70815(pose, vertices[i], vertices[i + 1])
                    .method_22913(vertices[i + 3], vertices[i + 4])
                    .method_39415(MinecraftBatch.packedToArgb(vertices[i + 2]));
        }
    }

    @Override
    public RenderPipeline comp_4055() {
        // Every quad uses this one pipeline; quads differ only in texture setup, scissor and
        // vertices.
        return ArcRenderPipelines.GUI_TEXTURED_NO_CULL;
    }

    @Override
    public class_11231 comp_4056() {
        return textureSetup;
    }

    @Override
    public class_8030 comp_4069() {
        return scissorArea;
    }

    @Override
    public class_8030 comp_4274() {
        return bounds;
    }
}
