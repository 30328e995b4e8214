// Stand-in for Arc's ApplicationListener.
package arc;

import arc.files.Fi;

public interface ApplicationListener {
    default void init() {}
    default void resize(int width, int height) {}
    default void update() {}
    default void dispose() {}
    default void fileDropped(Fi file) {}
}
