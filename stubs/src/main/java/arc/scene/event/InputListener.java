// Stand-in for Arc's InputListener.
package arc.scene.event;

import arc.input.KeyCode;
import arc.math.geom.Vec2;

public class InputListener implements EventListener {
    public boolean handle(SceneEvent event) {
        if (!(event instanceof InputEvent e)) return false;
        Vec2 p = e.listenerActor.stageToLocalCoordinates(new Vec2(e.stageX, e.stageY));
        switch (e.type) {
            case touchUp -> touchUp(e, p.x, p.y, e.pointer, e.button);
            case touchDragged -> touchDragged(e, p.x, p.y, e.pointer);
            case touchDown -> { return touchDown(e, p.x, p.y, e.pointer, e.button); }
            case mouseMoved -> { return mouseMoved(e, p.x, p.y); }
            case scrolled -> { return scrolled(e, p.x, p.y, e.scrollAmountX, e.scrollAmountY); }
            case keyDown -> { return keyDown(e, e.keyCode); }
            case keyUp -> { return keyUp(e, e.keyCode); }
            case keyTyped -> { return keyTyped(e, e.character); }
        }
        return true;
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, KeyCode button) { return false; }
    public void touchUp(InputEvent event, float x, float y, int pointer, KeyCode button) {}
    public void touchDragged(InputEvent event, float x, float y, int pointer) {}
    public boolean mouseMoved(InputEvent event, float x, float y) { return false; }
    public boolean scrolled(InputEvent event, float x, float y, float amountX, float amountY) { return false; }
    public boolean keyDown(InputEvent event, KeyCode keycode) { return false; }
    public boolean keyUp(InputEvent event, KeyCode keycode) { return false; }
    public boolean keyTyped(InputEvent event, char character) { return false; }
}
