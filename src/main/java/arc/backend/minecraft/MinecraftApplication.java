/*
 * Adapts Arc's Application to a loop it does not own: the caller runs update and fireDraw each
 * frame and fireUpdate each tick. update first runs whatever post queued from any thread, then
 * each listener's update. Tick events stay off until markReady, resize reports only real size
 * changes, and dropped files go to every listener one file at a time.
 */
package arc.backend.minecraft;

import arc.Application;
import arc.ApplicationListener;
import arc.Events;
import arc.files.Fi;
import arc.struct.Seq;

import com.github.renvevik.arc.Trigger;

import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

/**
 * Arc's Application on the Minecraft client. Minecraft owns the loop: ArcRuntime calls update and
 * fireDraw each frame and fireUpdate each client tick.
 */
public class MinecraftApplication implements Application {
    private final class_310 minecraft;
    private final Seq<ApplicationListener> listeners = new Seq<>();
    /**
     * post appends under the runnables lock; update moves the batch into executed and runs it
     * outside the lock, so a runnable that posts again lands in the next update.
     */
    private final Seq<Runnable> runnables = new Seq<>();
    private final Seq<Runnable> executed = new Seq<>();
    private boolean ready;
    /**
     * -1 never matches a real size, so the first resize always reaches the listeners.
     */
    private int width = -1;
    private int height = -1;

    public MinecraftApplication(class_310 minecraft) {
        this.minecraft = minecraft;
    }

    public void initialize() {
        for (ApplicationListener listener : listeners) listener.init();
    }

    /**
     * Runs what post() queued, then each listener's update.
     */
    public void update() {
        synchronized (runnables) {
            executed.addAll(runnables);
            runnables.clear();
        }
        for (Runnable runnable : executed) runnable.run();
        executed.clear();
        for (ApplicationListener listener : listeners) listener.update();
    }

    public void fireDraw() {
        Events.fire(Trigger.draw);
    }

    // Ticks before markReady are not reported, so listeners never see a half-loaded client.
    public void fireUpdate() {
        if (ready) Events.fire(Trigger.update);
    }

    public void markReady() {
        ready = true;
    }

    public void resize(int width, int height) {
        // Repeated sizes are dropped: calling resize(854, 480) twice reaches the listeners only
        // once.
        if (width == this.width && height == this.height) return;
        this.width = width;
        this.height = height;
        for (ApplicationListener listener : listeners) listener.resize(width, height);
    }

    public void fileDropped(Seq<Fi> files) {
        // Files form the outer loop, so each file goes to every listener before the next file, in
        // list order.
        for (Fi file : files) {
            for (ApplicationListener listener : listeners) listener.fileDropped(file);
        }
    }

    public void requestExit() {
        minecraft.method_1592();
    }

    @Override
    public Seq<ApplicationListener> getListeners() {
        return listeners;
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.desktop;
    }

    @Override
    public String getClipboardText() {
        return GLFW.glfwGetClipboardString(minecraft.method_22683().method_4490());
    }

    @Override
    public void setClipboardText(String text) {
        GLFW.glfwSetClipboardString(minecraft.method_22683().method_4490(), text);
    }

    @Override
    public void post(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override
    public void exit() {
        requestExit();
    }

    @Override
    public void dispose() {
        // Listeners are disposed before the interface's own dispose runs.
        for (ApplicationListener listener : listeners) listener.dispose();
        Application.super.dispose();
    }
}
