// Stand-in of Minecraft's compound tag: tags under string keys.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundNBT implements INBT {
    private final HashMap<String, INBT> tags = new HashMap<>();

    public CompoundNBT func_74775_l(String key) {
        INBT tag = tags.get(key);
        return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
    }

    /**
     * Returns nothing in this stub; Minecraft's put returns the tag it replaced.
     */
    public void func_218657_a(String key, INBT tag) {
        tags.put(key, tag);
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new StringNBT(value));
    }

    public String func_74779_i(String key) {
        INBT tag = tags.get(key);
        return tag instanceof StringNBT ? ((StringNBT) tag).value : "";
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public INBT func_74781_a(String key) {
        return tags.get(key);
    }
}
