// Stand-in for Arc's Image.
package arc.scene.ui;

import arc.graphics.Texture;
import arc.graphics.g2d.*;
import arc.scene.Element;
import arc.scene.style.*;

public class Image extends Element {
    private Drawable drawable;

    public Image() {}
    public Image(Texture texture) { this(new TextureRegion(texture)); }
    public Image(TextureRegion region) { this(new TextureRegionDrawable(region)); }
    public Image(Drawable drawable) { this.drawable = drawable; setSize(drawable.getMinWidth(), drawable.getMinHeight()); }

    public void draw() {
        validate();
        if (drawable == null) return;
        Draw.color(color);
        drawable.draw(x, y, width, height);
    }
}
