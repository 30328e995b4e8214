// Stand-in for Arc's Drawable.
package arc.scene.style;

public interface Drawable {
    void draw(float x, float y, float width, float height);
}
