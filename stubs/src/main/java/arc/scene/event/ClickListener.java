// Stand-in for Arc's ClickListener.
package arc.scene.event;

import arc.input.KeyCode;

public class ClickListener extends InputListener {
    private final KeyCode button;
    private boolean pressed, over;

    public ClickListener() { this(KeyCode.mouseLeft); }
    public ClickListener(KeyCode button) { this.button = button; }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, KeyCode button) {
        if (pressed || button != this.button) return false;
        return pressed = over = true;
    }

    public void touchDragged(InputEvent event, float x, float y, int pointer) { over = over(event, x, y); }

    public void touchUp(InputEvent event, float x, float y, int pointer, KeyCode button) {
        if (button != this.button || !pressed) return;
        pressed = false;
        if (over = over(event, x, y)) clicked(event, x, y);
    }

    public void clicked(InputEvent event, float x, float y) {}
    public boolean isPressed() { return pressed; }
    public boolean isOver() { return over; }
    private static boolean over(InputEvent e, float x, float y) { return x >= 0 && y >= 0 && x < e.listenerActor.getWidth() && y < e.listenerActor.getHeight(); }
}
