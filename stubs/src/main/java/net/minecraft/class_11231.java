// Stand-in for Minecraft's class_11231 (TextureSetup).
package net.minecraft;

import com.mojang.blaze3d.textures.GpuTextureView;

public record class_11231(GpuTextureView comp_4052, GpuTextureView comp_4053, GpuTextureView comp_4054,
        class_12137 comp_5053, class_12137 comp_5054, class_12137 comp_5055) {
    public static class_11231 method_70899() { return method_70900(null, null); }
    public static class_11231 method_70900(GpuTextureView texture, class_12137 sampler) { return new class_11231(texture, null, null, sampler, null, null); }
}
