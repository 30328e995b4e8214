// Stand-in for Arc's ClickListener (left button).
package arc.scene.event;

import arc.input.KeyCode;
import arc.scene.Element;

public class ClickListener extends InputListener {
    private boolean pressed;

    public boolean touchDown(InputEvent event, float x, float y, int pointer, KeyCode button) {
        return !pressed && button == KeyCode.mouseLeft && (pressed = true);
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, KeyCode button) {
        if (button != KeyCode.mouseLeft || !pressed) return;
        pressed = false;
        Element e = event.listenerActor;
        // Bounds test only, with no tap square or tap count, unlike Arc.
        if (x >= 0 && y >= 0 && x < e.getWidth() && y < e.getHeight()) clicked(event, x, y);
    }

    public void clicked(InputEvent event, float x, float y) {}
}
