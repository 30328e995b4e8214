// Stand-in for Arc's Input.
package arc;

import arc.input.KeyboardDevice;

public abstract class Input {
    protected KeyboardDevice keyboard = new KeyboardDevice();

    public abstract int mouseX();
    public abstract int mouseX(int pointer);
    public abstract int deltaX();
    public abstract int deltaX(int pointer);
    public abstract int mouseY();
    public abstract int mouseY(int pointer);
    public abstract int deltaY();
    public abstract int deltaY(int pointer);
    public abstract boolean isTouched();
    public abstract boolean justTouched();
    public abstract boolean isTouched(int pointer);
    public abstract long getCurrentEventTime();
    public KeyboardDevice getKeyboard() { return keyboard; }
}
