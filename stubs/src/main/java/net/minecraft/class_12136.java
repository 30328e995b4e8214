// Stand-in for Minecraft's class_12136 (SamplerCache).
package net.minecraft;

import com.mojang.blaze3d.textures.*;
import java.util.*;

public class class_12136 {
    private final Map<List<Object>, class_12137> samplers = new HashMap<>();

    public class_12137 method_75293(AddressMode u, AddressMode v, FilterMode min, FilterMode mag, boolean flag) {
        return samplers.computeIfAbsent(List.of(u, v, min, mag, flag), key -> new class_12137(u, v, min, mag));
    }
}
