// Stand-in for Arc's Draw.
package arc.graphics.g2d;

import arc.Core;
import arc.graphics.*;

public final class Draw {
    private Draw() {}
    public static void color(Color color) { Core.batch.setPackedColor(color.toFloatBits()); }
    public static void color() { Core.batch.setPackedColor(Color.whiteFloatBits); }
    public static void vert(Texture texture, float[] vertices, int offset, int length) { Core.batch.draw(texture, vertices, offset, length); }
    public static void rect(TextureRegion region, float x, float y, float w, float h) { Core.batch.draw(region, x - w / 2f, y - h / 2f, 0, 0, w, h, 0); }
}
