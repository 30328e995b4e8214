// Stand-in for Arc's Audio (no native backend here).
package arc.audio;

import arc.util.*;

public class Audio implements Disposable {
    public Audio(boolean enabled) { if (enabled) initialize(); }
    protected void initialize() { throw new ArcRuntimeException("No native audio backend"); }
    public void dispose() {}
}
