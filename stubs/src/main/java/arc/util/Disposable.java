// Stand-in for Arc's Disposable.
package arc.util;

public interface Disposable {
    void dispose();
}
