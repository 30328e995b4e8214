/*
 * Opens a root holding a 40x20 element on the shared test client, logs every Trigger event and the
 * resize and file-drop listener calls into one list, then drives the client's window, mouse and
 * font manager. The assertions pin which Arc notifications each host change produces and their
 * order: a resize reports itself before the font and scale events, while a font reload is only
 * reported on the next tick.
 */
package arc.backend.minecraft;

import arc.ApplicationListener;
import arc.Core;
import arc.Events;
import arc.files.Fi;
import arc.scene.Element;
import arc.scene.ui.TextField;
import arc.scene.ui.layout.Scl;
import arc.scene.ui.layout.Table;

import com.github.renvevik.arc.Trigger;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LifecycleTest {
    @Test
    void resizesDropsAndFontReloadsReachArc() throws Exception {
        Table root = new Table();
        Element element = new Element();
        root.add(element).size(40, 20);
        var client = TestClient.open(root);
        List<String> arc = new ArrayList<>();
        // Each Trigger value is logged by its name, so the expected lists below record both which
        // events fired and in what order.
        for (Trigger trigger : Trigger.values()) Events.run(trigger, () -> arc.add(trigger.name()));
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
        // The line height of the default text field font is read before the scale change, so the
        // doubling can be checked against it.
        var font = Core.scene.getStyle(TextField.TextFieldStyle.class).font.getData();
        float lineHeight = font.lineHeight;
        client.field_1690.guiScale = 4;
        // Both the window size and the GUI scale are doubled here, and the assertions expect Arc's
        // scale and the font's line height to double with them.
        client.method_22683().resize(1708, 960);
        assertEquals(List.of("resize 1708x960", "fontsChanged", "scaleChanged"), arc);
        assertEquals(2f, Scl.scl());
        assertEquals(lineHeight * 2, font.lineHeight);
        TestClient.frame(client);
        // The cell was sized 40 wide before the change, and once a frame lays it out at scale 2 it
        // is 80 wide.
        assertEquals(80f, element.getWidth());

        arc.clear();
        long window = client.method_22683().method_4490();
        client.field_1729.method_29616(window, List.of(Path.of("notes.txt")), 0);
        // An empty drop list must add nothing, which is why the list below holds a single dropped
        // entry.
        client.field_1729.method_29616(window, List.of(), 0);
        client.fontManager.method_25931(null, Runnable::run, null, Runnable::run);
        // The font reload is not reported yet; its fontsChanged only appears once the tick below
        // runs, just ahead of update.
        assertEquals(List.of("dropped notes.txt"), arc);
        client.method_1574();
        assertEquals(List.of("dropped notes.txt", "fontsChanged", "update"), arc);
    }
}
