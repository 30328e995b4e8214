// Stand-in for Arc's Texture (and GLTexture).
package arc.graphics;

import arc.Core;
import arc.util.Disposable;

import static arc.graphics.GL20.*;

public class Texture implements Disposable {
    public int width, height;
    protected int glHandle;
    protected TextureFilter minFilter = TextureFilter.nearest, magFilter = minFilter;
    protected TextureWrap uWrap = TextureWrap.clampToEdge, vWrap = uWrap;

    // handle 0, no GL calls
    protected Texture() {}

    public Texture(Pixmap pixmap) {
        glHandle = Core.gl.glGenTexture();
        width = pixmap.width;
        height = pixmap.height;
        bind();
        Core.gl.glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, width, height, 0, GL_RGBA, GL_UNSIGNED_BYTE, pixmap.getPixels());
        param(GL_TEXTURE_MIN_FILTER, minFilter.glEnum);
        param(GL_TEXTURE_MAG_FILTER, magFilter.glEnum);
        param(GL_TEXTURE_WRAP_S, uWrap.getGLEnum());
        param(GL_TEXTURE_WRAP_T, vWrap.getGLEnum());
        Core.gl.glBindTexture(GL_TEXTURE_2D, 0);
    }

    public void bind() { Core.gl.glBindTexture(GL_TEXTURE_2D, glHandle); }
    public int getTextureObjectHandle() { return glHandle; }
    public TextureFilter getMinFilter() { return minFilter; }
    public TextureFilter getMagFilter() { return magFilter; }
    public TextureWrap getUWrap() { return uWrap; }
    public TextureWrap getVWrap() { return vWrap; }
    public void dispose() { if (glHandle != 0) Core.gl.glDeleteTexture(glHandle); glHandle = 0; }
    private static void param(int name, int value) { Core.gl.glTexParameteri(GL_TEXTURE_2D, name, value); }

    public void draw(Pixmap pixmap, int x, int y) {
        bind();
        Core.gl.glTexSubImage2D(GL_TEXTURE_2D, 0, x, y, pixmap.width, pixmap.height, GL_RGBA, GL_UNSIGNED_BYTE, pixmap.getPixels());
    }

    public enum TextureFilter {
        /**
         * Only three of Arc's filters exist in this stub; Arc also has linear and other mipmap
         * modes.
         */
        nearest(GL_NEAREST), mipMapNearestNearest(GL_NEAREST_MIPMAP_NEAREST), mipMapNearestLinear(GL_NEAREST_MIPMAP_LINEAR);

        public final int glEnum;
        TextureFilter(int glEnum) { this.glEnum = glEnum; }
    }

    public enum TextureWrap {
        /**
         * Only clampToEdge exists in this stub; Arc also has repeat and mirroredRepeat.
         */
        clampToEdge(GL_CLAMP_TO_EDGE);

        private final int glEnum;
        TextureWrap(int glEnum) { this.glEnum = glEnum; }
        public int getGLEnum() { return glEnum; }
    }
}
