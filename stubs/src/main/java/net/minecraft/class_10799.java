// Stand-in for Minecraft's class_10799 (RenderPipelines).
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_10799 {
    private static final RenderPipeline.Snippet field_56864 = RenderPipeline.builder().buildSnippet();
    public static final RenderPipeline field_56879 = method_67887(RenderPipeline.builder().withLocation("pipeline/gui").build());
    public static final RenderPipeline field_56883 =
            method_67887(RenderPipeline.builder(field_56864).withLocation("pipeline/gui_textured").build());

    // Nothing looks pipelines up here, so registering hands the pipeline back.
    public static RenderPipeline method_67887(RenderPipeline pipeline) { return pipeline; }
}
