/*
 * Draws rectangles, textured quads, text and arc sprite batches through a Minecraft class_332
 * handed in by begin, which stays in use until end clears it; every draw method returns without
 * drawing while it is null. Each draw pushes the Matrix3x2fStack from method_51448, applies the
 * batch's transformMatrix and an offset, draws, then pops, so no pose change outlives one call.
 * Sprite vertex arrays and regions whose texture has a binding in the MinecraftTextureStore become
 * render-state entries carrying a copied pose and the current scissor. Other regions fall back to
 * immediate fill or texture calls. Nothing is buffered, so flush has nothing to do.
 */
package arc.backend.minecraft;

import arc.graphics.Color;
import arc.graphics.Texture;
import arc.graphics.g2d.Batch;
import arc.graphics.g2d.TextureRegion;
import arc.math.Mat;

import net.minecraft.class_11241;
import net.minecraft.class_2960;
import net.minecraft.class_332;

import org.joml.Matrix3x2f;
import org.joml.Matrix3x2fStack;

public class MinecraftBatch extends Batch {
    /**
     * Shared scratch colour for unpacking colorPacked; since it is static, every instance writes
     * to the same object.
     */
    private static final Color tmpColor = new Color();
    private final MinecraftTextureStore textures;
    /**
     * Set by begin and cleared by end; null means draws are ignored.
     */
    private class_332 graphics;

    MinecraftBatch(MinecraftTextureStore textures) {
        this.textures = textures;
    }

    /**
     * Turns an arc packed float colour (ABGR bits) into ARGB by swapping the red and blue bytes.
     * For example, bits 0xFE112233 become 0xFF332211.
     */
    static int packedToArgb(float packed) {
        int abgr = Float.floatToRawIntBits(packed);
        int alpha = abgr >>> 24;
        // A packed alpha byte of 0xfe is treated as fully opaque.
        if (alpha == 0xfe) {
            alpha = 0xff;
        }
        return (alpha << 24)
                | ((abgr & 0xff) << 16)
                | (abgr & 0xff00)
                | ((abgr >>> 16) & 0xff);
    }

    /**
     * Copies the 2D affine part of an arc Mat into JOML's column order: (M00, M10) and (M01, M11)
     * are the axes, and (M02, M12) is the translation. A null matrix leaves the pose unchanged.
     */
    private static void applyTransform(Matrix3x2fStack pose, Mat mat) {
        if (mat == null) return;
        pose.mul(new Matrix3x2f(
                mat.val[Mat.M00], mat.val[Mat.M10],
                mat.val[Mat.M01], mat.val[Mat.M11],
                mat.val[Mat.M02], mat.val[Mat.M12]
        ));
    }

    public static int toArgb(Color color) {
        // Each channel is rounded after scaling by 255 and masked to one byte, so a channel of 0.5
        // becomes round(127.5) = 128 = 0x80.
        int a = Math.round(color.a * 255f) & 0xff;
        int r = Math.round(color.r * 255f) & 0xff;
        int g = Math.round(color.g * 255f) & 0xff;
        int b = Math.round(color.b * 255f) & 0xff;
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * Must be called before drawing in a frame; the graphics object is held only until end.
     */
    public void begin(class_332 graphics) {
        this.graphics = graphics;
    }

    public void end() {
        graphics = null;
    }

    public void fillRect(float x, float y, float width, float height, Color color) {
        // Fully transparent colours and zero-size rectangles are skipped before the pose is
        // touched, so no push is left unmatched.
        if (graphics == null || color.a <= 0f || width == 0 || height == 0) return;
        Matrix3x2fStack pose = graphics.method_51448();
        pose.pushMatrix();
        applyTransform(pose, transformMatrix);
        // Moving to the top edge and flipping Y lets the local box from (0,0) to (width,height)
        // cover y to y+height, with local row 0 at the top edge.
        pose.translate(x, y + height);
        pose.scale(1.0f, -1.0f);
        // Size is rounded to whole units, so a width of 10.6 fills 11.
        graphics.method_25294(0, 0, Math.round(width), Math.round(height), toArgb(color));
        pose.popMatrix();
    }

    public void drawTexture(class_2960 id, int textureWidth, int textureHeight, float x, float y, float width, float height,
                            int sourceX, int sourceY, int sourceWidth, int sourceHeight, Color color) {
        if (graphics == null || id == null || color.a <= 0f || width == 0 || height == 0 ||
                sourceWidth <= 0 || sourceHeight <= 0) return;
        Matrix3x2fStack pose = graphics.method_51448();
        pose.pushMatrix();
        applyTransform(pose, transformMatrix);
        pose.translate(x, y + height);
        pose.scale(1.0f, -1.0f);
        // The source rectangle is given in texels of a textureWidth by textureHeight texture, and
        // the destination is the flipped local box set up above.
        graphics.method_25293(ArcRenderPipelines.GUI_TEXTURED_NO_CULL, id, 0, 0, sourceX, sourceY,
                Math.round(width), Math.round(height), sourceWidth, sourceHeight, textureWidth, textureHeight, toArgb(color));
        pose.popMatrix();
    }

    public void drawText(String text, float x, float y, Color color, float scaleX, float scaleY) {
        if (graphics == null || text == null || text.isEmpty() || color.a <= 0f) return;
        Matrix3x2fStack pose = graphics.method_51448();
        pose.pushMatrix();
        applyTransform(pose, transformMatrix);
        // Text gets no height offset; the origin is (x, y) and only the Y scale is negated.
        pose.translate(x, y);
        float fontScale = MinecraftFont.scaled();
        // The caller's scale is multiplied by MinecraftFont.scaled(), and Y is negated to match
        // the flipped axis used elsewhere.
        pose.scale(scaleX * fontScale, -scaleY * fontScale);
        graphics.method_51433(ArcRuntime.minecraft().field_1772, text, 0, 0, toArgb(color), false);
        pose.popMatrix();
    }

    @Override
    protected void draw(Texture texture, float[] spriteVertices, int offset, int count) {
        // one sprite is 24 floats (4 vertices of 6 floats)
        if (graphics == null || count < QuadRenderState.SPRITE_SIZE) return;
        // Trailing floats that do not form a whole sprite are dropped; with 50 floats and 24 per
        // sprite, 48 are submitted as two sprites.
        int usable = count - count % QuadRenderState.SPRITE_SIZE;
        submit(texture, spriteVertices, offset, usable);
    }

    @Override
    protected void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float rotation) {
        if (graphics == null || region == null || width == 0 || height == 0) return;
        // Reads the batch's current packed tint into the shared tmpColor.
        tmpColor.abgr8888(colorPacked);
        if (tmpColor.a <= 0f) return;
        // The render-state path is tried first; it succeeds whenever the texture store has a
        // binding for the region's texture.
        if (submitRegion(region, x, y, originX, originY, width, height, rotation)) return;

        Matrix3x2fStack pose = graphics.method_51448();
        pose.pushMatrix();
        applyTransform(pose, transformMatrix);
        pose.translate(x, y);
        // Rotation is about (originX, originY) in the region's local space, converting degrees to
        // radians.
        if (rotation != 0) {
            pose.translate(originX, originY);
            pose.rotate((float) Math.toRadians(rotation));
            pose.translate(-originX, -originY);
        }
        class_2960 id = null;
        // A non-Minecraft texture or the white texture leaves id null, and the region is drawn as
        // a solid fill.
        if (region.texture instanceof MinecraftTexture mcTexture && !mcTexture.isWhiteTexture()) {
            id = mcTexture.identifier();
        }

        if (id == null && rotation == 0) {
            // The pose is popped first because fillRect pushes and applies transformMatrix again
            // itself.
            pose.popMatrix();
            fillRect(x, y, width, height, tmpColor);
            return;
        }

        if (id == null) {
            // Rotated solid fill: same flip as fillRect, but inside the rotated pose.
            pose.translate(0.0f, height);
            pose.scale(1.0f, -1.0f);
            graphics.method_25294(0, 0, Math.round(width), Math.round(height), toArgb(tmpColor));
        } else if (rotation == 0) {
            // Unrotated textures go through drawTexture, which sets up its own pose, so this one
            // is popped first.
            pose.popMatrix();
            drawTexture(id, region.texture.width, region.texture.height, x, y, width, height,
                    region.getX(), region.getY(), region.width, region.height, tmpColor);
            return;
        } else {
            pose.translate(0.0f, height);
            pose.scale(1.0f, -1.0f);
            graphics.method_25293(ArcRenderPipelines.GUI_TEXTURED_NO_CULL, id, 0, 0, region.getX(), region.getY(),
                    Math.round(width), Math.round(height), region.width, region.height,
                    region.texture.width, region.texture.height, toArgb(tmpColor));
        }
        pose.popMatrix();
    }

    @Override
    protected void flush() {
    }

    /**
     * Submits each whole sprite in vertices as a QuadRenderState. A missing texture store or
     * binding silently drops the sprites.
     */
    private void submit(Texture texture, float[] vertices, int offset, int count) {
        MinecraftTextureStore store = textureStore();
        if (store == null) return;
        MinecraftTextureStore.TextureBinding binding = store.binding(texture);
        if (binding == null) return;
        Matrix3x2fStack pose = graphics.method_51448();
        pose.pushMatrix();
        applyTransform(pose, transformMatrix);
        // The pose with transformMatrix applied is copied before popping, so the stack is restored
        // while each quad keeps the transform it was drawn with.
        Matrix3x2f snapshot = new Matrix3x2f(pose);
        pose.popMatrix();

        // All quads share one snapshot, and each gets its start index into the same vertex array,
        // plus the scissor current at submission.
        for (int index = offset; index + QuadRenderState.SPRITE_SIZE <= offset + count; index += QuadRenderState.SPRITE_SIZE) {
            ((GuiGraphicsAccess) graphics).arclib$renderState().method_70919(new QuadRenderState(
                    binding.setup(), snapshot, vertices, index, ArcRuntime.graphics().currentScissor()));
        }
    }

    /**
     * Queues one class_11241 entry for a bound region and returns true; returns false so the
     * caller falls back when there is no store or binding. Width and height are rounded with their
     * sign kept and a magnitude of at least 1, so -0.3 becomes -1 and 12.6 becomes 13. The colour
     * comes straight from colorPacked through packedToArgb.
     */
    private boolean submitRegion(TextureRegion region, float x, float y, float originX, float originY,
                                 float width, float height, float rotation) {
        MinecraftTextureStore store = textureStore();
        if (store == null) return false;
        MinecraftTextureStore.TextureBinding binding = store.binding(region.texture);
        if (binding == null) return false;

        Matrix3x2fStack pose = graphics.method_51448();
        pose.pushMatrix();
        applyTransform(pose, transformMatrix);
        pose.translate(x, y);
        if (rotation != 0) {
            pose.translate(originX, originY);
            pose.rotate((float) Math.toRadians(rotation));
            pose.translate(-originX, -originY);
        }
        pose.translate(0.0f, height);
        pose.scale(1.0f, -1.0f);
        // The snapshot includes the translation, rotation and flip, so the entry is drawn at local
        // origin (0,0).
        Matrix3x2f snapshot = new Matrix3x2f(pose);
        pose.popMatrix();

        ((GuiGraphicsAccess) graphics).arclib$renderState().method_70919(new class_11241(
                ArcRenderPipelines.GUI_TEXTURED_NO_CULL,
                binding.setup(),
                snapshot,
                0,
                0,
                width < 0.0f ? -Math.max(1, Math.round(-width)) : Math.max(1, Math.round(width)),
                height < 0.0f ? -Math.max(1, Math.round(-height)) : Math.max(1, Math.round(height)),
                region.u,
                region.u2,
                region.v,
                region.v2,
                packedToArgb(colorPacked),
                ArcRuntime.graphics().currentScissor()
        ));
        return true;
    }

    /**
     * A store given at construction wins; otherwise the one from ArcRuntime.graphics() is used, or
     * null if that is not set.
     */
    private MinecraftTextureStore textureStore() {
        if (textures != null) return textures;
        MinecraftGraphics graphics = ArcRuntime.graphics();
        return graphics == null ? null : graphics.textureStore();
    }
}
