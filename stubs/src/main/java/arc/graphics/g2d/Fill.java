// Stand-in for Arc's Fill.
package arc.graphics.g2d;

import arc.Core;

public final class Fill {
    private Fill() {}
    public static void crect(float x, float y, float w, float h) { Draw.rect(Core.atlas.white(), x + w / 2f, y + h / 2f, w, h); }
}
