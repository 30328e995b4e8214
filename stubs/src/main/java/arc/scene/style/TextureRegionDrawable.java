// Stand-in for Arc's TextureRegionDrawable.
package arc.scene.style;

import arc.graphics.Color;
import arc.graphics.g2d.*;

public class TextureRegionDrawable implements Drawable {
    private final TextureRegion region;
    private Color tint;

    public TextureRegionDrawable(TextureRegion region) { this.region = region; }

    public Drawable tint(Color tint) {
        TextureRegionDrawable drawable = new TextureRegionDrawable(region);
        drawable.tint = new Color(tint);
        return drawable;
    }

    public void draw(float x, float y, float width, float height) {
        if (tint != null) Draw.color(tint);
        Draw.rect(region, x + width / 2f, y + height / 2f, width, height);
    }
}
