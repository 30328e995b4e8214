// Stand-in for Arc's Boolp.
package arc.func;

public interface Boolp {
    boolean get();
}
