/*
 * Boots the client without opening an Arc screen and checks that the graphics class carries the
 * GuiGraphicsAccess mixin interface. A key press made then goes only to vanilla and leaves the
 * runtime down. Once an ArcScreen opens, a key that a scene listener claims stays in Arc while
 * other keys still pass on to vanilla.
 */
package arc.backend.minecraft;

import arc.Core;
import arc.input.KeyCode;
import arc.scene.event.InputEvent;
import arc.scene.event.InputListener;
import arc.scene.ui.layout.Table;

import architectury_inject_arclib12111_bridge_6f59cf737e924b41b512a9037014b28f_4823783d2f8ee7b8b17992f3bf261065cc9a0051e318f8a31361f2fce3a75f27arclib12111bridge100devjar.PlatformMethods;

import java.util.List;

import net.minecraft.class_11246;
import net.minecraft.class_11908;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LoaderTest {
    @Test
    void mixinsApplyAndHooksPassEventsToVanillaUntilArcStarts() throws Exception {
        // boot is used instead of open, so no Arc screen exists yet and vanillaEvents is not
        // cleared, which keeps the press below in the list checked at the end.
        var client = TestClient.boot(true);
        assertInstanceOf(GuiGraphicsAccess.class, new class_332(client, new class_11246(), 0, 0));
        long window = client.method_22683().method_4490();
        client.field_1774.method_1466(window, 1, new class_11908(65, 0, 0));
        assertFalse(ArcRuntime.initialized());
        assertThrows(IllegalStateException.class, () -> ArcRuntime.init(null));

        // Opening an ArcScreen is what starts the runtime here, so Core.scene exists for the
        // listener added next.
        client.method_1507(new ArcScreen(new Table()));
        Core.scene.root.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, KeyCode key) {
                return key == KeyCode.a;
            }
        });
        client.field_1774.method_1466(window, 1, new class_11908(65, 0, 0));
        client.field_1774.method_1466(window, 1, new class_11908(66, 0, 0));
        // The list holds the key 65 press from before Arc started and only the key 66 press from
        // after it, so the repeat that the root listener claims stops in Arc.
        assertEquals(List.of("vanilla key 65 action 1", "vanilla key 66 action 1"), client.vanillaEvents);
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
