/*
 * Adapts host callbacks into ArcRuntime calls on one scene: ArcRuntime's active scene, or the one
 * given at construction when that is null. Sizes come from the window's method_4486/method_4502.
 * Button and scroll events arrive without a position, so the cursor is read from field_1729.
 */
package arc.backend.minecraft;

import arc.scene.Scene;

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11910;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

public class ArcSceneHost {
    private final Scene scene;

    public ArcSceneHost(Scene scene) {
        this.scene = scene;
    }

    public Scene scene() {
        Scene active = ArcRuntime.scene();
        return active == null ? scene : active;
    }

    public void draw(class_332 guiGraphics, class_9779 deltaTracker) {
        // Divides method_60638 by 20, so 1.0 becomes 0.05; a null tracker gives 0.
        float delta = deltaTracker == null ? 0f : deltaTracker.method_60638() / 20f;
        ArcRuntime.renderFrame(scene(), guiGraphics, guiGraphics.method_51421(), guiGraphics.method_51443(), delta);
    }

    public boolean mouseMoved(double x, double y) {
        // While input reports touched, movement is sent on as a drag instead of a plain move.
        return ArcRuntime.input().isTouched()
                ? ArcRuntime.mouseDragged(scene(), x, y, width(), height())
                : ArcRuntime.mouseMoved(scene(), x, y, width(), height());
    }

    public boolean mouseButton(class_11910 click, int action) {
        class_310 minecraft = ArcRuntime.minecraft();
        // The caller passes no position, so it is read from the mouse against the window.
        double x = minecraft.field_1729.method_68879(minecraft.method_22683());
        double y = minecraft.field_1729.method_68883(minecraft.method_22683());
        return ArcRuntime.mouseButton(scene(), x, y, width(), height(), click, action);
    }

    public boolean scrolled(double deltaX, double deltaY) {
        class_310 minecraft = ArcRuntime.minecraft();
        double x = minecraft.field_1729.method_68879(minecraft.method_22683());
        double y = minecraft.field_1729.method_68883(minecraft.method_22683());
        return ArcRuntime.scrolled(scene(), x, y, width(), height(), deltaX, deltaY);
    }

    public boolean keyPressed(int action, class_11908 input) {
        // Repeats count as presses. Any other action is not consumed.
        return switch (action) {
            case GLFW.GLFW_RELEASE -> ArcRuntime.keyReleased(scene(), input, width(), height());
            case GLFW.GLFW_PRESS, GLFW.GLFW_REPEAT -> ArcRuntime.keyPressed(scene(), input, width(), height());
            default -> false;
        };
    }

    public boolean charTyped(class_11905 input) {
        return ArcRuntime.charTyped(scene(), input, width(), height());
    }

    private int width() {
        return ArcRuntime.minecraft().method_22683().method_4486();
    }

    private int height() {
        return ArcRuntime.minecraft().method_22683().method_4502();
    }
}
