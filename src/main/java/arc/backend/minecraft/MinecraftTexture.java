package arc.backend.minecraft;

import arc.graphics.Texture;

import net.minecraft.class_2960;

/**
 * An Arc texture with no GL handle: either the white texture or a Minecraft texture by
 * identifier. The texture store binds both directly.
 */
public class MinecraftTexture extends Texture {
    private final class_2960 identifier;
    private final boolean whiteTexture;

    public MinecraftTexture(class_2960 identifier, int width, int height) {
        this(identifier, width, height, false);
    }

    private MinecraftTexture(class_2960 identifier, int width, int height, boolean whiteTexture) {
        this.identifier = identifier;
        this.whiteTexture = whiteTexture;
        this.width = width;
        this.height = height;
    }

    public static MinecraftTexture white() {
        return new MinecraftTexture(null, 1, 1, true);
    }

    public boolean isWhiteTexture() {
        return whiteTexture;
    }

    public class_2960 identifier() {
        return identifier;
    }
}
