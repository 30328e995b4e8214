// Stand-in for Arc's Vec2.
package arc.math.geom;

import arc.math.Mat;

public class Vec2 {
    public float x, y;

    public Vec2() {}
    public Vec2(float x, float y) { set(x, y); }
    public Vec2 mul(Mat mat) { float[] m = mat.val; return set(x * m[0] + y * m[3] + m[6], x * m[1] + y * m[4] + m[7]); }
    public Vec2 set(float x, float y) { this.x = x; this.y = y; return this; }
}
