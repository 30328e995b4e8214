// Stand-in for Arc's Align.
package arc.util;

public final class Align {
    public static final int left = 8;

    private Align() {}
}
