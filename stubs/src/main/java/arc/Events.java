// Stand-in for Arc's Events.
package arc;

import arc.func.Cons;
import arc.struct.Seq;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public final class Events {
    private static final HashMap<Object, Seq<Cons<Object>>> events = new HashMap<>();

    private Events() {}
    public static <T> void on(Class<T> type, Cons<T> listener) { add(type, (Cons<Object>) listener); }
    public static void run(Object type, Runnable listener) { add(type, e -> listener.run()); }
    public static <T extends Enum<T>> void fire(Enum<T> type) { post(type, type); }
    public static <T> void fire(T type) { post(type.getClass(), type); }
    private static void add(Object key, Cons<Object> listener) { events.computeIfAbsent(key, k -> new Seq<>()).add(listener); }
    private static void post(Object key, Object event) { events.getOrDefault(key, new Seq<>()).each(listener -> listener.get(event)); }
}
