// Stand-in for Arc's InputEvent.
package arc.scene.event;

import arc.input.KeyCode;

public class InputEvent extends SceneEvent {
    public Type type;
    public float stageX, stageY, scrollAmountX, scrollAmountY;
    public KeyCode keyCode, button;
    public char character;

    /**
     * Lacks Arc's enter and exit types.
     */
    public enum Type { touchDown, touchUp, touchDragged, mouseMoved, scrolled, keyDown, keyUp, keyTyped }
}
