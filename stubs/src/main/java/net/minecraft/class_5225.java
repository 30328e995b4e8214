// Stand-in for Minecraft's class_5225 (StringSplitter): 6 units a character, as the default font.
package net.minecraft;

public class class_5225 {
    public float method_27482(String text) { return text.length() * 6f; }
}
