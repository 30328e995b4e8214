// Stand-in for Arc's GL30.
package arc.graphics;

public interface GL30 extends GL20 {
}
