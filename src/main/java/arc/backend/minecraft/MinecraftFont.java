package arc.backend.minecraft;

import arc.Core;
import arc.graphics.g2d.Font;
import arc.graphics.g2d.GlyphLayout;
import arc.scene.ui.layout.Scl;

/**
 * An Arc font that is Minecraft's font: it draws through ArcRuntime.drawText and measures with
 * ArcRuntime.textAdvance (through its MinecraftFontData glyphs).
 */
public class MinecraftFont extends Font {
    private final GlyphLayout layout = new GlyphLayout();

    private MinecraftFont(MinecraftFontData data) {
        super(data, Core.atlas.white(), false);
    }

    public static Font create() {
        return new MinecraftFont(new MinecraftFontData());
    }

    /**
     * Arc units per Minecraft GUI unit: the GUI scale, which is twice Scl.
     */
    public static float scaled() {
        return Scl.scl(2f);
    }

    @Override
    public GlyphLayout draw(CharSequence str, float x, float y, int start, int end, float targetWidth, int halign, boolean wrap) {
        String text = str.subSequence(start, end).toString();
        ArcRuntime.drawText(text, x, y, getColor(), getData().scaleX, getData().scaleY);
        layout.setText(this, text);
        return layout;
    }
}
