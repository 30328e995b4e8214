/*
 * Stateless lookup from GLFW key and mouse-button codes to Arc KeyCode values. The codes come as
 * raw ints or are read from class_11908.comp_4795 and class_11910.comp_4801. Two switch tables do
 * the mapping, and any code they do not list maps to KeyCode.unknown.
 */
package arc.backend.minecraft;

import arc.input.KeyCode;

import net.minecraft.class_11908;
import net.minecraft.class_11910;

import static org.lwjgl.glfw.GLFW.*;

public final class KeyMapper {
    private KeyMapper() {
    }

    /**
     * Reads comp_4795 and defers to the int overload.
     */
    public static KeyCode key(class_11908 input) {
        return key(input.comp_4795());
    }

    /**
     * Keypad digits and other unlisted keys come back as unknown.
     */
    public static KeyCode key(int key) {
        return switch (key) {
            // Printable keys map by symbol; the top-row digits below are the only digit keys
            // listed.
            case GLFW_KEY_SPACE -> KeyCode.space;
            case GLFW_KEY_APOSTROPHE -> KeyCode.apostrophe;
            case GLFW_KEY_COMMA -> KeyCode.comma;
            case GLFW_KEY_MINUS -> KeyCode.minus;
            case GLFW_KEY_PERIOD -> KeyCode.period;
            case GLFW_KEY_SLASH -> KeyCode.slash;
            case GLFW_KEY_0 -> KeyCode.num0;
            case GLFW_KEY_1 -> KeyCode.num1;
            case GLFW_KEY_2 -> KeyCode.num2;
            case GLFW_KEY_3 -> KeyCode.num3;
            case GLFW_KEY_4 -> KeyCode.num4;
            case GLFW_KEY_5 -> KeyCode.num5;
            case GLFW_KEY_6 -> KeyCode.num6;
            case GLFW_KEY_7 -> KeyCode.num7;
            case GLFW_KEY_8 -> KeyCode.num8;
            case GLFW_KEY_9 -> KeyCode.num9;
            case GLFW_KEY_SEMICOLON -> KeyCode.semicolon;
            case GLFW_KEY_EQUAL -> KeyCode.equals;
            case GLFW_KEY_A -> KeyCode.a;
            case GLFW_KEY_B -> KeyCode.b;
            case GLFW_KEY_C -> KeyCode.c;
            case GLFW_KEY_D -> KeyCode.d;
            case GLFW_KEY_E -> KeyCode.e;
            case GLFW_KEY_F -> KeyCode.f;
            case GLFW_KEY_G -> KeyCode.g;
            case GLFW_KEY_H -> KeyCode.h;
            case GLFW_KEY_I -> KeyCode.i;
            case GLFW_KEY_J -> KeyCode.j;
            case GLFW_KEY_K -> KeyCode.k;
            case GLFW_KEY_L -> KeyCode.l;
            case GLFW_KEY_M -> KeyCode.m;
            case GLFW_KEY_N -> KeyCode.n;
            case GLFW_KEY_O -> KeyCode.o;
            case GLFW_KEY_P -> KeyCode.p;
            case GLFW_KEY_Q -> KeyCode.q;
            case GLFW_KEY_R -> KeyCode.r;
            case GLFW_KEY_S -> KeyCode.s;
            case GLFW_KEY_T -> KeyCode.t;
            case GLFW_KEY_U -> KeyCode.u;
            case GLFW_KEY_V -> KeyCode.v;
            case GLFW_KEY_W -> KeyCode.w;
            case GLFW_KEY_X -> KeyCode.x;
            case GLFW_KEY_Y -> KeyCode.y;
            case GLFW_KEY_Z -> KeyCode.z;
            case GLFW_KEY_LEFT_BRACKET -> KeyCode.leftBracket;
            case GLFW_KEY_BACKSLASH -> KeyCode.backslash;
            case GLFW_KEY_RIGHT_BRACKET -> KeyCode.rightBracket;
            case GLFW_KEY_GRAVE_ACCENT -> KeyCode.backtick;
            // The keypad Enter is folded into the main Enter.
            case GLFW_KEY_ENTER, GLFW_KEY_KP_ENTER -> KeyCode.enter;
            // GLFW DELETE maps to forwardDel, while BACKSPACE stays separate as backspace.
            case GLFW_KEY_ESCAPE -> KeyCode.escape;
            case GLFW_KEY_TAB -> KeyCode.tab;
            case GLFW_KEY_BACKSPACE -> KeyCode.backspace;
            case GLFW_KEY_INSERT -> KeyCode.insert;
            case GLFW_KEY_DELETE -> KeyCode.forwardDel;
            case GLFW_KEY_RIGHT -> KeyCode.right;
            case GLFW_KEY_LEFT -> KeyCode.left;
            case GLFW_KEY_DOWN -> KeyCode.down;
            case GLFW_KEY_UP -> KeyCode.up;
            case GLFW_KEY_PAGE_UP -> KeyCode.pageUp;
            case GLFW_KEY_PAGE_DOWN -> KeyCode.pageDown;
            case GLFW_KEY_HOME -> KeyCode.home;
            case GLFW_KEY_END -> KeyCode.end;
            // Only F1 to F12 are listed; higher function keys come back as unknown.
            case GLFW_KEY_F1 -> KeyCode.f1;
            case GLFW_KEY_F2 -> KeyCode.f2;
            case GLFW_KEY_F3 -> KeyCode.f3;
            case GLFW_KEY_F4 -> KeyCode.f4;
            case GLFW_KEY_F5 -> KeyCode.f5;
            case GLFW_KEY_F6 -> KeyCode.f6;
            case GLFW_KEY_F7 -> KeyCode.f7;
            case GLFW_KEY_F8 -> KeyCode.f8;
            case GLFW_KEY_F9 -> KeyCode.f9;
            case GLFW_KEY_F10 -> KeyCode.f10;
            case GLFW_KEY_F11 -> KeyCode.f11;
            case GLFW_KEY_F12 -> KeyCode.f12;
            // Left and right modifiers keep distinct codes. Super, caps lock and num lock are not
            // listed.
            case GLFW_KEY_LEFT_SHIFT -> KeyCode.shiftLeft;
            case GLFW_KEY_LEFT_CONTROL -> KeyCode.controlLeft;
            case GLFW_KEY_LEFT_ALT -> KeyCode.altLeft;
            case GLFW_KEY_RIGHT_SHIFT -> KeyCode.shiftRight;
            case GLFW_KEY_RIGHT_CONTROL -> KeyCode.controlRight;
            case GLFW_KEY_RIGHT_ALT -> KeyCode.altRight;
            default -> KeyCode.unknown;
        };
    }

    /**
     * Reads comp_4801 and defers to the int overload.
     */
    public static KeyCode mouse(class_11910 click) {
        return mouse(click.comp_4801());
    }

    /**
     * Buttons 4 and 5 become back and forward; any higher button maps to unknown.
     */
    public static KeyCode mouse(int button) {
        return switch (button) {
            case GLFW_MOUSE_BUTTON_LEFT -> KeyCode.mouseLeft;
            case GLFW_MOUSE_BUTTON_RIGHT -> KeyCode.mouseRight;
            case GLFW_MOUSE_BUTTON_MIDDLE -> KeyCode.mouseMiddle;
            case GLFW_MOUSE_BUTTON_4 -> KeyCode.mouseBack;
            case GLFW_MOUSE_BUTTON_5 -> KeyCode.mouseForward;
            default -> KeyCode.unknown;
        };
    }
}
