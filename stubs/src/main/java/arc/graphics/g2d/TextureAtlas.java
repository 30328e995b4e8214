// Stand-in for Arc's TextureAtlas (no named regions; a backend sets white).
package arc.graphics.g2d;

import arc.graphics.Texture;
import arc.util.Disposable;

public class TextureAtlas implements Disposable {
    protected AtlasRegion white;

    public AtlasRegion white() { return white; }
    public void dispose() { if (white != null) white.texture.dispose(); }

    public static class AtlasRegion extends TextureRegion {
        public String name;
        public AtlasRegion(Texture texture, int x, int y, int width, int height) { super(texture, x, y, width, height); }
    }
}
