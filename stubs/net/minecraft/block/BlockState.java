// Stand-in of Minecraft's block state: the block it is a state of.
package net.minecraft.block;

public class BlockState {
    public final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    @Override
    public String toString() {
        return String.valueOf(block.getRegistryName());
    }
}
