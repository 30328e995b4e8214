package com.github.renvevik.arc.ui;

import arc.Core;
import arc.graphics.Color;
import arc.graphics.g2d.Font;
import arc.scene.Scene;
import arc.scene.style.TextureRegionDrawable;
import arc.scene.ui.TextField;

/**
 * The default styles that Arc widgets look up on the scene, drawn from the atlas' white region.
 */
public final class ArcStyles {
    private static final Color themeColor = new Color();
    private static Scene scene;
    private static Font font;

    private ArcStyles() {
    }

    public static void initializeThemeColor() {
        themeColor.set(Color.valueOf("ffd37f"));
    }

    public static void install(Scene scene, Font font) {
        ArcStyles.scene = scene;
        ArcStyles.font = font;
        TextureRegionDrawable white = new TextureRegionDrawable(Core.atlas.white());
        TextField.TextFieldStyle field = new TextField.TextFieldStyle();
        field.font = font;
        field.fontColor = Color.white;
        field.background = white.tint(Color.valueOf("2b2b2b"));
        field.focusedBackground = white.tint(themeColor);
        scene.addStyle(TextField.TextFieldStyle.class, field);
    }

    /**
     * Builds the styles again on the scene they were installed on, at the current Scl.
     */
    public static void rescale() {
        if (scene != null) install(scene, font);
    }
}
