// Stand-in for Fabric Loader's mixin bootstrap: a java agent that applies the mixin configs of every fabric.mod.json.
package net.fabricmc.loader.agent;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.MixinEnvironment.Side;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class LoaderAgent implements ClassFileTransformer {
    private static final String[] SKIP = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
        "org/objectweb/asm/", "com/google/", "net/fabricmc/loader/"};
    private static final ThreadLocal<Boolean> BUSY = ThreadLocal.withInitial(() -> false);
    private final IMixinTransformer transformer;

    private LoaderAgent(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        // The service names no side, so it is set here as the client loader does.
        MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
        Enumeration<URL> mods = ClassLoader.getSystemResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            try (Reader in = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                // Only the mixins key is read, not the mod's top-level environment field, so a
                // server-only mod's configs load here too, where Fabric Loader leaves that mod out
                // on the client.
                JsonElement mixins = new JsonParser().parse(in).getAsJsonObject().get("mixins");
                if (mixins == null) continue;
                for (JsonElement entry : mixins.getAsJsonArray()) {
                    if (entry.isJsonPrimitive()) {
                        Mixins.addConfiguration(entry.getAsString());
                        continue;
                    }
                    JsonElement env = entry.getAsJsonObject().get("environment");
                    if (env == null || env.getAsString().equals("client") || env.getAsString().equals("*")) {
                        Mixins.addConfiguration(entry.getAsJsonObject().get("config").getAsString());
                    }
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        inst.addTransformer(new LoaderAgent(((AgentMixinService) MixinService.getService()).transformer()));
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || redefined != null || BUSY.get()) return null;
        for (String prefix : SKIP) if (name.startsWith(prefix)) return null;
        BUSY.set(true);
        try {
            String dotted = name.replace('/', '.');
            byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
            return out == bytes ? null : out;
        } catch (Throwable t) {
            // The JVM swallows a transformer's exceptions; a failed mixin must stop the game.
            t.printStackTrace();
            Runtime.getRuntime().halt(1);
            return null;
        } finally {
            BUSY.set(false);
        }
    }
}
