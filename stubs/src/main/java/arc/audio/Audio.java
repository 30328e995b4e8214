// Stand-in for Arc's Audio (no native backend here).
package arc.audio;

import arc.util.Disposable;

public class Audio implements Disposable {
    public void dispose() {}
}
