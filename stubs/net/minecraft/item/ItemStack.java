// Stand-in of Minecraft's item stack: the item it holds, none in the empty stack.
package net.minecraft.item;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null);
    public final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return item == null ? "nothing" : String.valueOf(item.getRegistryName());
    }
}
