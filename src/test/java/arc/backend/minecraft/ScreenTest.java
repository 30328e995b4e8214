/*
 * Covers how ArcScreen and ArcRuntime share one runtime across screens. Switching screens moves
 * the single shared scene from one root to the next, and clearing the screen detaches the last
 * root. Also checks that elements from a separate Scene can be moved into a container in that
 * shared scene, and that Core.graphics reads from and writes to the client's window.
 */
package arc.backend.minecraft;

import arc.Core;
import arc.scene.Element;
import arc.scene.Scene;
import arc.scene.ui.TextField;
import arc.scene.ui.layout.Table;

import java.io.File;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ScreenTest {
    @Test
    void screensInitialiseTheRuntimeOnceAndCarryTheirRoot() throws Exception {
        Table first = new Table();
        var client = TestClient.open(first);
        var app = Core.app;
        // Settings live under config/arclib inside the client's field_1697 directory, the same
        // path ShutdownTest reloads from.
        assertEquals(new File(client.field_1697, "config/arclib"), Core.settings.getDataDirectory().file());
        assertTrue(Core.scene.hasStyle(TextField.TextFieldStyle.class));
        assertSame(Core.scene, first.getScene());

        Table second = new Table();
        client.method_1507(new ArcScreen(second));
        // The same Core.app after a second screen shows that the runtime was initialised once, not
        // once per screen.
        assertSame(app, Core.app);
        // Switching screens detaches the previous root, so only the open screen's root belongs to
        // the scene.
        assertNull(first.getScene());
        assertSame(Core.scene, second.getScene());
        // A null screen detaches the last root as well.
        client.method_1507(null);
        assertNull(second.getScene());
    }

    @Test
    void containersTakeElementsIntoTheSharedScene() throws Exception {
        TestClient.open(new Table());
        Scene source = new Scene();
        Element moved = new Element();
        source.add(moved);
        // createContainer takes the children of the source scene's root and puts them into a new
        // table inside the shared scene, leaving the source root empty.
        Table container = ArcRuntime.createContainer(source);
        assertSame(container, moved.parent);
        assertEquals(0, source.root.getChildren().size);
        assertSame(ArcRuntime.scene(), container.getScene());

        Element built = new Element();
        // buildInContainer hands the builder a scene whose add places elements in the given
        // container.
        ArcRuntime.buildInContainer(container, scene -> scene.add(built));
        assertSame(container, built.parent);
    }

    @Test
    void windowControlsReachTheWindow() throws Exception {
        var client = TestClient.open(new Table());
        Core.graphics.setTitle("Arc");
        Core.graphics.setVSync(true);
        // Title and vsync set through Core.graphics are expected on the client's window object
        // from method_22683.
        assertEquals("Arc", client.method_22683().title());
        assertTrue(client.method_22683().vsync());
        assertFalse(Core.graphics.isFullscreen());
        assertEquals(client.method_47599(), Core.graphics.getFramesPerSecond());
        // 854 is the test client's window width, and at GUI scale 2 one Arc unit is one pixel.
        assertEquals(854, Core.graphics.getWidth());
        assertEquals(0.05f, Core.graphics.getDeltaTime());
    }
}
