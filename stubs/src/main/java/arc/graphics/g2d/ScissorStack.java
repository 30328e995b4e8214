// Stand-in for Arc's ScissorStack.
package arc.graphics.g2d;

import arc.Core;
import arc.graphics.GL20;
import arc.math.geom.Rect;
import arc.struct.Seq;

public final class ScissorStack {
    private static final Seq<Rect> scissors = new Seq<>();

    private ScissorStack() {}
    private static void apply(Rect r) { Core.gl.glScissor((int) r.x, (int) r.y, (int) r.width, (int) r.height); }

    // rounds and clips the rect to the top one, in place; false if no area is left
    public static boolean push(Rect scissor) {
        Core.batch.flush();
        Rect top = scissors.size == 0 ? new Rect().set(-1e9f, -1e9f, 2e9f, 2e9f) : scissors.get(scissors.size - 1);
        float x = Math.max(Math.round(scissor.x), top.x), y = Math.max(Math.round(scissor.y), top.y);
        float x2 = Math.min(Math.round(scissor.x + scissor.width), top.x + top.width), y2 = Math.min(Math.round(scissor.y + scissor.height), top.y + top.height);
        if (x2 - x < 1 || y2 - y < 1) return false;
        scissors.add(scissor.set(x, y, x2 - x, y2 - y));
        Core.gl.glEnable(GL20.GL_SCISSOR_TEST);
        apply(scissor);
        return true;
    }

    public static Rect pop() {
        Core.batch.flush();
        Rect old = scissors.remove(scissors.size - 1);
        if (scissors.size == 0) Core.gl.glDisable(GL20.GL_SCISSOR_TEST);
        else apply(scissors.get(scissors.size - 1));
        return old;
    }
}
