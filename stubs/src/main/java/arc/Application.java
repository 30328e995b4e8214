// Stand-in for Arc's Application.
package arc;

import arc.struct.Seq;
import arc.util.Disposable;

public interface Application extends Disposable {
    Seq<ApplicationListener> getListeners();
    ApplicationType getType();
    String getClipboardText();
    void setClipboardText(String text);
    void post(Runnable runnable);
    void exit();
    default void defaultUpdate() { if (Core.settings != null) Core.settings.autosave(); }
    default void addListener(ApplicationListener listener) { getListeners().add(listener); }
    default void dispose() { defaultUpdate(); }
    /**
     * Arc's enum also has android, headless, web and iOS.
     */
    enum ApplicationType { desktop }
}
