/*
 * Creates and plays the mod's sounds. init builds eleven SoundEvents, nine for deaths plus
 * got_curse and removed_curse, and stores them both in static fields and in a list, which register
 * hands to the Forge sound registry. Both playSound overloads look sounds up through getSound and
 * play them only on the server, at the player's coordinates, in the neutral category at volume and
 * pitch 1. Because getSound reads only static fields, callers can use fresh instances whose own
 * list is never built.
 */
package com.ixdefen.curseofbilly.util;

import com.google.common.collect.Lists;
import com.ixdefen.curseofbilly.LavaWalkMain;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistry;

public class IxdeFenSounds {

    /**
     * Both LavaWalkMain's constructor and register call init on this instance, and each call
     * replaces the list and every static field with new objects.
     */
    public static final IxdeFenSounds INSTANCE = new IxdeFenSounds();

    public static SoundEvent DEATHONE;
    public static SoundEvent DEATHTWO;
    public static SoundEvent DEATHTHREE;
    public static SoundEvent DEATHFOUR;
    public static SoundEvent DEATHFIVE;
    public static SoundEvent DEATHSIX;
    public static SoundEvent DEATHSEVEN;
    public static SoundEvent DEATHEIGHT;
    public static SoundEvent DEATHNINE;
    public static SoundEvent CURSED;
    public static SoundEvent CURED;

    private List<SoundEvent> sounds;

    public void init() {
        this.sounds = Lists.newArrayList();

        DEATHONE = createSound(LavaWalkMain.MOD_ID, "death_one");
        DEATHTWO = createSound(LavaWalkMain.MOD_ID, "death_two");
        DEATHTHREE = createSound(LavaWalkMain.MOD_ID, "death_three");
        DEATHFOUR = createSound(LavaWalkMain.MOD_ID, "death_four");
        DEATHFIVE = createSound(LavaWalkMain.MOD_ID, "death_five");
        DEATHSIX = createSound(LavaWalkMain.MOD_ID, "death_six");
        DEATHSEVEN = createSound(LavaWalkMain.MOD_ID, "death_seven");
        DEATHEIGHT = createSound(LavaWalkMain.MOD_ID, "death_eight");
        DEATHNINE = createSound(LavaWalkMain.MOD_ID, "death_nine");

        CURSED = createSound(LavaWalkMain.MOD_ID, "got_curse");
        CURED = createSound(LavaWalkMain.MOD_ID, "removed_curse");


    }

    public SoundEvent createSound(String namespace, String name) {
        // The sound's id is namespace:name, while its registry name is given as the bare name.
        SoundEvent sound = new SoundEvent(new ResourceLocation(namespace, name)).setRegistryName(name);
        sounds.add(sound);
        return sound;
    }

    public List<SoundEvent> getSounds() {
        return this.sounds;
    }

    public SoundEvent getSound(String name) {
        switch (name) {
            case "death_one":
                return DEATHONE;
            case "death_two":
                return DEATHTWO;
            case "death_three":
                return DEATHTHREE;
            case "death_four":
                return DEATHFOUR;
            case "death_five":
                return DEATHFIVE;
            case "death_six":
                return DEATHSIX;
            case "death_seven":
                return DEATHSEVEN;
            case "death_eight":
                return DEATHEIGHT;
            case "death_nine":
                return DEATHNINE;
            case "got_curse":
                return CURSED;
            case "removed_curse":
                return CURED;
            // Any unlisted name, "death_ten" included, falls back to DEATHONE rather than null.
            default:
                return DEATHONE;
        }
    }

    public void playSound(String name, World world, PlayerEntity player) {
        if (world.func_201670_d()) return;

        SoundEvent sound = getSound(name);
        world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), sound, SoundCategory.NEUTRAL, 1, 1);
    }

    public void playSound(int deathNumber, World world, PlayerEntity player) {
        // Maps a zero-based death index to a name: 0 gives death_one and 8 gives death_nine, while
        // 9 gives death_ten, which getSound turns into DEATHONE.
        String[] deathFileNames = {
                "death_one", "death_two", "death_three",
                "death_four", "death_five", "death_six",
                "death_seven", "death_eight", "death_nine",
                "death_ten"
        };

        // An index of 10 or more plays nothing, while a negative index reaches the array lookup
        // and throws ArrayIndexOutOfBoundsException.
        if (deathNumber >= deathFileNames.length) {
            return;
        }

        if (world.func_201670_d()) return;

        SoundEvent sound = getSound(deathFileNames[deathNumber]);
        world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), sound, SoundCategory.NEUTRAL, 1, 1);
    }

    public static void register(IForgeRegistry<SoundEvent> registry) {
        // Re-running init builds fresh SoundEvents, and these are the objects that get registered
        // and that the static fields point to afterwards.
        INSTANCE.init();
        registry.registerAll(INSTANCE.getSounds().toArray(new SoundEvent[0]));
    }
}
