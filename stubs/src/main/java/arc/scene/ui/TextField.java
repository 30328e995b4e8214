// Stand-in for Arc's TextField.
package arc.scene.ui;

import arc.Core;
import arc.graphics.Color;
import arc.graphics.g2d.*;
import arc.input.KeyCode;
import arc.scene.Element;
import arc.scene.event.*;
import arc.scene.style.Drawable;
import arc.scene.ui.layout.Scl;
import arc.util.Align;

public class TextField extends Element {
    private String text;
    private int cursor;
    private final TextFieldStyle style;
    private float textHeight;

    public TextField(String text) {
        style = Core.scene != null && Core.scene.hasStyle(TextFieldStyle.class) ? Core.scene.getStyle(TextFieldStyle.class) : null;
        refreshFontMetrics();
        setText(text);
        addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, KeyCode button) {
                // Unlike Arc, the click does not move the cursor.
                return button == KeyCode.mouseLeft && getScene().setKeyboardFocus(TextField.this);
            }

            // Arc moves the cursor and edits on these keys; here they only claim the event.
            public boolean keyDown(InputEvent event, KeyCode key) { return hasKeyboard(); }
            public boolean keyUp(InputEvent event, KeyCode key) { return hasKeyboard(); }
            public boolean keyTyped(InputEvent event, char c) { return hasKeyboard() && type(c); }
        });
    }

    public String getText() { return text; }
    public TextFieldStyle getStyle() { return style; }
    public void setText(String text) { this.text = text == null ? "" : text; cursor = this.text.length(); }

    // stand-in member the mod calls after a font change
    public void refreshFontMetrics() { if (style != null) textHeight = style.font.getCapHeight() - style.font.getDescent() * 2f; }

    public void draw() {
        if (style == null) return;
        Draw.color();
        (hasKeyboard() ? style.focusedBackground : style.background).draw(x, y, width, height);
        style.font.setColor(style.fontColor);
        // No cursor or selection is drawn, unlike Arc.
        style.font.draw(text, x + Scl.scl(4f), y + height / 2f + textHeight / 2f + style.font.getDescent(), 0, text.length(), width, Align.left, false);
    }

    // '\b' deletes before the cursor, 127 after it; other control and glyphless characters are dropped
    private boolean type(char c) {
        if (c == '\b' && cursor > 0) text = text.substring(0, cursor - 1) + text.substring(cursor--);
        else if (c == 127 && cursor < text.length()) text = text.substring(0, cursor) + text.substring(cursor + 1);
        else if (c >= 32 && c != 127 && (style == null || style.font.getData().hasGlyph(c))) text = text.substring(0, cursor) + c + text.substring(cursor++);
        return true;
    }

    public static class TextFieldStyle {
        public Font font;
        public Color fontColor;
        public Drawable background, focusedBackground;
    }
}
