package com.github.renvevik.arc.runtime;

import arc.Core;
import arc.scene.Scene;

/**
 * Holds the scene attached by ArcRuntime and the scene currently active. Core.scene follows the
 * active scene, or the attached one while none is active.
 */
public final class ArcClientRuntime {
    private static Scene attached;
    private static Scene active;

    private ArcClientRuntime() {
    }

    public static void attach(Scene scene) {
        attached = scene;
        setActiveScene(scene);
    }

    public static void detach() {
        attached = null;
        setActiveScene(null);
    }

    public static Scene scene() {
        return active == null ? attached : active;
    }

    public static void setActiveScene(Scene scene) {
        active = scene;
        Core.scene = scene();
    }
}
