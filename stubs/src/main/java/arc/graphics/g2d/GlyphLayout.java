// Stand-in for Arc's GlyphLayout.
package arc.graphics.g2d;

public class GlyphLayout {
    public float width, height;

    /**
     * Unlike Arc, ignores kerning and newlines.
     */
    public void setText(Font font, CharSequence str) {
        width = 0;
        for (int i = 0; i < str.length(); i++) if (font.data.hasGlyph(str.charAt(i))) width += font.data.getGlyph(str.charAt(i)).xadvance * font.data.scaleX;
        height = font.data.capHeight;
    }
}
