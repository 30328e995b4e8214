// Stand-in for Arc's Rect.
package arc.math.geom;

public class Rect {
    public float x, y, width, height;

    public Rect set(float x, float y, float width, float height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
}
