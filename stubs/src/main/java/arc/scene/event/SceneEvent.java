// Stand-in for Arc's SceneEvent.
package arc.scene.event;

import arc.scene.Element;

public class SceneEvent {
    public Element listenerActor;
    public boolean handled;
}
