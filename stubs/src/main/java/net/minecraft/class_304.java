// Stand-in for Minecraft's class_304 (KeyMapping): the held keys, one set for all mappings.
package net.minecraft;

import java.util.*;

public class class_304 {
    private static final Set<class_3675.class_306> down = new HashSet<>();

    public static void method_1416(class_3675.class_306 key, boolean pressed) {
        if (pressed) down.add(key);
        else down.remove(key);
    }

    public static void method_1437() { down.clear(); }
    public static boolean isDown(class_3675.class_306 key) { return down.contains(key); } // stand-in reader
}
