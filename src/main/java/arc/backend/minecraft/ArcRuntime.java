/*
 * Wires Arc's global Core services to the host game and drives Arc scenes from its render, input
 * and tick callbacks. init builds the application, graphics, input and batch backends once, fills
 * the Core fields, loads settings and creates the scene, then registers a one-time scale listener.
 * Each frame, renderScene makes a scene active, turns GUI sizes into Arc pixel sizes through
 * frameScale, and brackets drawing between graphics.beginFrame/batch.begin and
 * batch.end/graphics.endFrame. The input methods use the same size conversion through withScene.
 * Most entry points do nothing unless initialized is true and disposed is false.
 */
package arc.backend.minecraft;

import arc.Core;
import arc.Events;
import arc.Settings;
import arc.files.Fi;
import arc.func.Boolp;
import arc.func.Cons;
import arc.graphics.Camera;
import arc.graphics.Color;
import arc.mock.MockAudio;
import arc.scene.Element;
import arc.scene.Group;
import arc.scene.Scene;
import arc.scene.event.Touchable;
import arc.scene.ui.TextField;
import arc.scene.ui.layout.Scl;
import arc.scene.ui.layout.Table;
import arc.struct.Seq;

import com.github.renvevik.arc.Trigger;
import com.github.renvevik.arc.runtime.ArcClientRuntime;
import com.github.renvevik.arc.runtime.GameFiles;
import com.github.renvevik.arc.ui.ArcStyles;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_11910;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_332;

import org.joml.Matrix3x2fStack;

public final class ArcRuntime {
    /**
     * Assigned only by init; minecraft() falls back to class_310.method_1551() while it is still
     * null.
     */
    private static class_310 minecraft;
    private static MinecraftApplication app;
    private static MinecraftGraphics graphics;
    private static MinecraftInput input;
    private static MinecraftBatch batch;
    private static ArcSceneHost sceneHost;
    /**
     * scaleListenerInstalled is never cleared, so an init after dispose does not register a second
     * scaleChanged listener.
     */
    private static boolean initialized, disposed, scaleListenerInstalled;
    /**
     * Scl.scl() as of the last layout; fontsChanged divides the new value by it to get the ratio
     * that tables are rescaled by.
     */
    private static float layoutScale = 1f;

    private ArcRuntime() {
    }

    /**
     * A second call while initialized returns at once, so screens may call this every time they
     * open.
     */
    public static void init(class_310 minecraft) {
        if (initialized) return;
        if (cannotInitialize(minecraft)) throw new IllegalStateException("ArcRuntime requires a created Minecraft window");

        ArcRuntime.minecraft = minecraft;
        app = new MinecraftApplication(minecraft);
        graphics = new MinecraftGraphics(minecraft);
        input = new MinecraftInput();
        batch = new MinecraftBatch(graphics.textureStore());

        Core.app = app;
        Core.graphics = graphics;
        Core.input = input;
        Core.files = new GameFiles(minecraft.field_1697);
        Core.settings = new Settings();
        // Uses Core.files.local, so Core.files must already be assigned.
        Core.settings.setDataDirectory(Core.files.local("config/arclib"));
        Core.settings.load();
        Core.audio = new MockAudio();
        Core.camera = new Camera();
        Core.batch = batch;
        Core.gl = graphics.getGL20();
        Core.gl20 = graphics.getGL20();
        Core.gl30 = null;
        ArcStyles.initializeThemeColor();
        Core.atlas = new MinecraftAtlas();
        // The method_4495 value, floored at 1 and halved: 3 gives a product of 1.5, and anything
        // up to 1 gives 0.5.
        Scl.setProduct(Math.max(1f, minecraft.method_22683().method_4495()) / 2f);
        Scene scene = new Scene();
        setActiveScene(scene);

        ArcStyles.install(scene, MinecraftFont.create());
        // Baseline for the first fontsChanged ratio, taken after the styles are installed.
        layoutScale = Scl.scl();

        sceneHost = new ArcSceneHost(scene);
        ArcClientRuntime.attach(scene);
        // Both must be set before resize() below, which does nothing otherwise; disposed is cleared
        // for an init after dispose.
        initialized = true;
        disposed = false;

        if (!scaleListenerInstalled) {
            Events.run(Trigger.scaleChanged, () -> {
                MinecraftFontData.rescaleFonts();
                ArcStyles.rescale();
                fontsChanged();
            });
            scaleListenerInstalled = true;
        }
        // app must be initialized before resize() forwards the method_4489/method_4506 size to it.
        app.initialize();
        resize();
    }

    public static boolean initialized() {
        return initialized;
    }

    // True while there is no Minecraft window yet, in which case init refuses to run.
    public static boolean cannotInitialize(class_310 minecraft) {
        return minecraft == null || minecraft.method_22683().method_4490() == 0L;
    }

    /**
     * May still be null before init, which is why frameScale and textAdvance check for it.
     */
    public static class_310 minecraft() {
        return minecraft == null ? class_310.method_1551() : minecraft;
    }

    public static MinecraftGraphics graphics() {
        return graphics;
    }

    public static MinecraftInput input() {
        return input;
    }

    public static ArcSceneHost sceneHost() {
        return sceneHost;
    }

    public static Scene scene() {
        return ArcClientRuntime.scene();
    }

    /**
     * Makes the existing ArcClientRuntime scene active and returns it; no new Scene is
     * constructed.
     */
    public static Scene createScene() {
        Scene scene = scene();
        setActiveScene(scene);
        return scene;
    }

    public static Table createContainer() {
        Scene scene = createScene();
        Table container = new Table();
        // childrenOnly lets touches reach the children while the container itself takes none.
        container.touchable = Touchable.childrenOnly;
        scene.root.addChild(container);
        return container;
    }

    /**
     * Moves every root child of source, in order, into a fresh container; with a null source, or
     * the current scene, the container comes back empty.
     */
    public static Table createContainer(Scene source) {
        Table container = createContainer();
        if (source == null || source == scene()) return container;
        // Always takes the first child, because remove() shrinks the list each pass.
        while (source.root.getChildren().size > 0) {
            Element element = source.root.getChildren().first();
            element.remove();
            container.addChild(element);
        }
        return container;
    }

    /**
     * Children the builder adds to root are moved into container in the same order. With 2
     * existing children and 3 added, the elements at index 2 move one by one until root is back to
     * 2.
     */
    public static void buildInContainer(Table container, Cons<Scene> builder) {
        Scene scene = createScene();
        int first = scene.root.getChildren().size;
        builder.get(scene);
        while (scene.root.getChildren().size > first) {
            container.addChild(scene.root.getChildren().get(first));
        }
    }

    public static void setActiveScene(Scene scene) {
        ArcClientRuntime.setActiveScene(scene);
    }

    public static void renderFrame(Scene scene, class_332 guiGraphics, int width, int height, float delta) {
        renderScene(scene, guiGraphics, 0, 0, width, height, delta, true);
    }

    /**
     * Returns without drawing for a null scene or graphics, or a non-positive size. globalTick
     * adds the app's resize, update and draw callbacks around the scene's own act and draw.
     */
    private static void renderScene(Scene scene, class_332 guiGraphics, int originX, int originY,
                                    int width, int height, float delta, boolean globalTick) {
        if (scene == null || guiGraphics == null || width <= 0 || height <= 0) return;

        setActiveScene(scene);
        FrameScale scale = frameScale();
        // Example: 320 GUI units at scale 3 give an Arc width of 960.
        int arcWidth = toArcSize(width, scale.x);
        int arcHeight = toArcSize(height, scale.y);
        graphics.beginFrame(arcWidth, arcHeight, delta, guiGraphics);
        batch.begin(guiGraphics);
        // The scene is resized before act so that layout sees this frame's size.
        scene.resize(arcWidth, arcHeight);
        if (globalTick) {
            resize();
            app.defaultUpdate();
        }
        scene.act(Core.graphics.getDeltaTime());
        Matrix3x2fStack pose = guiGraphics.method_51448();
        pose.pushMatrix();
        // Arc draws with a bottom-left origin: flip Y and undo the GUI scale.
        pose.translate(originX, originY + height);
        // Maps Arc coordinates back to GUI units: Arc y 0 lands at originY + height, and Arc y
        // arcHeight lands at originY.
        pose.scale(1f / scale.x, -1f / scale.y);
        if (globalTick) {
            app.update();
            app.fireDraw();
        }
        scene.draw();
        pose.popMatrix();
        batch.end();
        graphics.endFrame();
        // Runs after drawing, so a focus gained this frame releases the mouse at once.
        releaseMouseIfFocused(scene, minecraft().field_1729);
    }

    /**
     * The GUI position is scaled into Arc pixels, e.g. x 100 at scale 2 becomes 200; arcHeight is
     * passed with it.
     */
    public static boolean mouseMoved(Scene scene, double x, double y, int width, int height) {
        FrameScale scale = frameScale();
        int arcHeight = toArcSize(height, scale.y);
        return withScene(scene, toArcSize(width, scale.x), arcHeight,
                () -> input.mouseMoved(scene, x * scale.x, y * scale.y, arcHeight));
    }

    public static boolean mouseButton(Scene scene, double x, double y, int width, int height,
                                      class_11910 click, int action) {
        FrameScale scale = frameScale();
        int arcHeight = toArcSize(height, scale.y);
        return withScene(scene, toArcSize(width, scale.x), arcHeight,
                () -> input.mouseButton(scene, x * scale.x, y * scale.y, arcHeight, click, action));
    }

    public static boolean mouseDragged(Scene scene, double x, double y, int width, int height) {
        FrameScale scale = frameScale();
        int arcHeight = toArcSize(height, scale.y);
        return withScene(scene, toArcSize(width, scale.x), arcHeight,
                () -> input.mouseDragged(scene, x * scale.x, y * scale.y, arcHeight));
    }

    public static boolean scrolled(Scene scene, double x, double y, int width, int height,
                                   double horizontal, double vertical) {
        FrameScale scale = frameScale();
        int arcHeight = toArcSize(height, scale.y);
        return withScene(scene, toArcSize(width, scale.x), arcHeight,
                () -> input.scrolled(scene, x * scale.x, y * scale.y, arcHeight, horizontal, vertical));
    }

    /**
     * The parameter shadows the field, so the field must be named ArcRuntime.input.
     */
    public static boolean keyPressed(Scene scene, class_11908 input, int width, int height) {
        FrameScale scale = frameScale();
        return withScene(scene, toArcSize(width, scale.x), toArcSize(height, scale.y),
                () -> ArcRuntime.input.keyPressed(scene, input));
    }

    public static boolean keyReleased(Scene scene, class_11908 input, int width, int height) {
        FrameScale scale = frameScale();
        return withScene(scene, toArcSize(width, scale.x), toArcSize(height, scale.y),
                () -> ArcRuntime.input.keyReleased(scene, input));
    }

    public static boolean charTyped(Scene scene, class_11905 input, int width, int height) {
        FrameScale scale = frameScale();
        return withScene(scene, toArcSize(width, scale.x), toArcSize(height, scale.y),
                () -> ArcRuntime.input.charTyped(scene, input));
    }

    /**
     * postUpdate is in a finally block, so the input's per-tick step still runs if an update
     * listener throws.
     */
    public static void endTick() {
        if (!initialized || disposed) return;
        if (minecraft.method_53466()) app.markReady();
        try {
            app.fireUpdate();
        } finally {
            if (input != null) input.postUpdate();
        }
    }

    public static void resize() {
        if (initialized && !disposed) {
            app.resize(minecraft.method_22683().method_4489(), minecraft.method_22683().method_4506());
        }
    }

    /**
     * Uses the same Scl formula as init. Fonts are not rescaled here; that happens in the
     * Trigger.scaleChanged listener.
     */
    public static void guiScaleChanged() {
        if (!initialized || disposed) return;
        Scl.setProduct(Math.max(1f, minecraft.method_22683().method_4495()) / 2f);
        resize();
    }

    public static void requestExit() {
        if (app != null) app.requestExit();
    }

    /**
     * Each Path becomes an Fi; an empty list is ignored.
     */
    public static void fileDropped(List<Path> paths) {
        if (!initialized || disposed || paths.isEmpty()) return;

        Seq<Fi> files = new Seq<>(paths.size());
        for (Path path : paths) {
            files.add(new Fi(path.toFile()));
        }
        app.fileDropped(files);
    }

    /**
     * disposed is set first, so tick, resize and input entry points stop at once. The nested
     * finally blocks make sure the atlas, the graphics resources and the detach are still reached
     * if an earlier step throws. Clearing initialized lets a later init run again.
     */
    public static void dispose() {
        if (disposed) return;

        disposed = true;
        try {
            if (app != null) app.dispose();
        } finally {
            try {
                if (Core.atlas != null) Core.atlas.dispose();
            } finally {
                try {
                    if (graphics != null) graphics.disposeResources();
                } finally {
                    initialized = false;
                    ArcClientRuntime.detach();
                }
            }
        }
    }

    /**
     * Without a client the advance is 6 per character, so "abc" measures 18.
     */
    public static float textAdvance(String text) {
        class_310 minecraft = minecraft();
        return minecraft == null ? text.length() * 6f : minecraft.field_1772.method_27527().method_27482(text);
    }

    /**
     * The font caches are invalidated even before init. For example, a change in Scl.scl() from 1
     * to 1.5 rescales every table by 1.5.
     */
    public static void fontsChanged() {
        MinecraftFontData.invalidateFonts();
        if (!initialized || disposed) return;
        Scene scene = scene();
        float next = Scl.scl();
        float ratio = next / layoutScale;
        layoutScale = next;
        if (scene != null) refreshFontLayouts(scene.root, ratio);
        Events.fire(Trigger.fontsChanged);
    }

    /**
     * Walks the tree depth-first: each element is invalidated, each table is rescaled, and each
     * TextField refreshes its metrics.
     */
    private static void refreshFontLayouts(Element element, float ratio) {
        if (element instanceof Table table) table.rescale(ratio);
        element.invalidate();
        if (element instanceof TextField field) field.refreshFontMetrics();
        if (element instanceof Group group) {
            for (Element child : group.getChildren()) refreshFontLayouts(child, ratio);
        }
    }

    /**
     * batch is only set by init, so this needs init to have run.
     */
    public static void drawText(String text, float x, float y, Color color, float fontScaleX, float fontScaleY) {
        batch.drawText(text, x, y, color, fontScaleX, fontScaleY);
    }

    static void releaseMouseIfFocused(Scene scene, class_312 mouse) {
        if (scene.getKeyboardFocus() != null) releaseMouse(mouse);
    }

    /**
     * Only acts when method_1613 returns true; class_304.method_1437 runs before method_1610.
     */
    static void releaseMouse(class_312 mouse) {
        if (mouse.method_1613()) {
            class_304.method_1437();
            mouse.method_1610();
        }
    }

    /**
     * A null scene gives false and changes no state. The array lets the lambda hand back its
     * result, and graphics.withSize makes the Arc size visible while the call runs.
     */
    private static boolean withScene(Scene scene, int width, int height, Boolp call) {
        if (scene == null) return false;
        setActiveScene(scene);
        boolean[] result = {false};
        graphics.withSize(width, height, () -> result[0] = call.get());
        releaseMouseIfFocused(scene, minecraft().field_1729);
        return result[0];
    }

    /**
     * Both axes get the same factor, floored at 1; with no client both are 1.
     */
    private static FrameScale frameScale() {
        class_310 minecraft = minecraft();
        if (minecraft == null) return new FrameScale(1f, 1f);
        float scale = Math.max(1f, minecraft.method_22683().method_4495());
        return new FrameScale(scale, scale);
    }

    /**
     * Rounds, then floors at 1, so a zero GUI size still yields 1; 101 at scale 1.5 gives 152.
     */
    private static int toArcSize(int guiSize, float scale) {
        return Math.max(1, Math.round(guiSize * scale));
    }

    private record FrameScale(float x, float y) {
    }
}
