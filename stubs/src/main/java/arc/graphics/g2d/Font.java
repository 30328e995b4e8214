// Stand-in for Arc's Font (no glyph pages: a subclass supplies glyphs and draws).
package arc.graphics.g2d;

import arc.graphics.Color;

public class Font {
    public final FontData data;
    private final Color color = new Color(1, 1, 1, 1);

    /**
     * The region and integer arguments are ignored in this stub, unlike Arc's Font, which draws
     * from the region.
     */
    public Font(FontData data, TextureRegion region, boolean integer) { this.data = data; }
    public FontData getData() { return data; }
    public float getCapHeight() { return data.capHeight; }
    public float getDescent() { return data.descent; }
    public void setColor(Color color) { this.color.set(color); }
    public Color getColor() { return color; }

    /**
     * In this stub draw only lays out the substring and ignores the position, width, alignment and
     * wrap, unlike Arc, which renders the glyphs.
     */
    public GlyphLayout draw(CharSequence str, float x, float y, int start, int end, float targetWidth, int halign, boolean wrap) {
        GlyphLayout layout = new GlyphLayout();
        layout.setText(this, str.subSequence(start, end));
        return layout;
    }

    public static class FontData {
        public float lineHeight, capHeight = 1, descent, down, scaleX = 1, scaleY = 1, spaceXadvance;

        /**
         * Always null in this stub, unlike Arc, which looks glyphs up in the font's pages.
         */
        public Glyph getGlyph(char ch) { return null; }
        public boolean hasGlyph(char ch) { return getGlyph(ch) != null; }
    }

    public static class Glyph {
        public int id, width, height, xadvance;
    }
}
