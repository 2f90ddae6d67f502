// Stand-in of Minecraft's plain text.
package net.minecraft.util.text;

/**
 * Holds no style or siblings, unlike Minecraft's text component.
 */
public class StringTextComponent {
    private final String text;

    public StringTextComponent(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }
}
