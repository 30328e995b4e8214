package arc.backend.minecraft;

import arc.scene.ui.layout.Table;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_11228;
import net.minecraft.class_11910;
import net.minecraft.class_310;

/**
 * Boots the stand-in client (mixins applied by the loader agent) as a host would, and plays input
 * through its own handlers. Window coordinates: 854x480 at GUI scale 2, so Arc units are pixels.
 */
final class TestClient {
    private TestClient() {
    }

    static class_310 boot(boolean loaded) throws IOException {
        class_310 client = new class_310(Files.createTempDirectory("arclib").toFile(), 854, 480);
        if (loaded) client.finishLoading();
        return client;
    }

    // One client a JVM, as in the game: later calls open the screen on the same client.
    static class_310 open(Table root) throws IOException {
        class_310 client = class_310.method_1551() == null ? boot(true) : class_310.method_1551();
        client.method_1507(new ArcScreen(root));
        // The scene is laid out in the frame, as in the game, where a frame precedes any input.
        frame(client);
        client.vanillaEvents.clear();
        return client;
    }

    static List<String> frame(class_310 client) {
        client.field_1773.method_3192(() -> 1f, true);
        return class_11228.lastFrame();
    }

    static void click(class_310 client, double x, double y, int action) {
        long window = client.method_22683().method_4490();
        client.field_1729.method_1600(window, x, y);
        client.field_1729.method_1601(window, new class_11910(0, 0), action);
    }
}
