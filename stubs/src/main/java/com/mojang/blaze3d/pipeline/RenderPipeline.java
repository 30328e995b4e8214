// Stand-in for blaze3d's RenderPipeline: a location and a cull flag.
package com.mojang.blaze3d.pipeline;

import net.minecraft.class_2960;

public class RenderPipeline {
    private final class_2960 location;
    private final boolean cull;

    private RenderPipeline(class_2960 location, boolean cull) { this.location = location; this.cull = cull; }

    public static Builder builder(Snippet... snippets) {
        Builder b = new Builder();
        for (Snippet s : snippets) if (s.cull != null) b.cull = s.cull;
        return b;
    }

    public boolean isCull() { return cull; }
    public String toString() { return location.toString(); }

    // What a builder collected besides the location; null = not set.
    public record Snippet(Boolean cull) {}

    public static class Builder {
        private class_2960 location;
        private Boolean cull;

        private Builder() {}

        public Builder withLocation(String location) { return withLocation(class_2960.method_60655("minecraft", location)); }
        public Builder withLocation(class_2960 location) { this.location = location; return this; }
        public Builder withCull(boolean cull) { this.cull = cull; return this; }
        /**
         * This stub builds even with no location set, which leaves toString to throw; blaze3d's
         * build rejects a missing location.
         */
        public RenderPipeline build() { return new RenderPipeline(location, cull == null || cull); }
        public Snippet buildSnippet() { return new Snippet(cull); }
    }
}
