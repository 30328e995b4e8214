// Stand-in for Arc's KeyboardDevice.
package arc.input;

import java.util.EnumSet;

public class KeyboardDevice {
    private final EnumSet<KeyCode> pressed = EnumSet.noneOf(KeyCode.class), tapped = pressed.clone();
    private float scroll;

    public boolean touchDown(int screenX, int screenY, int pointer, KeyCode button) { return keyDown(button); }
    public boolean touchUp(int screenX, int screenY, int pointer, KeyCode button) { return keyUp(button); }
    public boolean isPressed(KeyCode key) { return pressed.contains(key); }
    public boolean isTapped(KeyCode key) { return tapped.contains(key); }
    public float getAxis(KeyCode key) { return key == KeyCode.scroll ? scroll : 0f; }
    public void postUpdate() { tapped.clear(); scroll = 0f; }
    public boolean keyDown(KeyCode key) { pressed.add(key); tapped.add(key); return false; }
    public boolean keyUp(KeyCode key) { pressed.remove(key); return false; }

    // positive for a scroll up
    public boolean scrolled(float amountX, float amountY) { scroll = -amountY; return false; }
}
