/*
 * Checks what loading the mod registers: the sound events, in order, and both items with their
 * creative tab. It then checks that each registered sound has its sounds.json entry and an .ogg
 * file among the resources.
 */
package com.ixdefen.curseofbilly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Scanner;
import java.util.stream.Collectors;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.Test;

public class ModLoadingTest extends ServerTest {
    @Test
    public void loadingRegistersTheElevenSoundsAndBothItemsInTheTab() {
        // Lists compare in order, so adding or reordering a sound means editing this list; the
        // namespace is stripped from each name before comparing.
        assertEquals(Arrays.asList("death_one", "death_two", "death_three", "death_four", "death_five", "death_six",
                "death_seven", "death_eight", "death_nine", "got_curse", "removed_curse"),
                ModLoader.SOUNDS.getValues().stream().map(s -> s.getRegistryName().toString().replace("curseofbilly:", ""))
                        .collect(Collectors.toList()));
        for (String name : new String[]{"curseofbilly:cursed_book", "curseofbilly:item_tab"}) {
            Item item = ModLoader.ITEMS.getValue(name);
            // The tab item itself is expected to sit in the same tab as the book.
            assertEquals("examplemakerTab", item.group.label);
            assertEquals("minecraft:diamond", item.group.func_78016_d().toString());
        }
    }

    @Test
    public void eachRegisteredSoundHasItsEntryAndFile() {
        // The \A delimiter matches only at the start of input, so next() returns the whole file as
        // one string.
        String json = new Scanner(getClass().getResourceAsStream("/assets/curseofbilly/sounds.json"), "UTF-8").useDelimiter("\\A").next();
        for (SoundEvent sound : ModLoader.SOUNDS.getValues()) {
            String name = sound.location.toString().replace("curseofbilly:", "");
            // The match is textual, so the entry must have exactly this spacing, e.g. "got_curse":
            // {"sounds": ["curseofbilly:got_curse"]}.
            assertTrue(name, json.contains("\"" + name + "\": {\"sounds\": [\"" + sound.location + "\"]}"));
            assertNotNull(name, getClass().getResource("/assets/curseofbilly/sounds/" + name + ".ogg"));
        }
    }
}
