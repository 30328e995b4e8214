package com.github.renvevik.arc.mixin;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.class_10799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads Minecraft's private GUI textured snippet, from which the Arc pipeline is built.
 */
@Mixin(class_10799.class)
public interface RenderPipelinesAccessor {
    @Accessor("field_56864")
    static RenderPipeline.Snippet arclib$guiTexturedSnippet() {
        throw new AssertionError();
    }
}
