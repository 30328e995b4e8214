// Stand-in for Arc's Font.
package arc.graphics.g2d;

import arc.graphics.Color;
import arc.util.*;
import java.util.HashMap;

public class Font implements Disposable {
    public final FontData data;
    private final TextureRegion region;
    private final Color color = new Color(1, 1, 1, 1);

    public Font(FontData data, TextureRegion region, boolean integer) { this.data = data; this.region = region; }
    public FontData getData() { return data; }
    public float getScaleX() { return data.scaleX; }
    public float getScaleY() { return data.scaleY; }
    public float getLineHeight() { return data.lineHeight; }
    public float getCapHeight() { return data.capHeight; }
    public float getAscent() { return data.ascent; }
    public float getDescent() { return data.descent; }
    public void setColor(Color color) { this.color.set(color); }
    public Color getColor() { return color; }
    public GlyphLayout draw(CharSequence str, float x, float y) { return draw(str, x, y, 0, str.length(), 0, Align.left, false); }
    public void dispose() {}

    // one left-aligned line, y at the top of the capitals
    public GlyphLayout draw(CharSequence str, float x, float y, int start, int end, float targetWidth, int halign, boolean wrap) {
        GlyphLayout layout = new GlyphLayout();
        layout.setText(this, str.subSequence(start, end));
        Draw.color(color);
        for (int i = start; i < end; i++) {
            Glyph g = data.getGlyph(str.charAt(i));
            if (g == null) continue;
            float w = g.width * data.scaleX, h = g.height * data.scaleY;
            if (w > 0 && h > 0) Draw.rect(new TextureRegion(region.texture, region.getX() + g.srcX, region.getY() + g.srcY, g.width, g.height),
                    x + g.xoffset * data.scaleX + w / 2f, y + data.ascent + g.yoffset * data.scaleY + h / 2f, w, h);
            x += g.xadvance * data.scaleX;
        }
        return layout;
    }

    public static class FontData {
        public float lineHeight, capHeight = 1, ascent, descent, down, scaleX = 1, scaleY = 1, spaceXadvance, xHeight = 1;
        public boolean flipped, markupEnabled;
        public Glyph missingGlyph;
        private final HashMap<Integer, Glyph> glyphs = new HashMap<>();
        public void setScale(float scaleXY) { setScale(scaleXY, scaleXY); }
        public void setGlyph(int ch, Glyph glyph) { glyphs.put(ch, glyph); }
        public Glyph getGlyph(char ch) { return glyphs.get((int) ch); }
        public boolean hasGlyph(char ch) { return getGlyph(ch) != null; }
        public void setLineHeight(float height) { lineHeight = height * scaleY; down = flipped ? lineHeight : -lineHeight; }

        public void setScale(float scaleX, float scaleY) {
            if (scaleX == 0 || scaleY == 0) throw new IllegalArgumentException("scale cannot be 0.");
            float x = scaleX / this.scaleX, y = scaleY / this.scaleY;
            spaceXadvance *= x;
            lineHeight *= y;
            xHeight *= y;
            capHeight *= y;
            ascent *= y;
            descent *= y;
            down *= y;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }
    }

    public static class Glyph {
        public int id, srcX, srcY, width, height, xoffset, yoffset, xadvance, page;
        public float u, v, u2, v2;
    }
}
