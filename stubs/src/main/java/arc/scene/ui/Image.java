// Stand-in for Arc's Image.
package arc.scene.ui;

import arc.graphics.Texture;
import arc.graphics.g2d.*;
import arc.scene.Element;
import arc.scene.style.*;

public class Image extends Element {
    private final Drawable drawable;

    public Image(Texture texture) { this(new TextureRegion(texture)); }
    public Image(TextureRegion region) { drawable = new TextureRegionDrawable(region); setSize(region.width, region.height); }
    /**
     * Draws untinted; Arc applies the element's color.
     */
    public void draw() { Draw.color(); drawable.draw(x, y, width, height); }
}
