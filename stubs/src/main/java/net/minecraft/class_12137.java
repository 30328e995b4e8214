// Stand-in for Minecraft's class_12137 (GpuSampler); components named as the real getters.
package net.minecraft;

import com.mojang.blaze3d.textures.*;

public record class_12137(AddressMode method_75286, AddressMode method_75287, FilterMode method_75288, FilterMode method_75289) {
}
