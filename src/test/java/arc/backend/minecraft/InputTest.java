/*
 * Drives the client's own mouse and keyboard handlers and checks what Arc receives and what still
 * reaches vanilla. Presses and keys that the scene takes are kept out of vanillaEvents, scrolls
 * arrive negated and pass through only when unhandled, and a key release still clears class_304's
 * key state.
 */
package arc.backend.minecraft;

import arc.Core;
import arc.input.KeyCode;
import arc.scene.Element;
import arc.scene.event.InputEvent;
import arc.scene.event.InputListener;
import arc.scene.ui.TextField;
import arc.scene.ui.layout.Table;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_11905;
import net.minecraft.class_11908;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class InputTest {
    /**
     * Arc callbacks record into this list, so each test compares it with the events it expects.
     */
    final List<String> arc = new ArrayList<>();
    final Element button = new Element();
    final TextField field = new TextField("");
    class_310 client;
    long window;

    // The button spans window (0,0)-(40,20), the field (40,0)-(80,20).
    @BeforeEach
    void open() throws Exception {
        button.clicked(() -> arc.add("clicked"));
        button.addListener(new InputListener() {
            @Override
            public boolean scrolled(InputEvent event, float x, float y, float amountX, float amountY) {
                arc.add("scrolled " + amountY);
                return true;
            }
        });
        Table root = new Table();
        root.add(button).size(40, 20);
        root.add(field).size(40, 20);
        client = TestClient.open(root);
        window = client.method_22683().method_4490();
    }

    @Test
    void mouseReachesTheSceneAndConsumedPressesSkipVanilla() {
        // A grabbed pointer sits at the window's centre, where this element takes the press.
        Element centre = new Element();
        centre.setBounds(417, 230, 20, 20);
        centre.clicked(() -> {});
        Core.scene.add(centre);
        // The press at (10, 5) is taken by the centre element, after which method_1613 reads
        // false.
        client.field_1729.method_1612();
        TestClient.click(client, 10, 5, 1);
        assertFalse(client.field_1729.method_1613());
        TestClient.click(client, 10, 5, 0);

        TestClient.click(client, 10, 5, 1);
        // Arc's y counts up from the bottom, so window y 5 reads as 474.
        assertEquals(474, Core.input.mouseY());
        client.field_1729.method_1600(window, 14, 5);
        // Moving from x 10 to 14 while the button is held gives deltaX 4.
        assertEquals(4, Core.input.deltaX());
        TestClient.click(client, 14, 5, 0);
        // The release at x 14 is still on the button, so the click fires once, and no button event
        // reaches vanilla.
        assertEquals(List.of("clicked"), arc);
        assertTrue(client.vanillaEvents.stream().noneMatch(e -> e.contains("button")));

        // Pressing on the field focuses it; pressing on the button afterwards clears keyboard
        // focus.
        TestClient.click(client, 50, 5, 1);
        assertSame(field, Core.scene.getKeyboardFocus());
        TestClient.click(client, 10, 5, 1);
        assertNull(Core.scene.getKeyboardFocus());
    }

    @Test
    void scrollsAreNegatedAndUnconsumedOnesReachVanilla() {
        // With no scroll focus the scroll goes to vanilla unchanged. With the button focused, Arc
        // gets amountY -1.0 and vanillaEvents keeps its single entry.
        client.field_1729.method_1598(window, 0, 1);
        assertEquals(List.of("vanilla scroll 0.0,1.0"), client.vanillaEvents);
        Core.scene.setScrollFocus(button);
        client.field_1729.method_1598(window, 0, 1);
        assertEquals(List.of("scrolled -1.0"), arc);
        assertEquals(1, client.vanillaEvents.size());
    }

    @Test
    void keysTypeIntoTheFocusedFieldAndNeverReachVanilla() {
        // After abc is typed, pressing key 259 removes the c, and Arc records it as a backspace
        // tap.
        TestClient.click(client, 50, 5, 1);
        "abc".chars().forEach(c -> client.field_1774.method_1457(window, new class_11905(c, 0)));
        client.field_1774.method_1466(window, 1, new class_11908(259, 0, 0));
        assertEquals("ab", field.getText());
        // Key 65 is first marked down in class_304; the release still reaches it while the field
        // has focus, so isDown is false afterwards.
        class_304.method_1416(new class_3675.class_306(65), true);
        client.field_1774.method_1466(window, 0, new class_11908(65, 0, 0));
        assertFalse(class_304.isDown(new class_3675.class_306(65)));
        assertTrue(Core.input.getKeyboard().isTapped(KeyCode.backspace));
        // No key or character event reaches vanilla while the field has focus.
        assertTrue(client.vanillaEvents.stream().noneMatch(e -> e.contains("key") || e.contains("char")));
    }
}
