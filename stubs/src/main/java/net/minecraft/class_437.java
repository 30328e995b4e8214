// Stand-in for Minecraft's class_437 (Screen), input handlers with trivial defaults.
package net.minecraft;

public abstract class class_437 {
    protected class_310 field_22787;
    public int field_22789, field_22790;

    /**
     * The title is ignored, where the real Screen stores it.
     */
    protected class_437(class_2561 title) {}

    public void method_25423(int width, int height) {
        field_22787 = class_310.method_1551();
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    protected void method_25426() {}
    public void method_25410(int width, int height) { method_25423(width, height); }
    public void method_49589() {}
    public void method_25432() {}
    public void method_25394(class_332 g, int x, int y, float delta) {}
    /**
     * Only a blur marker is recorded, with no panorama or menu background.
     */
    public void method_25420(class_332 g, int x, int y, float delta) { method_57734(g); }
    protected void method_57734(class_332 g) { g.field_59826.items.add("blur"); }
    public boolean method_25421() { return true; }
    public boolean method_25402(class_11909 click, boolean doubled) { return false; }
    public boolean method_25406(class_11909 click) { return false; }
    public boolean method_25403(class_11909 click, double dx, double dy) { return false; }
    public void method_16014(double x, double y) {}
    public boolean method_25401(double x, double y, double scrollX, double scrollY) { return false; }
    public boolean method_25404(class_11908 key) { return false; }
    public boolean method_16803(class_11908 key) { return false; }
    public boolean method_25400(class_11905 c) { return false; }
}
