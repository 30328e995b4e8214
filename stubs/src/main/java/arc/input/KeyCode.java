// Stand-in for Arc's KeyCode.
package arc.input;

/**
 * Far fewer constants than Arc's KeyCode.
 */
public enum KeyCode {
    a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z,
    num0, num1, num2, num3, num4, num5, num6, num7, num8, num9,
    apostrophe, backslash, comma, equals, backtick, leftBracket, rightBracket, minus, period, semicolon, slash, space,
    up, down, left, right, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12,
    shiftLeft, shiftRight, controlLeft, controlRight, altLeft, altRight,
    enter, escape, tab, backspace, del, forwardDel, insert, home, end, pageUp, pageDown,
    mouseLeft, mouseRight, mouseMiddle, mouseBack, mouseForward, scroll, unknown
}
