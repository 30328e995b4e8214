// Stand-in for Arc's Scl.
package arc.scene.ui.layout;

public final class Scl {
    private static float product = 1f;

    private Scl() {}
    public static void setProduct(float product) { Scl.product = product; }
    public static float scl() { return product; }
    public static float scl(float amount) { return amount * product; }
}
