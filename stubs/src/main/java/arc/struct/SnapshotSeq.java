// Stand-in for Arc's SnapshotSeq.
package arc.struct;

public class SnapshotSeq<T> extends Seq<T> {
}
