// Stand-in for Arc's Prov.
package arc.func;

public interface Prov<T> {
    T get();
}
