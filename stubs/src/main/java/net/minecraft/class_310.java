// Stand-in for Minecraft's class_310 (Minecraft client).
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.io.File;
import java.util.*;
import java.util.concurrent.*;

public class class_310 implements Executor {
    private static class_310 instance;
    public final File field_1697;
    public final class_312 field_1729 = new class_312(this);
    public final class_309 field_1774 = new class_309(this);
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773 = new class_757(this);
    public final class_315 field_1690 = new class_315();
    public final class_378 fontManager = new class_378(); // stand-in: private in the game
    public final List<String> vanillaEvents = new ArrayList<>(); // stand-in: what vanilla input handlers got
    public class_437 field_1755;
    private final class_1041 window;
    private final class_1060 textures = new class_1060();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private boolean running = true, loaded;

    // Stand-in host constructor.
    public class_310(File runDirectory, int width, int height) {
        instance = this;
        RenderSystem.initRenderThread();
        field_1697 = runDirectory;
        window = new class_1041(width, height, "Minecraft");
        method_15993();
    }

    public static class_310 method_1551() { return instance; }
    public class_1041 method_22683() { return window; }
    public class_1060 method_1531() { return textures; }
    public int method_47599() { return field_1773.frames; }
    public boolean method_53466() { return loaded; }
    public void finishLoading() { loaded = true; } // stand-in host call
    public boolean isRunning() { return running; } // stand-in reader
    public void method_1592() { running = false; }
    public void execute(Runnable task) { tasks.add(task); }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        // A null screen stays null here, where the game shows the title screen instead if no world
        // is loaded.
        if (screen == null) {
            field_1729.method_1612();
            return;
        }
        screen.method_49589();
        field_1729.method_1610();
        class_304.method_1437();
        screen.method_25423(window.method_4486(), window.method_4502());
    }

    public void method_1574() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    public void method_15993() {
        // The unicode flag is always false here; the game passes its force-unicode-font option.
        window.method_15997(window.method_4476(field_1690.guiScale, false));
        if (field_1755 != null) field_1755.method_25410(window.method_4486(), window.method_4502());
    }

    // As the game's, minus System.exit.
    public void method_1490() {
        running = false;
        if (field_1755 != null) field_1755.method_25432();
        close();
    }

    public void close() { textures.close(); }
}
