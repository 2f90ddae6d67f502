package com.ixdefen.curseofbilly.util;

import com.ixdefen.curseofbilly.CreativeTabs.ItemTab;
import com.ixdefen.curseofbilly.Items.CursedBook;
import com.ixdefen.curseofbilly.LavaWalkMain;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds the mod's items, made by init() from the mod constructor. The annotation subscribes the
 * static item handler to the mod bus, which registers them.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegistryHandler {
    public static Item CURSED_BOOK;
    public static Item ITEM_TAB;

    public static void init() {
        CURSED_BOOK = new CursedBook(new Item.Properties().func_200916_a(LavaWalkMain.TAB)).setRegistryName("cursed_book");
        ITEM_TAB = new ItemTab().setRegistryName("item_tab");
    }

    @SubscribeEvent
    public static void onItemRegistry(RegistryEvent.Register<Item> event) {
        event.getRegistry().registerAll(CURSED_BOOK, ITEM_TAB);
    }
}
