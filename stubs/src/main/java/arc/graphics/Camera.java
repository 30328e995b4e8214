// Stand-in for Arc's Camera (nothing reads it).
package arc.graphics;

public class Camera {
}
