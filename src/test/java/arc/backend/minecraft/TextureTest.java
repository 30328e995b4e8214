/*
 * Checks the texture bridge in two parts. An Arc texture and a wrapped vanilla texture both draw
 * in a frame; Arc uploads reach the GPU texture, and a dispose only closes that texture at the
 * next frame. The GL facade rejects calls it cannot map to the store. Cursor tests check that Arc
 * cursors are selected on the client window and that the default cursor is restored when graphics
 * is disposed.
 */
package arc.backend.minecraft;

import arc.Core;
import arc.Graphics;
import arc.graphics.GL20;
import arc.graphics.Pixmap;
import arc.graphics.Texture;
import arc.graphics.g2d.TextureRegion;
import arc.scene.ui.Image;
import arc.scene.ui.layout.Table;
import arc.util.ArcRuntimeException;

import java.nio.ByteBuffer;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_11875;
import net.minecraft.class_11876;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TextureTest {
    @Test
    void texturesUploadUpdateDrawAndDeleteThroughTheStore() throws Exception {
        Table root = new Table();
        var client = TestClient.open(root);
        class_2960 id = class_2960.method_60655("test", "stone");
        // Registers a 16x16 texture under the id test:stone with the client's texture manager, so
        // MinecraftTexture below has something to draw.
        client.method_1531().method_4616(id, new class_1043(() -> "stone", new class_1011(16, 16, true)));
        Texture texture = new Texture(new Pixmap(4, 4));
        root.add(new Image(texture)).size(8, 8);
        root.add(new Image(new TextureRegion(new MinecraftTexture(id, 16, 16)))).size(8, 8);
        String frame = String.join("\n", TestClient.frame(client));
        // The frame log names both draws, the Arc texture and the vanilla one labelled stone; the
        // whole frame is printed if the assertion fails.
        assertTrue(frame.contains("tex=Arc texture 1") && frame.contains("tex=stone"), frame);

        // The GPU texture is looked up through the store's binding for the Arc texture, so its
        // upload count and closed state can be watched.
        var gpu = ArcRuntime.graphics().textureStore().binding(texture).setup().comp_4052().texture();
        texture.draw(new Pixmap(2, 2), 2, 2);
        // Two uploads were made: the full image from the Texture constructor and the 2x2 patch
        // drawn just above.
        assertEquals(2, gpu.uploads);
        // A 2x2 patch at (3,3) would reach 3 + 2 = 5, past the 4x4 texture, so the draw is
        // rejected.
        assertThrows(ArcRuntimeException.class, () -> texture.draw(new Pixmap(2, 2), 3, 3));
        texture.dispose();
        // dispose does not close the GPU texture at once; it stays open until the next frame, as
        // the following assertion shows.
        assertFalse(gpu.isClosed());
        TestClient.frame(client);
        assertTrue(gpu.isClosed());

        GL20 gl = Core.gl;
        ByteBuffer pixels = ByteBuffer.allocateDirect(4);
        // Only GL_TEXTURE_2D is accepted as a bind target.
        assertThrows(ArcRuntimeException.class, () -> gl.glBindTexture(GL20.GL_TEXTURE_2D + 1, 1));
        // GL_RGBA passed as the pixel type, where GL_UNSIGNED_BYTE belongs, is rejected.
        assertThrows(ArcRuntimeException.class, () -> gl.glTexImage2D(GL20.GL_TEXTURE_2D, 0, GL20.GL_RGBA, 1, 1, 0, GL20.GL_RGBA, GL20.GL_RGBA, pixels));
        gl.glBindTexture(GL20.GL_TEXTURE_2D, 0);
        // With handle 0 bound, even a well-formed upload is rejected because there is no texture
        // to receive it.
        assertThrows(ArcRuntimeException.class, () -> gl.glTexImage2D(GL20.GL_TEXTURE_2D, 0, GL20.GL_RGBA, 1, 1, 0, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixels));
    }

    @Test
    void cursorsAreSelectedOnTheWindowUntilDisposed() throws Exception {
        var client = TestClient.open(new Table());
        var window = client.method_22683();
        Core.graphics.cursor(Core.graphics.newCursor(new Pixmap(8, 8), 0, 0));
        // A cursor made from a pixmap is selected on the window at once and shows up as arclib.
        assertEquals("arclib", window.selectedCursor().toString());
        Core.graphics.cursor(Graphics.Cursor.SystemCursor.hand);
        TestClient.frame(client);
        // After a frame the hand system cursor maps to the window's field_62455 cursor.
        assertSame(class_11876.field_62455, window.selectedCursor());
        ArcRuntime.graphics().dispose();
        // Disposing Arc graphics puts the window back on field_62449.
        assertSame(class_11875.field_62449, window.selectedCursor());
    }
}
