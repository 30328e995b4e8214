/*
 * Adapts Minecraft mouse and keyboard events into arc Scene calls and keyboard state, with one
 * pointer, index 0. Each mouse event stores its position with Y flipped from top-origin to
 * bottom-origin, plus the delta from the previous event. While the Minecraft mouse handler reports
 * grabbed, the position is pinned to the screen centre and the deltas are zero. postUpdate must be
 * called once per frame so that justTouched and the deltas last a single frame.
 */
package arc.backend.minecraft;

import arc.Core;
import arc.Input;
import arc.input.KeyCode;
import arc.math.geom.Vec2;
import arc.scene.Element;
import arc.scene.Scene;
import arc.scene.ui.TextField;

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11910;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class MinecraftInput extends Input {
    private static final char backspaceChar = '\b';
    private static final char deleteChar = 127;
    /**
     * Shared scratch vector for screen-to-stage conversion in clearTextFocusIfOutside.
     */
    private static final Vec2 tmp = new Vec2();

    private int mouseX;
    private int mouseY;
    private int deltaX;
    private int deltaY;
    private boolean touched;
    /**
     * Set on a press and cleared by postUpdate.
     */
    private boolean justTouched;
    private long currentEventTime;

    @Override
    public int mouseX() {
        // While grabbed, the centre of Core.graphics is reported instead of the last stored
        // position.
        return mouseGrabbed() ? Core.graphics.getWidth() / 2 : mouseX;
    }

    @Override
    public int mouseX(int pointer) {
        return mouseX();
    }

    @Override
    public int deltaX() {
        return mouseGrabbed() ? 0 : deltaX;
    }

    @Override
    public int deltaX(int pointer) {
        return deltaX();
    }

    @Override
    public int mouseY() {
        return mouseGrabbed() ? Core.graphics.getHeight() / 2 : mouseY;
    }

    @Override
    public int mouseY(int pointer) {
        return mouseY();
    }

    @Override
    public int deltaY() {
        return mouseGrabbed() ? 0 : deltaY;
    }

    @Override
    public int deltaY(int pointer) {
        return deltaY();
    }

    @Override
    public boolean isTouched() {
        return touched;
    }

    @Override
    public boolean justTouched() {
        return justTouched;
    }

    /**
     * Only pointer 0 exists; other pointers are never touched.
     */
    @Override
    public boolean isTouched(int pointer) {
        return pointer == 0 && touched;
    }

    @Override
    public long getCurrentEventTime() {
        return currentEventTime;
    }

    /**
     * Clears the one-frame values; without it, justTouched and the deltas would keep their last
     * values.
     */
    public void postUpdate() {
        keyboard.postUpdate();
        justTouched = false;
        deltaX = 0;
        deltaY = 0;
    }

    public boolean mouseMoved(Scene scene, double x, double yTop, int height) {
        updateMouse(x, yTop, height);
        return scene.mouseMoved(mouseX, mouseY);
    }

    public boolean mouseButton(Scene scene, double x, double yTop, int height, class_11910 info, int action) {
        updateMouse(x, yTop, height);
        KeyCode button = KeyMapper.mouse(info);
        if (action == GLFW.GLFW_PRESS) {
            touched = true;
            justTouched = true;
            keyboard.touchDown(mouseX, mouseY, 0, button);
            // Focus is cleared before scene.touchDown, so a field that takes focus on this click
            // keeps it.
            clearTextFocusIfOutside(scene, button);
            boolean handled = scene.touchDown(mouseX, mouseY, 0, button);
            class_312 mouse = mouseHandler();
            // When the scene handles the press, the Minecraft mouse is passed to
            // ArcRuntime.releaseMouse.
            if (handled && mouse != null) {
                ArcRuntime.releaseMouse(mouse);
            }
            return handled;
        }
        if (action == GLFW.GLFW_RELEASE) {
            touched = false;
            keyboard.touchUp(mouseX, mouseY, 0, button);
            return scene.touchUp(mouseX, mouseY, 0, button);
        }
        // Actions other than press and release, such as repeat, are ignored.
        return false;
    }

    public boolean mouseDragged(Scene scene, double x, double yTop, int height) {
        updateMouse(x, yTop, height);
        return scene.touchDragged(mouseX, mouseY, 0);
    }

    public boolean scrolled(Scene scene, double x, double yTop, int height, double horizontal, double vertical) {
        updateMouse(x, yTop, height);
        // Scroll amounts are negated, so a vertical value of 1.0 reaches the scene as -1.
        float amountX = (float) -horizontal;
        float amountY = (float) -vertical;
        keyboard.scrolled(amountX, amountY);
        return scene.scrolled(amountX, amountY);
    }

    public boolean keyPressed(Scene scene, class_11908 event) {
        currentEventTime = System.nanoTime();
        KeyCode key = KeyMapper.key(event);
        keyboard.keyDown(key);
        boolean handled = scene.keyDown(key);
        char typed = typedControlCharacter(key);
        // The non-short-circuit | makes keyTyped run even when keyDown was handled; keys without a
        // control character skip keyTyped.
        return typed == '\0' ? handled : handled | scene.keyTyped(typed);
    }

    public boolean keyReleased(Scene scene, class_11908 event) {
        currentEventTime = System.nanoTime();
        KeyCode key = KeyMapper.key(event);
        keyboard.keyUp(key);
        // The key from class_3675.method_15985 is also passed to class_304.method_1416 with false
        // on every release.
        class_304.method_1416(class_3675.method_15985(event), false);
        return scene.keyUp(key);
    }

    public boolean charTyped(Scene scene, class_11905 event) {
        currentEventTime = System.nanoTime();
        String value = event.method_74226();
        boolean handled = false;
        // Each character of the event's string goes to keyTyped; the result is true if any call
        // handled it.
        for (int i = 0; i < value.length(); i++) {
            handled |= scene.keyTyped(value.charAt(i));
        }
        return handled;
    }

    protected class_312 mouseHandler() {
        class_310 minecraft = ArcRuntime.minecraft();
        return minecraft == null ? null : minecraft.field_1729;
    }

    protected boolean mouseGrabbed() {
        class_312 mouse = mouseHandler();
        return mouse != null && mouse.method_1613();
    }

    private void updateMouse(double x, double yTop, int height) {
        currentEventTime = System.nanoTime();
        boolean grabbed = mouseGrabbed();
        int newX = grabbed ? Core.graphics.getWidth() / 2 : (int) Math.floor(x);
        // Flips Y to bottom-origin: with height 600, yTop 0 gives 599, and values past the bottom
        // edge are clamped to 0.
        int newY = grabbed ? height / 2 : Math.max(0, height - (int) Math.floor(yTop) - 1);
        // Deltas are taken against the previous stored position before it is overwritten.
        deltaX = grabbed ? 0 : newX - mouseX;
        deltaY = grabbed ? 0 : newY - mouseY;
        mouseX = newX;
        mouseY = newY;
    }

    private void clearTextFocusIfOutside(Scene scene, KeyCode button) {
        // Only a left click while a TextField has keyboard focus can clear it.
        if (button != KeyCode.mouseLeft || !(scene.getKeyboardFocus() instanceof TextField focus)) return;
        scene.screenToStageCoordinates(tmp.set(mouseX, mouseY));
        // The third argument true restricts the hit test to touchable elements.
        Element target = scene.hit(tmp.x, tmp.y, true);
        // Clicking the field, or any element inside it, keeps focus; empty space or any other
        // element clears it.
        if (target != focus && (target == null || !target.isDescendantOf(focus))) {
            scene.setKeyboardFocus(null);
        }
    }

    /**
     * Enter, backspace and the delete keys produce the characters a text field expects; '\0' means
     * there is no character to send.
     */
    private char typedControlCharacter(KeyCode key) {
        return switch (key) {
            case enter -> '\n';
            case backspace -> backspaceChar;
            case forwardDel, del -> deleteChar;
            default -> '\0';
        };
    }
}
