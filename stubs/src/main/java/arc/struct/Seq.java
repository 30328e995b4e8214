// Stand-in for Arc's Seq (items is an Object[]: use get).
package arc.struct;

import java.util.*;

@SuppressWarnings("unchecked")
public class Seq<T> implements Iterable<T> {
    public T[] items;
    public int size;

    public Seq() { this(16); }
    public Seq(int capacity) { items = (T[]) new Object[capacity]; }
    public T first() { if (size == 0) throw new IllegalStateException("Array is empty."); return items[0]; }
    public int indexOf(T value) { return Arrays.asList(items).subList(0, size).indexOf(value); }
    /**
     * Iterates a copy, so changes made during a loop are not seen; Arc's iterates the live array.
     */
    public Iterator<T> iterator() { return Arrays.asList(Arrays.copyOf(items, size)).iterator(); }
    public void clear() { Arrays.fill(items, null); size = 0; }

    public Seq<T> add(T value) {
        if (size == items.length) items = Arrays.copyOf(items, size * 2 + 8);
        items[size++] = value;
        return this;
    }

    public Seq<T> addAll(Seq<? extends T> array) { for (T value : array) add(value); return this; }

    public T get(int index) {
        if (index >= size) throw new IndexOutOfBoundsException(index + " >= " + size);
        return items[index];
    }

    public boolean remove(T value) { int i = indexOf(value); if (i != -1) remove(i); return i != -1; }

    public T remove(int index) {
        T value = get(index);
        System.arraycopy(items, index + 1, items, index, --size - index);
        items[size] = null;
        return value;
    }
}
