package arc.backend.minecraft;

import arc.graphics.g2d.TextureAtlas;

/**
 * Core.atlas for this backend. Its white region lies on the white MinecraftTexture, so fills and
 * solid backgrounds draw through Minecraft's GUI.
 */
public class MinecraftAtlas extends TextureAtlas {
    public MinecraftAtlas() {
        white = new AtlasRegion(MinecraftTexture.white(), 0, 0, 1, 1);
        white.name = "white";
    }
}
