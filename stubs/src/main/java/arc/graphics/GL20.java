// Stand-in for Arc's GL20 (only the calls used here).
package arc.graphics;

import java.nio.Buffer;

public interface GL20 {
    int GL_TEXTURE_2D = 0x0DE1, GL_RGBA = 0x1908, GL_UNSIGNED_BYTE = 0x1401, GL_TEXTURE_MIN_FILTER = 0x2801, GL_TEXTURE_MAG_FILTER = 0x2800,
            GL_TEXTURE_WRAP_S = 0x2802, GL_TEXTURE_WRAP_T = 0x2803, GL_NEAREST = 0x2600, GL_CLAMP_TO_EDGE = 0x812F, GL_SCISSOR_TEST = 0x0C11,
            GL_NEAREST_MIPMAP_NEAREST = 0x2700, GL_NEAREST_MIPMAP_LINEAR = 0x2702;

    int glGenTexture();
    void glBindTexture(int target, int texture);
    void glActiveTexture(int texture);
    void glTexImage2D(int target, int level, int internalformat, int width, int height, int border, int format, int type, Buffer pixels);
    void glTexSubImage2D(int target, int level, int xoffset, int yoffset, int width, int height, int format, int type, Buffer pixels);
    void glTexParameteri(int target, int pname, int param);
    void glGenerateMipmap(int target);
    void glDeleteTexture(int texture);
    void glEnable(int cap);
    void glDisable(int cap);
    void glScissor(int x, int y, int width, int height);
    void glViewport(int x, int y, int width, int height);
    void glBlendFuncSeparate(int srcRGB, int dstRGB, int srcAlpha, int dstAlpha);
    void glClearColor(float red, float green, float blue, float alpha);
    void glClear(int mask);
}
