// Stand-in for Arc's Vec2.
package arc.math.geom;

public class Vec2 {
    public float x, y;

    public Vec2() {}
    public Vec2(float x, float y) { set(x, y); }
    public Vec2 set(float x, float y) { this.x = x; this.y = y; return this; }
}
