// Stand-in of Minecraft's block list: the blocks the mod names.
package net.minecraft.block;

public class Blocks {
    public static final Block field_150346_d = new Block().setRegistryName("minecraft:dirt");
    public static final Block field_150353_l = new Block().setRegistryName("minecraft:lava");
}
