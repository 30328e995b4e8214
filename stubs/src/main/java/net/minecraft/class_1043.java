// Stand-in for Minecraft's class_1043 (DynamicTexture).
package net.minecraft;

import com.mojang.blaze3d.textures.*;
import java.util.function.Supplier;

public class class_1043 extends class_1044 {
    private final class_1011 image;

    public class_1043(Supplier<String> label, class_1011 image) {
        this.image = image;
        field_56974 = new GpuTexture(label.get(), image.method_4307(), image.method_4323());
        field_60597 = new GpuTextureView(field_56974);
        method_4524();
    }

    public class_1011 method_4525() { return image; }
    /**
     * Only counts calls; the game's upload copies the image's pixels to the GPU texture.
     */
    public void method_4524() { field_56974.uploads++; }
    public void close() { image.close(); super.close(); }
}
