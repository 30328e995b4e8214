// Stand-in for Arc's Cell.
package arc.scene.ui.layout;

import arc.scene.Element;

public class Cell<T extends Element> {
    final T element;
    final int row;
    // pad: top, left, bottom, right; size -1: the element's own
    final float[] pad = new float[4];
    float width = -1, height = -1;

    Cell(T element, int row) { this.element = element; this.row = row; }
    public T get() { return element; }
    public Cell<T> size(float size) { return size(size, size); }
    public Cell<T> size(float width, float height) { return width(width).height(height); }
    public Cell<T> pad(float pad) { return pad(pad, pad, pad, pad); }
    public Cell<T> width(float width) { this.width = Scl.scl(width); return this; }
    public Cell<T> height(float height) { this.height = Scl.scl(height); return this; }

    public Cell<T> pad(float top, float left, float bottom, float right) {
        float[] values = {top, left, bottom, right};
        for (int i = 0; i < 4; i++) pad[i] = Scl.scl(values[i]);
        return this;
    }

    void scale(float ratio) {
        for (int i = 0; i < 4; i++) pad[i] *= ratio;
        if (width >= 0) width *= ratio;
        if (height >= 0) height *= ratio;
    }

    float prefWidth() { return width >= 0 ? width : element instanceof WidgetGroup g ? g.getPrefWidth() : element.getWidth(); }
    float prefHeight() { return height >= 0 ? height : element instanceof WidgetGroup g ? g.getPrefHeight() : element.getHeight(); }
}
