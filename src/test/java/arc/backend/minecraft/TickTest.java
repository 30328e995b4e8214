package arc.backend.minecraft;

import arc.ApplicationListener;
import arc.Core;
import arc.Events;
import arc.Settings;
import arc.files.Fi;
import arc.input.KeyCode;
import arc.scene.Element;
import arc.scene.ui.layout.Scl;
import arc.scene.ui.layout.Table;

import com.github.renvevik.arc.Trigger;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11908;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TickTest {
    final List<String> arc = new ArrayList<>();

    @Test
    void ticksFireUpdateOnceLoadedAndAlwaysClearInput() throws Exception {
        class_310 client = TestClient.boot(false);
        client.method_1507(new ArcScreen(new Table()));
        Events.run(Trigger.update, () -> arc.add("update"));
        client.method_1574();
        assertEquals(List.of(), arc);
        client.finishLoading();
        client.method_1574();
        assertEquals(List.of("update"), arc);

        Events.run(Trigger.update, () -> {
            throw new IllegalStateException("listener");
        });
        client.field_1774.method_1466(client.method_22683().method_4490(), 1, new class_11908(65, 0, 0));
        assertThrows(IllegalStateException.class, client::method_1574);
        assertFalse(Core.input.getKeyboard().isTapped(KeyCode.a));
    }
}
