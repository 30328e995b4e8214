// Stand-in for Arc's WidgetGroup.
package arc.scene.ui.layout;

import arc.scene.Group;

public class WidgetGroup extends Group {
    public float getPrefWidth() { return 0; }
    public float getPrefHeight() { return 0; }
}
