// Stand-in for Minecraft's class_11244 (GuiElementRenderState).
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public interface class_11244 extends class_11384 {
    void method_70917(class_4588 consumer);
    RenderPipeline comp_4055();
    class_11231 comp_4056();
    class_8030 comp_4069();
}
