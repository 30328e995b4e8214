package com.github.renvevik.arc;

/**
 * Events the runtime fires and listens to through arc.Events.
 */
public enum Trigger {
    update,
    draw,
    scaleChanged,
    fontsChanged
}
