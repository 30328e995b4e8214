// Stand-in for Arc's Scene (stage = screen: y up, origin bottom-left).
package arc.scene;

import arc.Core;
import arc.input.KeyCode;
import arc.math.geom.Vec2;
import arc.scene.event.*;
import arc.scene.event.InputEvent.Type;
import arc.scene.ui.layout.WidgetGroup;
import java.util.HashMap;

public class Scene {
    public final Group root = new WidgetGroup();
    private final HashMap<Class<?>, Object> styles = new HashMap<>();
    private float mouseX, mouseY;
    private Element keyboardFocus, scrollFocus, touchActor;
    private EventListener touchListener;
    private KeyCode touchButton;

    public Scene() {
        root.touchable = Touchable.childrenOnly;
        root.setScene(this);
        resize(Core.graphics.getWidth(), Core.graphics.getHeight());
    }

    public void add(Element element) { root.addChild(element); }
    public Element getKeyboardFocus() { return keyboardFocus; }
    public Element hit(float stageX, float stageY, boolean touchable) { return root.hit(stageX, stageY, touchable); }
    public Vec2 screenToStageCoordinates(Vec2 screen) { return screen; }
    public <T> void addStyle(Class<T> type, T style) { styles.put(type, style); }
    public boolean hasStyle(Class<?> type) { return styles.containsKey(type); }
    /**
     * Fires no focus events, unlike Arc.
     */
    public boolean setKeyboardFocus(Element element) { keyboardFocus = element; return true; }
    public boolean setScrollFocus(Element element) { scrollFocus = element; return true; }
    public void resize(int width, int height) { root.setSize(width, height); }
    public void draw() { root.draw(); }

    public <T> T getStyle(Class<T> type) {
        if (!hasStyle(type)) throw new IllegalArgumentException("No default style for type: " + type.getSimpleName());
        return type.cast(styles.get(type));
    }

    public void act(float delta) {
        for (Element child : root.getChildren()) if (child.fillParent) child.setSize(root.width, root.height);
        unfocus(null);
    }

    // drops focus held by removed, its children or elements no longer in this scene
    void unfocus(Element removed) {
        if (lost(keyboardFocus, removed)) keyboardFocus = null;
        if (lost(scrollFocus, removed)) scrollFocus = null;
        if (lost(touchActor, removed)) touchListener = null;
    }

    /**
     * Fires no enter or exit events, unlike Arc.
     */
    public boolean mouseMoved(int x, int y) { return fire(hit(x, y, true), event(Type.mouseMoved, x, y, null)); }
    public boolean touchDown(int x, int y, int pointer, KeyCode button) { return fire(hit(x, y, true), event(Type.touchDown, x, y, button)); }
    public boolean touchDragged(int x, int y, int pointer) { return toTouchFocus(Type.touchDragged, x, y); }
    public boolean keyDown(KeyCode key) { return key(Type.keyDown, key, '\0'); }
    public boolean keyUp(KeyCode key) { return key(Type.keyUp, key, '\0'); }
    public boolean keyTyped(char character) { return key(Type.keyTyped, null, character); }

    public boolean touchUp(int x, int y, int pointer, KeyCode button) {
        if (button != touchButton) return false;
        boolean handled = toTouchFocus(Type.touchUp, x, y);
        touchListener = null;
        return handled;
    }

    public boolean scrolled(float amountX, float amountY) {
        InputEvent e = event(Type.scrolled, mouseX, mouseY, null);
        e.scrollAmountX = amountX;
        e.scrollAmountY = amountY;
        return fire(scrollFocus != null ? scrollFocus : root, e);
    }

    private boolean lost(Element focus, Element removed) { return focus != null && (focus.getScene() != this || focus.isDescendantOf(removed)); }

    private boolean key(Type type, KeyCode key, char character) {
        InputEvent e = event(type, mouseX, mouseY, null);
        e.keyCode = key;
        e.character = character;
        return fire(keyboardFocus != null ? keyboardFocus : root, e);
    }

    private boolean toTouchFocus(Type type, int x, int y) {
        InputEvent e = event(type, x, y, touchButton);
        e.listenerActor = touchActor;
        return touchListener != null && touchListener.handle(e);
    }

    private InputEvent event(Type type, float x, float y, KeyCode button) {
        InputEvent e = new InputEvent();
        e.type = type;
        e.stageX = mouseX = x;
        e.stageY = mouseY = y;
        e.button = button;
        return e;
    }

    // target's listeners, then its parents'; the first to handle a touchDown gets its touchDragged/touchUp
    private boolean fire(Element target, InputEvent e) {
        // Arc gives touch focus to every listener that handles the touchDown; here only the first
        // gets it.
        for (Element actor = target; actor != null; actor = actor.parent) {
            for (EventListener listener : actor.listeners) {
                e.listenerActor = actor;
                if (!listener.handle(e)) continue;
                if (!e.handled && e.type == Type.touchDown) {
                    touchListener = listener;
                    touchActor = actor;
                    touchButton = e.button;
                }
                e.handled = true;
            }
        }
        return e.handled;
    }
}
