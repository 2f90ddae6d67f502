// Stand-in of Minecraft's item list: the items the mod names.
package net.minecraft.item;

public class Items {
    public static final Item field_151045_i = new Item(new Item.Properties()).setRegistryName("minecraft:diamond");
}
