// Stand-in for Arc's InputProcessor.
package arc.input;

public interface InputProcessor {
    default boolean keyDown(KeyCode keycode) { return false; }
    default boolean keyUp(KeyCode keycode) { return false; }
    default boolean keyTyped(char character) { return false; }
    default boolean touchDown(int screenX, int screenY, int pointer, KeyCode button) { return false; }
    default boolean touchUp(int screenX, int screenY, int pointer, KeyCode button) { return false; }
    default boolean touchDragged(int screenX, int screenY, int pointer) { return false; }
    default boolean mouseMoved(int screenX, int screenY) { return false; }
    default boolean scrolled(float amountX, float amountY) { return false; }
}
