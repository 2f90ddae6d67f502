/*
 * Item that curses the player who uses it: on the server, for a player not yet cursed, it appends
 * that player's UUID to the shared LavaWalkMain.curse list, plays the got_curse sound and returns
 * the empty stack in place of the held one. On the client, or for a player already cursed, it
 * returns the held stack.
 */
package com.ixdefen.curseofbilly.Items;

import com.ixdefen.curseofbilly.LavaWalkMain;
import com.ixdefen.curseofbilly.curse.LavaTrail;
import com.ixdefen.curseofbilly.util.IxdeFenSounds;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class CursedBook extends Item {
    public CursedBook(Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_77636_d(ItemStack stack) {
        return true;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        LavaTrail cursed = LavaWalkMain.curse;
        // isCursed is a substring test on the concatenated list, so this check is what stops a
        // second use from appending the same UUID again.
        if (worldIn.func_201670_d() || cursed.isCursed(playerIn.func_110124_au().toString())) {
            return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
        }

        cursed.setCursedPlayer(playerIn.func_110124_au().toString());
        IxdeFenSounds sounds = new IxdeFenSounds();
        sounds.playSound("got_curse", worldIn, playerIn);

        return ActionResult.func_226250_c_(ItemStack.field_190927_a);
    }
}
