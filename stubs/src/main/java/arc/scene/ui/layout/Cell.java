// Stand-in for Arc's Cell.
package arc.scene.ui.layout;

import arc.scene.Element;

public class Cell<T extends Element> {
    final T element;
    final int row;
    // size -1: the element's own
    float pad, width = -1, height = -1;

    Cell(T element, int row) { this.element = element; this.row = row; }
    public Cell<T> size(float width, float height) { this.width = Scl.scl(width); this.height = Scl.scl(height); return this; }
    public Cell<T> pad(float pad) { this.pad = Scl.scl(pad); return this; }

    void scale(float ratio) {
        pad *= ratio;
        if (width >= 0) width *= ratio;
        if (height >= 0) height *= ratio;
    }

    float prefWidth() { return width >= 0 ? width : element instanceof WidgetGroup g ? g.getPrefWidth() : element.getWidth(); }
    float prefHeight() { return height >= 0 ? height : element instanceof WidgetGroup g ? g.getPrefHeight() : element.getHeight(); }
}
