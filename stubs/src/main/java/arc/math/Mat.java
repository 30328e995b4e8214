// Stand-in for Arc's Mat.
package arc.math;

import arc.util.ArcRuntimeException;

public class Mat {
    public static final int M00 = 0, M10 = 1, M20 = 2, M01 = 3, M11 = 4, M21 = 5, M02 = 6, M12 = 7, M22 = 8;
    public float[] val = {1, 0, 0, 0, 1, 0, 0, 0, 1};
    public Mat idt() { return set(new Mat()); }
    public Mat set(Mat mat) { System.arraycopy(mat.val, 0, val, 0, 9); return this; }

    // writes only M00, M11, M02, M12 and M22
    public Mat setOrtho(float x, float y, float width, float height) {
        val[M00] = 2f / width;
        val[M11] = 2f / height;
        val[M02] = -(2f * x + width) / width;
        val[M12] = -(2f * y + height) / height;
        val[M22] = 1f;
        return this;
    }

    public Mat mul(Mat mat) {
        float[] a = val.clone(), b = mat.val;
        for (int i = 0; i < 9; i++) val[i] = a[i % 3] * b[i - i % 3] + a[3 + i % 3] * b[i - i % 3 + 1] + a[6 + i % 3] * b[i - i % 3 + 2];
        return this;
    }

    public Mat inv() {
        float[] m = val.clone();
        float det = m[0] * cofactor(m, 0) + m[3] * cofactor(m, 3) + m[6] * cofactor(m, 6);
        if (det == 0) throw new ArcRuntimeException("Can't invert a singular matrix");
        for (int i = 0; i < 9; i++) val[i] = cofactor(m, i % 3 * 3 + i / 3) / det;
        return this;
    }

    // cofactor of val[i] (column i / 3, row i % 3)
    private static float cofactor(float[] m, int i) {
        int r1 = (i + 1) % 3, r2 = (i + 2) % 3, c1 = (i / 3 + 1) % 3 * 3, c2 = (i / 3 + 2) % 3 * 3;
        return m[c1 + r1] * m[c2 + r2] - m[c2 + r1] * m[c1 + r2];
    }
}
