// Stand-in for Arc's Events.
package arc;

import arc.struct.Seq;
import java.util.HashMap;

public final class Events {
    private static final HashMap<Object, Seq<Runnable>> events = new HashMap<>();

    private Events() {}
    public static void run(Object type, Runnable listener) { events.computeIfAbsent(type, k -> new Seq<>()).add(listener); }
    public static <T extends Enum<T>> void fire(Enum<T> type) { for (Runnable r : events.getOrDefault(type, new Seq<>())) r.run(); }
}
