// Stand-in for Minecraft's class_2960 (Identifier).
package net.minecraft;

public final class class_2960 {
    private final String id;

    private class_2960(String id) { this.id = id; }

    /**
     * Unlike the game's, invalid namespace or path characters are not rejected.
     */
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace + ":" + path); }
    public boolean equals(Object o) { return o instanceof class_2960 other && id.equals(other.id); }
    public int hashCode() { return id.hashCode(); }
    public String toString() { return id; }
}
