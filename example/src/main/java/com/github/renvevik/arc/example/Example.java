/*
 * Builds a small Arc scene on an ArcScreen over the client, then replays a session file given as
 * the first argument, one action per line, through play and the client's own input handlers.
 * Listeners set up in main append what Arc sees to the shared arc list. After each line main
 * prints that list, whether any element has keyboard focus, the text field's text and the client's
 * vanillaEvents, then clears both lists so each report holds only that line's effects. An optional
 * second argument names the run directory, which defaults to run.
 */
package com.github.renvevik.arc.example;

import arc.ApplicationListener;
import arc.Core;
import arc.Events;
import arc.Graphics;
import arc.backend.minecraft.ArcRuntime;
import arc.backend.minecraft.ArcScreen;
import arc.files.Fi;
import arc.graphics.Color;
import arc.graphics.Pixmap;
import arc.graphics.Texture;
import arc.graphics.g2d.Draw;
import arc.graphics.g2d.Fill;
import arc.scene.Element;
import arc.scene.event.InputEvent;
import arc.scene.event.InputListener;
import arc.scene.ui.Image;
import arc.scene.ui.TextField;
import arc.scene.ui.layout.Table;

import architectury_inject_arclib12111_bridge_6f59cf737e924b41b512a9037014b28f_4823783d2f8ee7b8b17992f3bf261065cc9a0051e318f8a31361f2fce3a75f27arclib12111bridge100devjar.PlatformMethods;

import com.github.renvevik.arc.Trigger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11910;
import net.minecraft.class_1041;
import net.minecraft.class_11228;
import net.minecraft.class_310;

/**
 * The host's part: boots the stand-in client through the loader, opens an ArcScreen and plays a
 * session file of player actions through the client's own handlers. Usage: SESSION [RUN_DIR].
 */
public final class Example {
    /**
     * Filled by the button, application and Trigger listeners below; main clears it after each
     * reported line.
     */
    private static final List<String> arc = new ArrayList<>();

    private Example() {
    }

    public static void main(String[] args) throws IOException {
        // The run directory comes from the second argument when one is given, otherwise from the
        // relative path run.
        class_310 client = new class_310(new File(args.length > 1 ? args[1] : "run"), 854, 480);
        client.finishLoading();
        System.out.println("target: " + PlatformMethods.getCurrentTarget());
        Table root = new Table();
        // The ArcScreen wraps root, so everything added to root below is what the scene lays out;
        // the close action later passes null to the same method_1507.
        client.method_1507(new ArcScreen(root));
        // Kept in <run dir>/config/arclib: a second run on the same directory counts on.
        Core.settings.put("runs", Core.settings.getInt("runs", 0) + 1);
        // Printed after the increment, so a first run on a fresh directory shows runs=1.
        System.out.println("settings: " + Core.settings.getDataDirectory().file() + " runs=" + Core.settings.getInt("runs", 0));
        TextField field = new TextField("hi");
        // One texture made from this pixmap backs both the Image and the hand-built sprite.
        Pixmap pixmap = new Pixmap(4, 4);
        pixmap.fill(0xff0000ff);
        Texture texture = new Texture(pixmap);
        // A plain element that fills its own bounds with gray; resetting Draw.color afterwards
        // keeps the gray from tinting whatever draws next.
        Element button = new Element() {
            @Override
            public void draw() {
                Draw.color(Color.gray);
                Fill.crect(x, y, width, height);
                Draw.color();
            }
        };
        // Besides recording the click, it gives the button scroll focus, so later scroll lines in
        // the session reach the listener below.
        button.clicked(() -> {
            arc.add("clicked");
            button.getScene().setScrollFocus(button);
        });
        button.addListener(new InputListener() {
            @Override
            public boolean scrolled(InputEvent event, float x, float y, float amountX, float amountY) {
                arc.add("scrolled " + amountX + "," + amountY);
                // Returning true marks the scroll as handled.
                return true;
            }
        });
        Element sprite = new Element() {
            @Override
            public void draw() {
                // One quad of 24 floats, four vertices of x, y, colour, u, v, mix colour in the
                // order (x, y), (x, t), (r, t), (r, y); v is 1 at the bottom edge y and 0 at the
                // top edge t.
                float c = Color.whiteFloatBits, m = Color.clearFloatBits, r = x + width, t = y + height;
                Draw.vert(texture, new float[]{x, y, c, 0, 1, m, x, t, c, 0, 0, m, r, t, c, 1, 0, m, r, y, c, 1, 1, m}, 0, 24);
            }
        };
        // The clipped table gets a 30-wide cell below while its sprite asks for 60, so part of the
        // sprite lies outside the table and setClip scissors it away.
        Table clipped = new Table();
        clipped.setClip(true);
        clipped.add(sprite).size(60, 20);
        // First row: field, image and button, each padded by 4; row() starts a second row that
        // holds only the clipped table.
        root.add(field).size(120, 20).pad(4);
        root.add(new Image(texture)).size(16, 16).pad(4);
        root.add(button).size(40, 20).pad(4);
        root.row();
        root.add(clipped).size(30, 20).pad(4);
        // Window resizes and dropped files reach Arc through Core.app's listeners and are recorded
        // by size and by file name.
        Core.app.addListener(new ApplicationListener() {
            @Override
            public void resize(int width, int height) {
                arc.add("resize " + width + "x" + height);
            }

            @Override
            public void fileDropped(Fi file) {
                arc.add("dropped " + file.name());
            }
        });
        // Each of the three triggers is recorded by its name whenever it fires.
        for (Trigger trigger : List.of(Trigger.update, Trigger.scaleChanged, Trigger.fontsChanged)) {
            Events.run(trigger, () -> arc.add(trigger.name()));
        }
        // Blank lines and lines starting with # are skipped without an echo; the others are
        // echoed, trimmed and split on runs of whitespace, so the first word picks the action.
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println(line);
            try {
                // Bad numbers, missing words and unknown actions all surface here as
                // RuntimeExceptions; continue skips the report and the clearing, so anything the
                // failing line already added shows up in the next line's report.
                play(client, line.trim().split("\\s+"));
            } catch (RuntimeException error) {
                System.out.println("  error: " + error.getMessage());
                continue;
            }
            // The focus column says TextField for any focused element, and none both when nothing
            // has focus and when there is no scene.
            System.out.println("  arc: " + (arc.isEmpty() ? "-" : String.join(", ", arc)) + " | focus="
                    + (Core.scene == null || Core.scene.getKeyboardFocus() == null ? "none" : "TextField")
                    + " text=\"" + field.getText() + "\"\n  vanilla: "
                    + (client.vanillaEvents.isEmpty() ? "-" : String.join(", ", client.vanillaEvents)));
            arc.clear();
            client.vanillaEvents.clear();
        }
    }

    /**
     * Maps one session line to one client call; every pointer and key action goes to the window
     * handle from method_22683().method_4490().
     */
    private static void play(class_310 client, String[] words) {
        long window = client.method_22683().method_4490();
        switch (words[0]) {
            case "move" -> client.field_1729.method_1600(window, number(words, 1), number(words, 2));
            case "press", "release" -> {
                // The pointer is moved first so the button event lands at the given position; the
                // button number defaults to 0, and press sends 1 while release sends 0.
                client.field_1729.method_1600(window, number(words, 1), number(words, 2));
                int button = words.length > 3 ? (int) number(words, 3) : 0;
                client.field_1729.method_1601(window, new class_11910(button, 0), words[0].equals("press") ? 1 : 0);
            }
            case "scroll" -> client.field_1729.method_1598(window, number(words, 1), number(words, 2));
            case "key" -> {
                // An optional third word picks the action by its index in the list, so release is
                // 0, press 1 and repeat 2; without it the key is pressed, and an unknown word
                // gives -1 and is rejected.
                int action = words.length < 3 ? 1 : List.of("release", "press", "repeat").indexOf(words[2]);
                if (action < 0) throw new IllegalArgumentException("unknown key action " + words[2]);
                client.field_1774.method_1466(window, action, new class_11908((int) number(words, 1), 0, 0));
            }
            // The words are joined again with single spaces, so "type a   b" sends the code points
            // a, space and b, each as its own event.
            case "type" -> String.join(" ", List.of(words).subList(1, words.length)).codePoints()
                    .forEach(c -> client.field_1774.method_1457(window, new class_11905(c, 0)));
            // Each word after drop becomes one Path, and all of them go to the client in a single
            // call.
            case "drop" -> client.field_1729.method_29616(window,
                    List.of(words).subList(1, words.length).stream().map(Path::of).toList(), 0);
            case "frame" -> frame(client);
            case "tick" -> client.method_1574();
            case "resize" -> client.method_22683().resize((int) number(words, 1), (int) number(words, 2));
            case "guiscale" -> {
                // The new scale is stored before method_15993 runs; MinecraftClientMixin compares
                // the scale before and after that call and fires scaleChanged.
                client.field_1690.guiScale = (int) number(words, 1);
                client.method_15993();
            }
            // Using Runnable::run for both executors runs the reload's tasks on this thread,
            // inside this call.
            case "fontreload" -> client.fontManager.method_25931(null, Runnable::run, null, Runnable::run);
            case "cursor" -> {
                // pixmap makes an 8 by 8 white cursor with its hotspot at (0, 0); any other word
                // must name a SystemCursor constant exactly, or valueOf throws and main reports
                // the error.
                if (words[1].equals("pixmap")) {
                    Pixmap pixmap = new Pixmap(8, 8);
                    pixmap.fill(0xffffffff);
                    Core.graphics.cursor(Core.graphics.newCursor(pixmap, 0, 0));
                } else {
                    Core.graphics.cursor(Graphics.Cursor.SystemCursor.valueOf(words[1]));
                }
            }
            case "title" -> Core.graphics.setTitle(String.join(" ", List.of(words).subList(1, words.length)));
            case "close" -> client.method_1507(null);
            case "exit" -> {
                // Exit is requested first, then method_1490 runs, which MinecraftClientMixin hooks
                // to dispose ArcRuntime; the recorded flags show the state after both calls.
                ArcRuntime.requestExit();
                client.method_1490();
                arc.add("running=" + client.isRunning() + " initialized=" + ArcRuntime.initialized());
            }
            default -> throw new IllegalArgumentException("unknown action " + words[0]);
        }
    }

    private static void frame(class_310 client) {
        // Renders one frame with a supplier returning 1f, then prints each line of
        // class_11228.lastFrame followed by the window and Core.graphics state.
        client.field_1773.method_3192(() -> 1f, true);
        class_1041 window = client.method_22683();
        class_11228.lastFrame().forEach(line -> System.out.println("  gui: " + line));
        System.out.println("  window: cursor=" + window.selectedCursor() + " title=\"" + window.title() + "\""
                + " graphics=" + Core.graphics.getWidth() + "x" + Core.graphics.getHeight()
                + " fps=" + Core.graphics.getFramesPerSecond() + " delta=" + Core.graphics.getDeltaTime()
                + " fullscreen=" + Core.graphics.isFullscreen());
    }

    private static double number(String[] words, int index) {
        // A missing word gives an IllegalArgumentException rather than an index error; a
        // non-number gives a NumberFormatException from parseDouble, and callers that need an int
        // truncate the double.
        if (index >= words.length) throw new IllegalArgumentException("missing number");
        return Double.parseDouble(words[index]);
    }

}
