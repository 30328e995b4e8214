// Stand-in for Minecraft's class_378 (FontManager): nothing to load.
package net.minecraft;

import java.util.concurrent.*;

public class class_378 {
    public void method_57024(class_315 options) {}

    public CompletableFuture<Void> method_25931(class_3302.class_11558 state, Executor prepare, class_3302.class_4045 barrier, Executor apply) {
        return CompletableFuture.completedFuture(null);
    }
}
