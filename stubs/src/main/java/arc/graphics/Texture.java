// Stand-in for Arc's Texture.
package arc.graphics;

import arc.Core;

public class Texture extends GLTexture {
    // handle 0, no GL calls
    protected Texture() { super(GL20.GL_TEXTURE_2D, 0); }

    public Texture(Pixmap pixmap) {
        super(GL20.GL_TEXTURE_2D, Core.gl.glGenTexture());
        width = pixmap.width;
        height = pixmap.height;
        bind();
        Core.gl.glTexImage2D(glTarget, 0, pixmap.getGLInternalFormat(), width, height, 0, pixmap.getGLFormat(), pixmap.getGLType(), pixmap.getPixels());
        params();
        Core.gl.glBindTexture(glTarget, 0);
    }

    public void draw(Pixmap pixmap, int x, int y) {
        bind();
        Core.gl.glTexSubImage2D(glTarget, 0, x, y, pixmap.width, pixmap.height, pixmap.getGLFormat(), pixmap.getGLType(), pixmap.getPixels());
    }

    public enum TextureFilter {
        nearest(GL20.GL_NEAREST), linear(GL20.GL_LINEAR);

        public final int glEnum;
        TextureFilter(int glEnum) { this.glEnum = glEnum; }
    }

    public enum TextureWrap {
        mirroredRepeat(GL20.GL_MIRRORED_REPEAT), clampToEdge(GL20.GL_CLAMP_TO_EDGE), repeat(GL20.GL_REPEAT);

        private final int glEnum;
        TextureWrap(int glEnum) { this.glEnum = glEnum; }
        public int getGLEnum() { return glEnum; }
    }
}
