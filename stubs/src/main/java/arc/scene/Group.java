// Stand-in for Arc's Group.
package arc.scene;

import arc.scene.event.Touchable;
import arc.struct.SnapshotSeq;

public abstract class Group extends Element {
    private final SnapshotSeq<Element> children = new SnapshotSeq<>();

    public SnapshotSeq<Element> getChildren() { return children; }
    public boolean removeChild(Element element) { return removeChild(element, true); }
    public void draw() { validate(); drawChildren(); }

    public void addChild(Element element) {
        if (element.parent != null) element.parent.removeChild(element, false);
        children.add(element);
        element.parent = this;
        element.setScene(getScene());
        invalidateHierarchy();
    }

    public boolean removeChild(Element element, boolean unfocus) {
        if (!children.remove(element)) return false;
        if (unfocus && getScene() != null) getScene().unfocus(element);
        element.parent = null;
        element.setScene(null);
        invalidateHierarchy();
        return true;
    }

    protected void drawChildren() {
        for (Element child : children) {
            float cx = child.x, cy = child.y;
            child.setPosition(cx + x, cy + y);
            child.draw();
            child.setPosition(cx, cy);
        }
    }

    // last added child first; childrenOnly never returns itself
    public Element hit(float x, float y, boolean touchable) {
        for (int i = children.size - 1; i >= 0; i--) {
            Element child = children.get(i), hit = child.hit(x - child.x, y - child.y, touchable);
            if (hit != null) return hit;
        }
        // In this stub a childrenOnly group never hits itself, whatever the touchable argument; in
        // Arc it is skipped only when touchable is true.
        return this.touchable == Touchable.childrenOnly ? null : super.hit(x, y, touchable);
    }

    protected void setScene(Scene scene) { super.setScene(scene); for (Element child : children) child.setScene(scene); }
}
