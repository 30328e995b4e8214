// Stand-in for Arc's Audio (no native backend here).
package arc.audio;

public class Audio {
}
