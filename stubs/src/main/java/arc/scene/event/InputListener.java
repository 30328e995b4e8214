// Stand-in for Arc's InputListener (one pointer: pointer is 0).
package arc.scene.event;

import arc.input.KeyCode;
import arc.math.geom.Vec2;

public class InputListener implements EventListener {
    public boolean handle(SceneEvent event) {
        if (!(event instanceof InputEvent e)) return false;
        Vec2 p = e.listenerActor.stageToLocalCoordinates(new Vec2(e.stageX, e.stageY));
        return switch (e.type) {
            case touchDown -> touchDown(e, p.x, p.y, 0, e.button);
            case touchUp -> { touchUp(e, p.x, p.y, 0, e.button); yield true; }
            case touchDragged -> { touchDragged(e, p.x, p.y, 0); yield true; }
            // Arc calls a mouseMoved callback here; this stub has none and never handles the
            // event.
            case mouseMoved -> false;
            case scrolled -> scrolled(e, p.x, p.y, e.scrollAmountX, e.scrollAmountY);
            case keyDown -> keyDown(e, e.keyCode);
            case keyUp -> keyUp(e, e.keyCode);
            case keyTyped -> keyTyped(e, e.character);
        };
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, KeyCode button) { return false; }
    public void touchUp(InputEvent event, float x, float y, int pointer, KeyCode button) {}
    public void touchDragged(InputEvent event, float x, float y, int pointer) {}
    public boolean scrolled(InputEvent event, float x, float y, float amountX, float amountY) { return false; }
    public boolean keyDown(InputEvent event, KeyCode keycode) { return false; }
    public boolean keyUp(InputEvent event, KeyCode keycode) { return false; }
    public boolean keyTyped(InputEvent event, char character) { return false; }
}
