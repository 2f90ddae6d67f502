/*
 * Item subclass with no behaviour of its own, built only with properties placing it in the mod's
 * TAB item group.
 */
package com.ixdefen.curseofbilly.CreativeTabs;

import com.ixdefen.curseofbilly.LavaWalkMain;

import net.minecraft.item.Item;

public class ItemTab extends Item {
    public ItemTab() {
        super(new Item.Properties().func_200916_a(LavaWalkMain.TAB));
    }
}
