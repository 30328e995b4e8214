package arc.backend.minecraft;

import arc.input.KeyCode;

import net.minecraft.class_11908;
import net.minecraft.class_11910;

/**
 * Maps GLFW key and mouse-button codes to Arc KeyCodes. Any code not listed maps to
 * KeyCode.unknown, never null.
 */
public final class KeyMapper {
    private KeyMapper() {
    }

    public static KeyCode key(class_11908 input) {
        return key(input.comp_4795());
    }

    /**
     * Printable keys use their ASCII values, so 65 maps to a and 48 maps to num0. Keypad digits
     * and other unlisted keys come back as unknown.
     */
    public static KeyCode key(int key) {
        return switch (key) {
            case 32 -> KeyCode.space;
            case 39 -> KeyCode.apostrophe;
            case 44 -> KeyCode.comma;
            case 45 -> KeyCode.minus;
            case 46 -> KeyCode.period;
            case 47 -> KeyCode.slash;
            case 48 -> KeyCode.num0;
            case 49 -> KeyCode.num1;
            case 50 -> KeyCode.num2;
            case 51 -> KeyCode.num3;
            case 52 -> KeyCode.num4;
            case 53 -> KeyCode.num5;
            case 54 -> KeyCode.num6;
            case 55 -> KeyCode.num7;
            case 56 -> KeyCode.num8;
            case 57 -> KeyCode.num9;
            case 59 -> KeyCode.semicolon;
            case 61 -> KeyCode.equals;
            case 65 -> KeyCode.a;
            case 66 -> KeyCode.b;
            case 67 -> KeyCode.c;
            case 68 -> KeyCode.d;
            case 69 -> KeyCode.e;
            case 70 -> KeyCode.f;
            case 71 -> KeyCode.g;
            case 72 -> KeyCode.h;
            case 73 -> KeyCode.i;
            case 74 -> KeyCode.j;
            case 75 -> KeyCode.k;
            case 76 -> KeyCode.l;
            case 77 -> KeyCode.m;
            case 78 -> KeyCode.n;
            case 79 -> KeyCode.o;
            case 80 -> KeyCode.p;
            case 81 -> KeyCode.q;
            case 82 -> KeyCode.r;
            case 83 -> KeyCode.s;
            case 84 -> KeyCode.t;
            case 85 -> KeyCode.u;
            case 86 -> KeyCode.v;
            case 87 -> KeyCode.w;
            case 88 -> KeyCode.x;
            case 89 -> KeyCode.y;
            case 90 -> KeyCode.z;
            case 91 -> KeyCode.leftBracket;
            case 92 -> KeyCode.backslash;
            case 93 -> KeyCode.rightBracket;
            case 96 -> KeyCode.backtick;
            // 335 is the keypad Enter; it is folded into the main Enter.
            case 257, 335 -> KeyCode.enter;
            case 256 -> KeyCode.escape;
            case 258 -> KeyCode.tab;
            case 259 -> KeyCode.backspace;
            case 260 -> KeyCode.insert;
            case 261 -> KeyCode.forwardDel;
            case 262 -> KeyCode.right;
            case 263 -> KeyCode.left;
            case 264 -> KeyCode.down;
            case 265 -> KeyCode.up;
            case 266 -> KeyCode.pageUp;
            case 267 -> KeyCode.pageDown;
            case 268 -> KeyCode.home;
            case 269 -> KeyCode.end;
            case 290 -> KeyCode.f1;
            case 291 -> KeyCode.f2;
            case 292 -> KeyCode.f3;
            case 293 -> KeyCode.f4;
            case 294 -> KeyCode.f5;
            case 295 -> KeyCode.f6;
            case 296 -> KeyCode.f7;
            case 297 -> KeyCode.f8;
            case 298 -> KeyCode.f9;
            case 299 -> KeyCode.f10;
            case 300 -> KeyCode.f11;
            case 301 -> KeyCode.f12;
            // Left and right modifiers stay distinct, so callers checking "any shift" must test
            // both.
            case 340 -> KeyCode.shiftLeft;
            case 341 -> KeyCode.controlLeft;
            case 342 -> KeyCode.altLeft;
            case 344 -> KeyCode.shiftRight;
            case 345 -> KeyCode.controlRight;
            case 346 -> KeyCode.altRight;
            default -> KeyCode.unknown;
        };
    }

    public static KeyCode mouse(class_11910 click) {
        return mouse(click.comp_4801());
    }

    /**
     * Buttons 0 to 4 are left, right, middle, back and forward. Higher buttons come back as
     * unknown.
     */
    public static KeyCode mouse(int button) {
        return switch (button) {
            case 0 -> KeyCode.mouseLeft;
            case 1 -> KeyCode.mouseRight;
            case 2 -> KeyCode.mouseMiddle;
            case 3 -> KeyCode.mouseBack;
            case 4 -> KeyCode.mouseForward;
            default -> KeyCode.unknown;
        };
    }
}
