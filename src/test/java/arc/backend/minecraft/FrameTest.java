/*
 * Checks one frame's output from a TestClient. The scene's fill, image, hand-built sprite and text
 * field appear as GUI lines in GUI units, and the draw trigger fires once per frame. A clipped
 * table becomes a scissor rectangle cut to the window.
 */
package arc.backend.minecraft;

import arc.Core;
import arc.Events;
import arc.graphics.Color;
import arc.graphics.Pixmap;
import arc.graphics.Texture;
import arc.graphics.g2d.Draw;
import arc.graphics.g2d.Fill;
import arc.scene.Element;
import arc.scene.ui.Image;
import arc.scene.ui.TextField;
import arc.scene.ui.layout.Table;

import com.github.renvevik.arc.Trigger;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FrameTest {
    /**
     * The same 24-float quad as the example's sprite: four vertices of x, y, colour, u, v, mix
     * colour.
     */
    static Element sprite(Texture texture) {
        return new Element() {
            @Override
            public void draw() {
                float c = Color.whiteFloatBits, m = Color.clearFloatBits, r = x + width, t = y + height;
                Draw.vert(texture, new float[]{x, y, c, 0, 1, m, x, t, c, 0, 0, m, r, t, c, 1, 0, m, r, y, c, 1, 1, m}, 0, 24);
            }
        };
    }

    @Test
    void framesDrawTheSceneInGuiSpace() throws Exception {
        Table root = new Table();
        var client = TestClient.open(root);
        Texture texture = new Texture(new Pixmap(4, 4));
        root.add(new Element() {
            @Override
            public void draw() {
                Draw.color(Color.gray);
                Fill.crect(x, y, width, height);
            }
        }).size(40, 20);
        root.add(new Image(texture)).size(16, 16);
        root.add(sprite(texture)).size(8, 8);
        root.add(new TextField("hi")).size(40, 20);
        // An array so the lambda can change the count.
        int[] draws = {0};
        Events.run(Trigger.draw, () -> draws[0]++);

        List<String> frame = TestClient.frame(client);
        // One frame fires Trigger.draw exactly once.
        assertEquals(1, draws[0]);
        // The 40 by 20 gray fill comes out as 20 by 10 on the white texture, so Arc units are
        // halved into GUI units here.
        assertEquals("class_11241 tex=Arc white texture scissor=none: (0.00,0.00 uv=0.000,0.000 #FF7F7F7F)"
                + " (0.00,10.00 uv=0.000,1.000 #FF7F7F7F) (20.00,10.00 uv=1.000,1.000 #FF7F7F7F) (20.00,0.00 uv=1.000,0.000 #FF7F7F7F)", frame.get(2));
        // Each cell starts where the previous one ends: the image at 40 / 2 = 20 and the sprite at
        // (40 + 16) / 2 = 28.
        assertTrue(frame.get(3).startsWith("class_11241 tex=Arc texture 1 scissor=none: (20.00,0.00 "), frame.get(3));
        assertTrue(frame.get(4).startsWith("QuadRenderState tex=Arc texture 1 scissor=none: (28.00,4.00 uv=0.000,1.000"), frame.get(4));
        assertEquals("text \"hi\" at 34.00,0.50 scale 1.00,1.00 #FFFFFFFF", frame.get(6));
        // Text width is measured through ArcRuntime.textAdvance; the three characters here give
        // 18.
        assertEquals(18f, ArcRuntime.textAdvance("abc"));
    }

    @Test
    void clippedTablesScissorTheirElementsWithinTheFrame() throws Exception {
        var client = TestClient.open(new Table());
        Table clipped = new Table();
        clipped.setClip(true);
        // The table reaches 20 units past the window's left edge. Halved, its x from -20 to 40
        // becomes -10 to 20, and the scissor keeps only 0 to 20 while the sprite's first vertex
        // stays at -10.
        clipped.setBounds(-20, 0, 60, 40);
        clipped.add(sprite(new Texture(new Pixmap(2, 2)))).size(80, 40);
        Core.scene.add(clipped);
        assertTrue(TestClient.frame(client).getLast().contains(" scissor=0,220,20,20: (-10.00,240.00 "));
    }
}
