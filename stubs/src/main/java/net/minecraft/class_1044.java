// Stand-in for Minecraft's class_1044 (AbstractTexture).
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.textures.*;

public abstract class class_1044 implements AutoCloseable {
    protected GpuTexture field_56974;
    protected GpuTextureView field_60597;

    public GpuTextureView method_71659() { return field_60597; }
    /**
     * Unlike Minecraft's, this leaves the view open and the field set.
     */
    public void close() { field_56974.close(); }

    public class_12137 method_75484() {
        return RenderSystem.getSamplerCache().method_75293(AddressMode.REPEAT, AddressMode.REPEAT, FilterMode.NEAREST, FilterMode.NEAREST, false);
    }
}
