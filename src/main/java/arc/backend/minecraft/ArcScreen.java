/*
 * Hosts an Arc Table as a class_437 screen. method_49589 initializes ArcRuntime and adds the table
 * to the shared scene, and method_25432 removes it again. All input overrides return false and
 * method_25394 draws nothing, so the screen neither consumes input nor renders the table itself.
 * method_25420 only calls method_57734.
 */
package arc.backend.minecraft;

import arc.scene.Scene;
import arc.scene.ui.layout.Table;

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.jspecify.annotations.NonNull;

public class ArcScreen extends class_437 {
    private final Table root;

    public ArcScreen(Table root) {
        super(class_2561.method_43473());
        this.root = root;
        // Lets the table span the whole scene root it is added to.
        root.setFillParent(true);
    }

    public Scene scene() {
        return ArcRuntime.scene();
    }

    public Table root() {
        return root;
    }

    @Override
    public void method_49589() {
        super.method_49589();
        ArcRuntime.init(class_310.method_1551());
        // Adds to the scene shared through ArcRuntime, so the table joins whatever else that scene
        // holds.
        scene().add(root);
    }

    @Override
    public void method_25432() {
        // Taken out of the scene before super runs, so the shared scene no longer holds the table
        // once the screen is removed.
        root.remove();
        super.method_25432();
    }

    @Override
    public void method_25394(@NonNull class_332 graphics, int mouseX, int mouseY, float delta) {
    }

    @Override
    public void method_25420(@NonNull class_332 graphics, int mouseX, int mouseY, float delta) {
        method_57734(graphics);
    }

    @Override
    public boolean method_25402(@NonNull class_11909 click, boolean doubled) {
        return false;
    }

    @Override
    public boolean method_25406(@NonNull class_11909 click) {
        return false;
    }

    @Override
    public boolean method_25403(@NonNull class_11909 click, double deltaX, double deltaY) {
        return false;
    }

    @Override
    public void method_16014(double mouseX, double mouseY) {
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
        return false;
    }

    @Override
    public boolean method_25404(@NonNull class_11908 input) {
        return false;
    }

    @Override
    public boolean method_16803(@NonNull class_11908 input) {
        return false;
    }

    @Override
    public boolean method_25400(@NonNull class_11905 input) {
        return false;
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
