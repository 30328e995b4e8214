// Stand-in for Arc's Camera.
package arc.graphics;

import arc.Core;
import arc.math.Mat;
import arc.math.geom.Vec2;

public class Camera {
    public final Vec2 position = new Vec2();
    public final Mat mat = new Mat(), inv = new Mat();
    public float width, height;

    public void update() { inv.set(mat.setOrtho(position.x - width / 2f, position.y - height / 2f, width, height)).inv(); }
    public Vec2 unproject(Vec2 v) { return v.set(2f * v.x / Core.graphics.getWidth() - 1f, 2f * v.y / Core.graphics.getHeight() - 1f).mul(inv); }
    public void resize(float width, float height) { this.width = width; this.height = height; }
}
