// Stand-in for Arc's Mat (column-major 3x3).
package arc.math;

public class Mat {
    public static final int M00 = 0, M10 = 1, M01 = 3, M11 = 4, M02 = 6, M12 = 7;
    public float[] val = {1, 0, 0, 0, 1, 0, 0, 0, 1};
}
