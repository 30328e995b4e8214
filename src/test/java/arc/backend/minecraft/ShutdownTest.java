/*
 * Checks that an exit request followed by the client's shutdown and ArcRuntime.dispose disposes
 * listeners exactly once and leaves the runtime uninitialised. It also checks that settings
 * written before the shutdown can be read back from disk, and that opening a screen afterwards
 * starts a working runtime again.
 */
package arc.backend.minecraft;

import arc.ApplicationListener;
import arc.Core;
import arc.Events;
import arc.Settings;
import arc.files.Fi;
import arc.scene.ui.layout.Table;

import com.github.renvevik.arc.Trigger;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ShutdownTest {
    @Test
    void shutdownDisposesOnceKeepsSettingsAndAllowsInitAgain() throws Exception {
        var client = TestClient.open(new Table());
        int[] disposed = {0};
        Core.app.addListener(new ApplicationListener() {
            @Override
            public void dispose() {
                disposed[0]++;
            }
        });
        Core.settings.put("volume", 7);
        ArcRuntime.requestExit();
        // requestExit only stops the client's running flag; disposal still waits for the calls
        // below.
        assertFalse(client.isRunning());
        client.method_1490();
        ArcRuntime.dispose();
        // Across the client shutdown and the explicit dispose, the listener's dispose ran only
        // once.
        assertEquals(1, disposed[0]);
        assertFalse(ArcRuntime.initialized());

        Settings next = new Settings();
        next.setDataDirectory(new Fi(client.field_1697).child("config/arclib"));
        next.load();
        // A fresh Settings on the same directory reads back 7, so the value was written to disk
        // during shutdown.
        assertEquals(7, next.getInt("volume", 0));

        client.method_1507(new ArcScreen(new Table()));
        int[] updates = {0};
        Events.run(Trigger.update, () -> updates[0]++);
        client.method_1574();
        // After the restart a tick fires update once, so the new runtime is started and driven by
        // ticks.
        assertEquals(1, updates[0]);
    }
}
