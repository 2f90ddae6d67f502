/*
 * Checks that curse and death records survive a restart through the world's saved data, and how
 * DeathTracker reads its saved text. The first test saves, swaps in empty stores and builds new
 * servers on the folders; the second feeds setData hand-written strings.
 */
package com.ixdefen.curseofbilly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixdefen.curseofbilly.curse.LavaTrail;
import com.ixdefen.curseofbilly.player.DeathTracker;

import java.io.File;

import net.minecraft.server.MinecraftServer;

import org.junit.Test;

public class WorldSaveTest extends ServerTest {
    @Test
    public void savedCursesAndDeathsComeBackAfterRestart() throws Exception {
        // Leaves both players cursed, Bob with two deaths and Al with one, then writes the saved
        // files.
        run("join Bob", "join Al", "give Bob curseofbilly:cursed_book", "use Bob", "give Al curseofbilly:cursed_book",
                "use Al", "die Bob", "die Bob", "die Al", "save");
        String curses = LavaWalkMain.curse.getCursedList();
        String deaths = LavaWalkMain.deaths.saveHashMap();
        LavaWalkMain.curse = new LavaTrail();
        LavaWalkMain.deaths = new DeathTracker();
        // A new server on the same folder posts WorldEvent.Load again, which must refill the empty
        // stores from the files.
        new MinecraftServer(new File(folder.getRoot(), "world"));
        assertEquals(curses, LavaWalkMain.curse.getCursedList());
        assertEquals(deaths, LavaWalkMain.deaths.saveHashMap());

        // A folder with no saved files must leave the records already held in place rather than
        // clear them.
        new MinecraftServer(folder.newFolder("empty"));
        assertEquals(curses, LavaWalkMain.curse.getCursedList());
        assertEquals(deaths, LavaWalkMain.deaths.saveHashMap());
    }

    @Test
    public void deathTrackerSavedFormSkipsBadAndKnownEntries() {
        DeathTracker deaths = LavaWalkMain.deaths;
        // A lone entry with no closing semicolon registers nobody.
        deaths.setData("player-one,3");
        assertFalse(deaths.isRegistered("player-one"));
        deaths.incDeath("player-two");
        // player-two, counted once above, keeps 1 instead of the saved 7; ab is not registered;
        // player-one, new here, gets 4.
        deaths.setData("ab,1;player-two,7;player-one,4;");
        assertFalse(deaths.isRegistered("ab"));
        assertEquals(1, deaths.getDeaths("player-two"));
        assertEquals(4, deaths.getDeaths("player-one"));
    }
}
