// Stand-in for Arc's Color.
package arc.graphics;

public class Color {
    public static final Color white = new Color(1, 1, 1, 1), clear = new Color(0, 0, 0, 0), gray = new Color(0.5f, 0.5f, 0.5f, 1);
    public static final float whiteFloatBits = white.toFloatBits(), clearFloatBits = clear.toFloatBits();
    public float r, g, b, a;

    public Color() {}
    public Color(float r, float g, float b, float a) { set(r, g, b, a); }
    public Color(Color color) { set(color); }
    public Color set(Color color) { return set(color.r, color.g, color.b, color.a); }
    public Color abgr8888(float value) { int c = Float.floatToRawIntBits(value); return bytes(c, c >>> 8, c >>> 16, c >>> 24); }
    private Color bytes(int r, int g, int b, int a) { return set((r & 255) / 255f, (g & 255) / 255f, (b & 255) / 255f, (a & 255) / 255f); }

    public static Color valueOf(String hex) {
        int c = (int) Long.parseLong((hex + "ff").replace("#", "").substring(0, 8), 16);
        return new Color().bytes(c >>> 24, c >>> 16, c >>> 8, c);
    }

    // ABGR; the lowest alpha bit is dropped so it is never NaN
    public float toFloatBits() {
        return Float.intBitsToFloat(((int) (255 * a) << 24 | (int) (255 * b) << 16 | (int) (255 * g) << 8 | (int) (255 * r)) & 0xfeffffff);
    }

    public Color set(float r, float g, float b, float a) {
        this.r = Math.clamp(r, 0f, 1f);
        this.g = Math.clamp(g, 0f, 1f);
        this.b = Math.clamp(b, 0f, 1f);
        this.a = Math.clamp(a, 0f, 1f);
        return this;
    }
}
