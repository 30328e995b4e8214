// Stand-in for Arc's Batch.
package arc.graphics.g2d;

import arc.graphics.*;
import arc.math.Mat;
import arc.util.Disposable;

public abstract class Batch implements Disposable {
    protected float z;
    protected Texture lastTexture;
    protected final Mat transformMatrix = new Mat(), projectionMatrix = new Mat();
    protected float colorPacked = Color.whiteFloatBits, mixColorPacked = Color.clearFloatBits;

    protected abstract void draw(Texture texture, float[] spriteVertices, int offset, int count);
    protected abstract void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float rotation);
    protected abstract void flush();
    protected void setPackedColor(float packedColor) { colorPacked = packedColor; }
    protected float getPackedColor() { return colorPacked; }
    public void dispose() {}
    protected void setTransform(Mat transform) { flush(); transformMatrix.set(transform); }
    protected void setProjection(Mat projection) { flush(); projectionMatrix.set(projection); }
}
