/*
 * Declares an accessor that returns a class_11246.
 */
package arc.backend.minecraft;

import net.minecraft.class_11246;

public interface GuiGraphicsAccess {
    class_11246 arclib$renderState();
}
