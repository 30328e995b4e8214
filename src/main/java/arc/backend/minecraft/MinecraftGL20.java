/*
 * Routes the few GL calls Arc's texture and scissor code makes. Texture handle, bind, upload,
 * update and delete calls go to the MinecraftTextureStore, and the scissor test and rectangle go
 * to MinecraftGraphics. Every other call shown returns without effect.
 */
package arc.backend.minecraft;

import arc.graphics.GL20;

import java.nio.Buffer;

/**
 * Arc's GL for this backend: textures go to the texture store and the scissor test to the
 * graphics. The other calls do nothing, since the store reads filters and wraps from the Texture.
 */
final class MinecraftGL20 implements GL20 {
    private final MinecraftGraphics graphics;
    private final MinecraftTextureStore textures;

    MinecraftGL20(MinecraftGraphics graphics, MinecraftTextureStore textures) {
        this.graphics = graphics;
        this.textures = textures;
    }

    @Override
    public int glGenTexture() {
        // Handles come from the store rather than from GL, so they only mean something to this
        // store.
        return textures.generateHandle();
    }

    @Override
    public void glBindTexture(int target, int texture) {
        textures.bind(target, texture);
    }

    @Override
    public void glTexImage2D(int target, int level, int internalformat, int width, int height, int border,
                             int format, int type, Buffer pixels) {
        // internalformat and border are dropped; the store receives the target, level, size,
        // format, type and pixel buffer.
        textures.upload(target, level, width, height, format, type, pixels);
    }

    @Override
    public void glTexSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height,
                                int format, int type, Buffer pixels) {
        textures.update(target, level, xoffset, yoffset, width, height, format, type, pixels);
    }

    @Override
    public void glDeleteTexture(int texture) {
        textures.delete(texture);
    }

    @Override
    public void glEnable(int cap) {
        // Only GL_SCISSOR_TEST is acted on; glEnable and glDisable ignore any other capability.
        if (cap == GL_SCISSOR_TEST) graphics.enableScissor();
    }

    @Override
    public void glDisable(int cap) {
        if (cap == GL_SCISSOR_TEST) graphics.disableScissor();
    }

    @Override
    public void glScissor(int x, int y, int width, int height) {
        // The rectangle is forwarded to the graphics unchanged.
        graphics.scissor(x, y, width, height);
    }

    /**
     * Texture units, parameters, mipmaps, viewport, blending and clears are not applied anywhere.
     */
    @Override
    public void glActiveTexture(int texture) {
    }

    @Override
    public void glTexParameteri(int target, int pname, int param) {
    }

    @Override
    public void glGenerateMipmap(int target) {
    }

    @Override
    public void glViewport(int x, int y, int width, int height) {
    }

    @Override
    public void glBlendFuncSeparate(int srcRGB, int dstRGB, int srcAlpha, int dstAlpha) {
    }

    @Override
    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    @Override
    public void glClear(int mask) {
    }
}
