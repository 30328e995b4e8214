// Stand-in for Arc's GLTexture.
package arc.graphics;

import arc.Core;
import arc.graphics.Texture.*;
import arc.util.Disposable;

public abstract class GLTexture implements Disposable {
    public final int glTarget;
    public int width, height;
    protected int glHandle;
    protected TextureFilter minFilter = TextureFilter.nearest, magFilter = TextureFilter.nearest;
    protected TextureWrap uWrap = TextureWrap.clampToEdge, vWrap = TextureWrap.clampToEdge;

    public GLTexture(int glTarget, int glHandle) { this.glTarget = glTarget; this.glHandle = glHandle; }
    public void bind() { Core.gl.glBindTexture(glTarget, glHandle); }
    public int getTextureObjectHandle() { return glHandle; }
    public TextureFilter getMinFilter() { return minFilter; }
    public TextureFilter getMagFilter() { return magFilter; }
    public TextureWrap getUWrap() { return uWrap; }
    public TextureWrap getVWrap() { return vWrap; }
    public void setFilter(TextureFilter filter) { setFilter(filter, filter); }
    public void setWrap(TextureWrap wrap) { setWrap(wrap, wrap); }
    public boolean isDisposed() { return glHandle == 0; }

    public void setFilter(TextureFilter min, TextureFilter mag) {
        minFilter = min;
        magFilter = mag;
        bind();
        params();
    }

    public void setWrap(TextureWrap u, TextureWrap v) {
        uWrap = u;
        vWrap = v;
        bind();
        params();
    }

    public void dispose() { if (glHandle != 0) Core.gl.glDeleteTexture(glHandle); glHandle = 0; }

    void params() {
        Core.gl.glTexParameteri(glTarget, GL20.GL_TEXTURE_MIN_FILTER, minFilter.glEnum);
        Core.gl.glTexParameteri(glTarget, GL20.GL_TEXTURE_MAG_FILTER, magFilter.glEnum);
        Core.gl.glTexParameteri(glTarget, GL20.GL_TEXTURE_WRAP_S, uWrap.getGLEnum());
        Core.gl.glTexParameteri(glTarget, GL20.GL_TEXTURE_WRAP_T, vWrap.getGLEnum());
    }
}
