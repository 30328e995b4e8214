package arc.backend.minecraft;

import arc.graphics.g2d.Font;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Font data with Minecraft's line metrics in Arc units at the current scale. Glyphs are measured
 * with Minecraft's font on first use and cached until the fonts are invalidated.
 */
public class MinecraftFontData extends Font.FontData {
    private static final List<MinecraftFontData> fonts = new ArrayList<>();
    private final Map<Character, Font.Glyph> glyphs = new HashMap<>();

    MinecraftFontData() {
        fonts.add(this);
        applyScale();
    }

    public static void rescaleFonts() {
        for (MinecraftFontData font : fonts) font.applyScale();
    }

    public static void invalidateFonts() {
        for (MinecraftFontData font : fonts) font.glyphs.clear();
    }

    private void applyScale() {
        float unit = MinecraftFont.scaled();
        lineHeight = ArcRuntime.minecraft().field_1772.field_2000 * unit * scaleY;
        down = -lineHeight;
        capHeight = lineHeight;
        spaceXadvance = ArcRuntime.textAdvance(" ") * unit * scaleX;
        glyphs.clear();
    }

    @Override
    public Font.Glyph getGlyph(char ch) {
        return glyphs.computeIfAbsent(ch, key -> {
            Font.Glyph glyph = new Font.Glyph();
            glyph.id = key;
            // Glyph metrics stay unscaled by scaleX/scaleY, which Arc applies when laying out.
            glyph.xadvance = Math.round(ArcRuntime.textAdvance(String.valueOf(key)) * MinecraftFont.scaled());
            glyph.width = glyph.xadvance;
            glyph.height = Math.round(lineHeight / scaleY);
            return glyph;
        });
    }
}
