// Stand-in for Arc's Touchable.
package arc.scene.event;

public enum Touchable { enabled, childrenOnly }
