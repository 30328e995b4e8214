// Stand-in for Minecraft's class_309 (KeyboardHandler); callbacks public so hosts can play input.
package net.minecraft;

public class class_309 {
    private final class_310 client;

    public class_309(class_310 client) { this.client = client; }

    /**
     * The window argument is ignored; the game drops events from any window but its own.
     */
    public void method_1466(long window, int action, class_11908 key) {
        client.vanillaEvents.add("vanilla key " + key.comp_4795() + " action " + action);
        class_437 screen = client.field_1755;
        if (screen == null) class_304.method_1416(class_3675.method_15985(key), action != 0);
        else if (action == 0) screen.method_16803(key);
        else screen.method_25404(key);
    }

    public void method_1457(long window, class_11905 c) {
        client.vanillaEvents.add("vanilla char " + c.method_74226());
        if (client.field_1755 != null) client.field_1755.method_25400(c);
    }
}
