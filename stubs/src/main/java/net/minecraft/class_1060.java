// Stand-in for Minecraft's class_1060 (TextureManager).
package net.minecraft;

import java.util.*;

public class class_1060 implements AutoCloseable {
    private final Map<class_2960, class_1044> textures = new HashMap<>();

    // No resources here: an unknown id gets a blank 16x16 texture.
    public class_1044 method_4619(class_2960 id) {
        return textures.computeIfAbsent(id, key -> new class_1043(key::toString, new class_1011(16, 16, true)));
    }

    public void method_4616(class_2960 id, class_1044 texture) {
        class_1044 old = textures.put(id, texture);
        if (old != null && old != texture) old.close();
    }

    public void close() {
        textures.values().forEach(class_1044::close);
        textures.clear();
    }
}
