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

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class InputTest {
    final List<String> arc = new ArrayList<>();
    final Element button = new Element();

    // A 40x20 element at window (0,0)-(40,20) that records clicks and scrolls.
    class_310 openWithButton(Table root) throws Exception {
        button.clicked(() -> arc.add("clicked"));
        button.addListener(new InputListener() {
            @Override
            public boolean scrolled(InputEvent event, float x, float y, float amountX, float amountY) {
                arc.add("scrolled " + amountY);
                return true;
            }
        });
        root.add(button).size(40, 20);
        return TestClient.open(root);
    }

    @Test
    void mouseReachesTheSceneAndConsumedPressesSkipVanilla() throws Exception {
        Table root = new Table();
        class_310 client = openWithButton(root);
        TextField field = new TextField("");
        root.add(field).size(40, 20);
        TestClient.frame(client);
        // A grabbed pointer sits at the window's centre.
        Element centre = new Element();
        centre.setBounds(417, 230, 20, 20);
        centre.clicked(() -> {});
        Core.scene.add(centre);
        client.field_1729.method_1612();
        TestClient.click(client, 10, 5, 1);
        assertFalse(client.field_1729.method_1613());
        TestClient.click(client, 10, 5, 0);
        TestClient.click(client, 10, 5, 1);
        assertEquals(10, Core.input.mouseX());
        assertEquals(474, Core.input.mouseY());
        client.field_1729.method_1600(client.method_22683().method_4490(), 14, 5);
        assertEquals(4, Core.input.deltaX());
        TestClient.click(client, 14, 5, 0);
        assertEquals(List.of("clicked"), arc);
        assertEquals(List.of(), client.vanillaEvents.stream().filter(e -> e.contains("button")).toList());

        TestClient.click(client, 50, 5, 1);
        assertSame(field, Core.scene.getKeyboardFocus());
        TestClient.click(client, 50, 5, 0);
        TestClient.click(client, 10, 5, 1);
        assertNull(Core.scene.getKeyboardFocus());
        TestClient.click(client, 10, 5, 0);
    }

    @Test
    void scrollsAreNegatedAndUnconsumedOnesReachVanilla() throws Exception {
        class_310 client = openWithButton(new Table());
        long window = client.method_22683().method_4490();
        client.field_1729.method_1598(window, 0, 1);
        assertEquals(List.of("vanilla scroll 0.0,1.0"), client.vanillaEvents);
        Core.scene.setScrollFocus(button);
        client.field_1729.method_1598(window, 0, 1);
        assertEquals(List.of("scrolled -1.0"), arc);
        assertEquals(1, client.vanillaEvents.size());
        assertEquals(1f, Core.input.getKeyboard().getAxis(KeyCode.scroll));
    }

    @Test
    void keysTypeIntoTheFocusedFieldAndNeverReachVanilla() throws Exception {
        Table root = new Table();
        TextField field = new TextField("");
        root.add(field).size(40, 20);
        class_310 client = TestClient.open(root);
        long window = client.method_22683().method_4490();
        TestClient.click(client, 10, 5, 1);
        "abc".chars().forEach(c -> client.field_1774.method_1457(window, new class_11905(c, 0)));
        client.field_1774.method_1466(window, 1, new class_11908(259, 0, 0));
        assertEquals("ab", field.getText());
        class_304.method_1416(new class_3675.class_306(65), true);
        client.field_1774.method_1466(window, 0, new class_11908(65, 0, 0));
        assertFalse(class_304.isDown(new class_3675.class_306(65)));
        assertTrue(Core.input.getKeyboard().isTapped(KeyCode.backspace));
        assertEquals(List.of(), client.vanillaEvents.stream().filter(e -> e.contains("key") || e.contains("char")).toList());
    }
}
