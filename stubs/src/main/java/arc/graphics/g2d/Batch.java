// Stand-in for Arc's Batch.
package arc.graphics.g2d;

import arc.graphics.*;
import arc.math.Mat;

public abstract class Batch {
    protected final Mat transformMatrix = new Mat();
    protected float colorPacked = Color.whiteFloatBits;

    protected abstract void draw(Texture texture, float[] spriteVertices, int offset, int count);
    protected abstract void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float rotation);
    protected abstract void flush();
    protected void setPackedColor(float packedColor) { colorPacked = packedColor; }
}
