// Stand-in for Arc's KeyboardDevice.
package arc.input;

import java.util.EnumSet;

public class KeyboardDevice implements InputProcessor {
    private final EnumSet<KeyCode> pressed = EnumSet.noneOf(KeyCode.class), tapped = pressed.clone(), released = pressed.clone();
    private float scroll;

    public boolean touchDown(int screenX, int screenY, int pointer, KeyCode button) { return keyDown(button); }
    public boolean touchUp(int screenX, int screenY, int pointer, KeyCode button) { return keyUp(button); }
    public boolean isPressed(KeyCode key) { return has(pressed, key); }
    public boolean isTapped(KeyCode key) { return has(tapped, key); }
    public boolean isReleased(KeyCode key) { return has(released, key); }
    public float getAxis(KeyCode key) { return key == KeyCode.scroll ? scroll : 0f; }
    private static boolean has(EnumSet<KeyCode> keys, KeyCode key) { return key == KeyCode.anyKey ? !keys.isEmpty() : keys.contains(key); }
    public void postUpdate() { tapped.clear(); released.clear(); scroll = 0f; }
    public boolean keyDown(KeyCode key) { pressed.add(key); tapped.add(key); return false; }
    public boolean keyUp(KeyCode key) { pressed.remove(key); released.add(key); return false; }

    // positive for a scroll up
    public boolean scrolled(float amountX, float amountY) { scroll = -amountY; return false; }
}
