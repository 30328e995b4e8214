package arc.backend.minecraft;

import com.github.renvevik.arc.mixin.RenderPipelinesAccessor;
import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.class_10799;
import net.minecraft.class_2960;

public final class ArcRenderPipelines {
    /**
     * Minecraft's GUI textured pipeline with culling off: the batch flips Y, which turns the
     * quads' winding round.
     */
    public static final RenderPipeline GUI_TEXTURED_NO_CULL = class_10799.method_67887(
            RenderPipeline.builder(RenderPipelinesAccessor.arclib$guiTexturedSnippet())
                    .withLocation(class_2960.method_60655("arclib", "pipeline/gui_textured_no_cull"))
                    .withCull(false)
                    .build());

    private ArcRenderPipelines() {
    }
}
