// Stand-in for Arc's Table (rows from the top-left corner).
package arc.scene.ui.layout;

import arc.scene.Element;
import arc.scene.event.Touchable;
import arc.struct.Seq;

public class Table extends WidgetGroup {
    private final Seq<Cell<?>> cells = new Seq<>();
    private int row;
    private boolean clip;

    public Table() { touchable = Touchable.childrenOnly; }
    public void setClip(boolean clip) { this.clip = clip; }
    public void layout() { flow(0); }
    public float getPrefWidth() { return flow(1); }
    public float getPrefHeight() { return flow(2); }

    public <T extends Element> Cell<T> add(T element) {
        Cell<T> cell = new Cell<>(element, row);
        cells.add(cell);
        addChild(element);
        return cell;
    }

    public Table row() { if (cells.size > 0 && cells.get(cells.size - 1).row == row) row++; return this; }

    // stand-in member the mod calls on a UI scale change: scales cell sizes and pads
    public void rescale(float ratio) { for (Cell<?> cell : cells) cell.scale(ratio); invalidate(); }

    public boolean removeChild(Element element, boolean unfocus) {
        for (Cell<?> cell : cells) if (cell.element == element) cells.remove(cell);
        return super.removeChild(element, unfocus);
    }

    public void draw() {
        validate();
        if (clip && !clipBegin()) return;
        drawChildren();
        if (clip) clipEnd();
    }

    // mode 0 places the cells, 1 returns the widest row, 2 the total height
    private float flow(int mode) {
        // Unlike Arc, columns are not aligned across rows, and cells are neither centred nor
        // expanded.
        float top = 0, maxWidth = 0, rowWidth = 0, rowHeight = 0;
        int r = -1;
        for (Cell<?> c : cells) {
            if (c.row != r) {
                top += rowHeight;
                maxWidth = Math.max(maxWidth, rowWidth);
                rowWidth = rowHeight = 0;
                r = c.row;
            }
            float w = c.prefWidth(), h = c.prefHeight(), p = c.pad;
            if (mode == 0) c.element.setBounds(rowWidth + p, height - top - p - h, w, h);
            rowWidth += p + w + p;
            rowHeight = Math.max(rowHeight, p + h + p);
        }
        return mode == 1 ? Math.max(maxWidth, rowWidth) : top + rowHeight;
    }
}
