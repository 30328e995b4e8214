// Stand-in for Arc's SceneEvent.
package arc.scene.event;

import arc.scene.Element;

public class SceneEvent {
    public Element targetActor, listenerActor;
    public boolean handled, stopped;

    public void handle() { handled = true; }
    public boolean isHandled() { return handled; }
    public void stop() { stopped = true; }
}
