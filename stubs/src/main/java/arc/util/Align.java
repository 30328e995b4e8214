// Stand-in for Arc's Align.
package arc.util;

public final class Align {
    public static final int center = 1, top = 2, bottom = 4, left = 8, right = 16;

    private Align() {}
}
