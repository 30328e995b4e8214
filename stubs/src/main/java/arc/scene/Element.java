// Stand-in for Arc's Element.
package arc.scene;

import arc.graphics.g2d.ScissorStack;
import arc.math.geom.*;
import arc.scene.event.*;
import arc.struct.Seq;

public class Element {
    public float x, y;
    protected float width, height;
    public Group parent;
    public Touchable touchable = Touchable.enabled;
    public boolean fillParent;
    final Seq<EventListener> listeners = new Seq<>();
    private Scene scene;
    private boolean needsLayout = true;

    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public void setFillParent(boolean fillParent) { this.fillParent = fillParent; }
    public boolean remove() { return parent != null && parent.removeChild(this); }
    public void invalidate() { needsLayout = true; }
    public void layout() {}
    public void draw() { validate(); }
    public Scene getScene() { return scene; }
    protected void setScene(Scene scene) { this.scene = scene; }
    public boolean hasKeyboard() { return scene != null && scene.getKeyboardFocus() == this; }
    public void clipEnd() { ScissorStack.pop(); }

    public void setSize(float width, float height) {
        if (this.width == width && this.height == height) return;
        this.width = width;
        this.height = height;
        invalidate();
    }

    public void setBounds(float x, float y, float width, float height) { setPosition(x, y); setSize(width, height); }
    public void setPosition(float x, float y) { this.x = x; this.y = y; }
    public void invalidateHierarchy() { invalidate(); if (parent != null) parent.invalidateHierarchy(); }
    public void validate() { if (!needsLayout) return; needsLayout = false; layout(); }

    public Element hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable != Touchable.enabled) return null;
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    public boolean addListener(EventListener listener) {
        if (listeners.indexOf(listener) != -1) return false;
        listeners.add(listener);
        return true;
    }

    public ClickListener clicked(Runnable listener) {
        ClickListener click = new ClickListener() {
            public void clicked(InputEvent event, float x, float y) { listener.run(); }
        };
        addListener(click);
        return click;
    }

    public boolean isDescendantOf(Element element) {
        for (Element e = this; e != null; e = e.parent) if (e == element) return true;
        return false;
    }

    /**
     * Only subtracts positions; Arc also undoes scale and rotation.
     */
    public Vec2 stageToLocalCoordinates(Vec2 stage) {
        if (parent != null) parent.stageToLocalCoordinates(stage);
        return stage.set(stage.x - x, stage.y - y);
    }

    // while drawing, when x, y are stage coordinates
    public boolean clipBegin() { return ScissorStack.push(new Rect().set(x, y, width, height)); }
}
