// Stand-in of Minecraft's string tag; its text form is quoted, as the game prints it.
package net.minecraft.nbt;

public class StringNBT implements INBT {
    public final String value;

    public StringNBT(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
