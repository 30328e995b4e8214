// Stand-in for Arc's EventListener.
package arc.scene.event;

public interface EventListener {
    boolean handle(SceneEvent event);
}
