/*
 * Runs the curse through game events using the shared LavaWalkMain.curse and LavaWalkMain.deaths.
 * A static listener on the mod bus fills the sound registry, while the instance methods,
 * registered on the Forge bus by LavaWalkMain, do the rest: a dragon-kill advancement clears every
 * cursed UUID, each world tick leaves lava behind cursed players who have moved, a death clone
 * counts the death and reports the lives left, and a respawn either plays the sound for that death
 * count or switches the player to spectator once the lives are used up.
 */
package com.ixdefen.curseofbilly.util;

import com.ixdefen.curseofbilly.LavaWalkMain;
import com.ixdefen.curseofbilly.curse.LavaTrail;
import com.ixdefen.curseofbilly.player.DeathTracker;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EventHandler {
    @SubscribeEvent
    public static void onSoundRegistry(RegistryEvent.Register<SoundEvent> event) {
        // register re-runs init before registering, so after this event the static sound fields
        // hold the registered instances.
        IxdeFenSounds.register(event.getRegistry());
    }

    @SubscribeEvent
    public void achievementEvent(AdvancementEvent event) {
        if (event.getEntity().field_70170_p.field_72995_K) return;

        if (!event.getAdvancement().func_192067_g().toString().equals("minecraft:end/kill_dragon")) {
            // If this achievement is not Killing The Dragon, then return.
            return;
        }

        // This repeats the world-flag test made on entry, so after that return it is false here
        // and the whole list is cleared for every cursed player, not only for the one earning the
        // advancement.
        if (!event.getEntity().field_70170_p.field_72995_K) LavaWalkMain.curse.clearAllCursed();

        IxdeFenSounds sounds = new IxdeFenSounds();
        sounds.playSound("removed_curse", event.getPlayer().field_70170_p, event.getPlayer());

    }

    @SubscribeEvent
    public void playerMovementEvent(TickEvent.WorldTickEvent event) {
        List<? extends PlayerEntity> players = event.world.func_217369_A();
        if (players.size() == 0 || event.world.func_201670_d()) return;

        LavaTrail curse = LavaWalkMain.curse;

        for (PlayerEntity player : players) {
            if (!curse.isCursed(player.func_110124_au().toString()) || player.func_175149_v()) continue;

            if (!curse.getDefeatedEnder()) {

                try {
                    BlockPos position = player.func_180425_c();
                    BlockPos prevLocation = curse.getPrevLocation(player.func_110124_au().toString());
                    // The first tick a cursed player is seen only records a starting point, so no
                    // lava appears until they move away from it.
                    if (prevLocation == null) {
                        // New position.
                        curse.updatePosition(player.func_110124_au().toString(), position);
                        continue;
                    }

                    // The coordinates are subtracted, so prev x 5 and now x 7 gives -2 and counts as
                    // a move, and so does x 1 to x -1, crossing zero, which gives 2.
                    int diffX = prevLocation.func_177958_n() - position.func_177958_n();
                    int diffY = prevLocation.func_177956_o() - position.func_177956_o();
                    int diffZ = prevLocation.func_177952_p() - position.func_177952_p();


                    // Moves of one block leave the stored point unchanged, so the gap builds up:
                    // from x 5, a step to x 6 is skipped with a gap of 1, and a step to x 7 gives
                    // a gap of 2, which places lava at x 5 and moves the stored point to x 7. The
                    // test is made per axis, so a one-block diagonal step places nothing.
                    if (Math.abs(diffX) < 2 && Math.abs(diffY) < 2 && Math.abs(diffZ) < 2) {
                        // The player has not moved 2 or more blocks yet.
                        continue;
                    }

                    BlockState lava = Blocks.field_150353_l.func_176223_P();
                    // Lava goes at the stored old point, which is at least two blocks from the
                    // player on some axis, and only then does the stored point advance to the
                    // current position.
                    event.world.func_180501_a(prevLocation, lava, 11);

                    curse.updatePosition(player.func_110124_au().toString(), position);
                } catch (Exception err) {
                    // A failure for one player is printed and the loop moves on to the next
                    // player, whose stored point is left as it was.
                    System.out.println(err);
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerDeath(PlayerEvent.Clone event) {
        if (!event.isWasDeath()) {
            return;
        }

        if (event.getPlayer().field_70170_p.func_201670_d()) return;

        String uuid = event.getOriginal().func_110124_au().toString();
        LavaTrail cursed = LavaWalkMain.curse;
        if (!cursed.isCursed(uuid)) return;

        DeathTracker death = LavaWalkMain.deaths;
        death.incDeath(uuid);
        // We need to increase the number of deaths this player has.
        String username = event.getOriginal().func_200200_C_().getString();

        // With NUMBER_OF_LIVES at 10, the first death gives 9 lives left, the ninth gives 1 life,
        // the tenth gives 0 lives, and from the eleventh on lives is negative and no text is
        // passed.
        int lives = (LavaWalkMain.NUMBER_OF_LIVES - death.getDeaths(uuid));
        if (lives >= 0) event.getPlayer().func_145747_a(new StringTextComponent(username + " has " + lives + (lives == 1 ? " life" : " lives") + " left."));

        System.out.println("TOTAL DEATHS: " + death.getDeaths(uuid));
    }

    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {

        LavaTrail cursed = LavaWalkMain.curse;
        String uuid = event.getPlayer().func_110124_au().toString();
        // Return from the End respawns without a death.
        if (!cursed.isCursed(uuid) || event.isEndConquered()) return;

        IxdeFenSounds sounds = new IxdeFenSounds();

        DeathTracker death = LavaWalkMain.deaths;

        String username = event.getPlayer().func_200200_C_().getString();

        // getDeaths throws on a UUID with no entry, so a cursed player must already have a counted
        // death by this point; ten or more deaths end here.
        if (death.getDeaths(uuid) >= LavaWalkMain.NUMBER_OF_LIVES) {
            // Player was cursed and has failed. Set them to spectator mode.
            event.getPlayer().func_145747_a(new StringTextComponent("Game Over " + username + "... The curse has engulfed you..."));
            event.getPlayer().func_71033_a(GameType.SPECTATOR);
            return;
        }

        // Deaths count from 1 but the sound index counts from 0, so one death plays death_one and
        // nine deaths play death_nine.
        sounds.playSound(death.getDeaths(uuid) - 1, event.getPlayer().field_70170_p, event.getPlayer());
    }

}
