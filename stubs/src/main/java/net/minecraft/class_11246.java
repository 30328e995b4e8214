// Stand-in for Minecraft's class_11246 (GuiRenderState).
package net.minecraft;

import java.util.*;

public class class_11246 {
    final List<Object> items = new ArrayList<>(); // elements and text/blur/stratum lines, in submit order

    public void method_70919(class_11244 element) { items.add(element); }
}
