/*
 * Checks that client ticks fire Arc's update only after the client has finished loading. Even when
 * an update listener throws, the tick still clears Arc's per-frame input, so a key press does not
 * stay tapped.
 */
package arc.backend.minecraft;

import arc.Core;
import arc.Events;
import arc.input.KeyCode;
import arc.scene.ui.layout.Table;

import com.github.renvevik.arc.Trigger;

import net.minecraft.class_11908;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TickTest {
    @Test
    void ticksFireUpdateOnceLoadedAndAlwaysClearInput() throws Exception {
        // boot(false) leaves loading unfinished, which is why the first tick below fires no
        // update.
        var client = TestClient.boot(false);
        client.method_1507(new ArcScreen(new Table()));
        int[] updates = {0};
        Events.run(Trigger.update, () -> updates[0]++);
        client.method_1574();
        assertEquals(0, updates[0]);
        client.finishLoading();
        client.method_1574();
        assertEquals(1, updates[0]);

        Events.run(Trigger.update, () -> {
            throw new IllegalStateException();
        });
        // A key press sent before the failing tick, so that it can be seen afterwards that the
        // tick cleared it.
        client.field_1774.method_1466(client.method_22683().method_4490(), 1, new class_11908(65, 0, 0));
        assertThrows(IllegalStateException.class, client::method_1574);
        // The exception from the listener escaped the tick, yet the keyboard's tapped state was
        // still reset.
        assertFalse(Core.input.getKeyboard().isTapped(KeyCode.a));
    }
}
