// Stand-in for Arc's Rect.
package arc.math.geom;

public class Rect {
    public float x, y, width, height;

    public boolean contains(float x, float y) { return this.x <= x && this.x + width >= x && this.y <= y && this.y + height >= y; }
    public boolean overlaps(Rect r) { return x < r.x + r.width && x + width > r.x && y < r.y + r.height && y + height > r.y; }

    public Rect set(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }
}
