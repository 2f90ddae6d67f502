/*
 * Drives the test server through typed commands and posted Forge events to check the curse from
 * the player's side: reading the cursed book, the lava left behind a cursed player, the lives lost
 * on cursed deaths, and the dragon advancement that ends it. Each test starts from an empty world
 * and empty curse and death stores, so players must join and read the book again. Command output
 * is captured as printed text and compared line by line, so each expected string must match the
 * stub's print format exactly, trailing newline included.
 */
package com.ixdefen.curseofbilly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixdefen.curseofbilly.util.RegistryHandler;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.Test;

public class CurseTest extends ServerTest {
    /**
     * Looks the player up by name and asks the curse store by the text form of the UUID; that UUID
     * comes from the name alone, so a respawned player of the same name gets the same answer.
     */
    private boolean cursed(String name) {
        return LavaWalkMain.curse.isCursed(server.player(name).func_110124_au().toString());
    }

    @Test
    public void readingTheBookOnTheServerCursesOnce() {
        String read = run("join Bob", "give Bob curseofbilly:cursed_book", "use Bob");
        // Joining puts Bob at 0 64 0, so the sound is printed there, and the use hands back an
        // empty stack, so the book is used up.
        assertEquals("sound curseofbilly:got_curse played at 0.0 64.0 0.0\nBob holds nothing\n", read);
        assertTrue(cursed("Bob"));
        // Kept so the next lines can show that a second reading by an already cursed player leaves
        // the list as it was and the book in hand.
        String list = LavaWalkMain.curse.getCursedList();
        assertEquals("Bob holds curseofbilly:cursed_book\n", run("give Bob curseofbilly:cursed_book", "use Bob"));
        assertEquals(list, LavaWalkMain.curse.getCursedList());

        // A world built with true reports itself remote, so this reading runs as on a client: the
        // very same stack object must come back, since ItemStack here compares by identity, and
        // Al, who never joined the server, stays uncursed.
        World client = new World(true);
        PlayerEntity reader = new PlayerEntity(client, "Al");
        ItemStack book = new ItemStack(RegistryHandler.CURSED_BOOK);
        reader.hands.put(Hand.MAIN_HAND, book);
        assertEquals(book, RegistryHandler.CURSED_BOOK.func_77659_a(client, reader, Hand.MAIN_HAND).result);
        assertFalse(LavaWalkMain.curse.isCursed(reader.func_110124_au().toString()));
    }

    @Test
    public void cursedPlayerLeavesLavaTwoBlocksBehind() {
        run("join Bob", "join Al", "give Bob curseofbilly:cursed_book", "use Bob", "move Bob 1 64 0", "tick");
        // From 1 64 0 to 2 64 0 is one block, and nothing is set; Al, who never read the book,
        // leaves nothing after moving five blocks.
        assertEquals("", run("move Bob 2 64 0", "move Al 5 64 0", "tick"));
        assertEquals("block minecraft:lava set at 1 64 0\n", run("move Bob 3 64 0", "tick"));
        // Output is not checked; this only brings Bob back to 1 64 0, so moving to -1 puts him two
        // blocks from it the other way, and lava again lands at 1 64 0.
        run("move Bob 1 64 0", "tick");
        assertEquals("block minecraft:lava set at 1 64 0\n", run("move Bob -1 64 0", "tick"));
    }

    @Test
    public void cursedDeathsCostOneOfTenLives() {
        run("join Bob", "join Al", "give Bob curseofbilly:cursed_book", "use Bob");
        // A respawn flagged as leaving the End, with no death, must not cost a life: the next
        // death still leaves nine of ten.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(server.player("Bob"), true));
        String first = run("die Bob");
        assertTrue(first.contains("[chat to Bob] Bob has 9 lives left.\n"));
        assertTrue(first.contains("sound curseofbilly:death_one played"));
        run("die Bob", "die Bob", "die Bob", "die Bob", "die Bob", "die Bob", "die Bob");
        // Eight deaths so far, so this ninth leaves 10 - 9 = 1, worded in the singular, with the
        // ninth death sound.
        String ninth = run("die Bob");
        assertTrue(ninth.contains("Bob has 1 life left.\n"));
        assertTrue(ninth.contains("sound curseofbilly:death_nine played"));
        assertTrue(run("die Bob").contains("[chat to Bob] Game Over Bob... The curse has engulfed you...\n"));
        assertEquals(GameType.SPECTATOR, server.player("Bob").gameType);
        // Bob is now a spectator, and ticking before and after a five-block move prints nothing.
        assertEquals("", run("tick", "move Bob 5 64 0", "tick"));

        // A clone with wasDeath false is not a death, so the count stays at the ten recorded.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(server.player("Bob"), server.player("Bob"), false));
        assertEquals(10, LavaWalkMain.deaths.getDeaths(server.player("Bob").func_110124_au().toString()));
        // Al never read the book, so his death prints nothing and does not register him.
        assertEquals("", run("die Al"));
        assertFalse(LavaWalkMain.deaths.isRegistered(server.player("Al").func_110124_au().toString()));
    }

    @Test
    public void dragonAdvancementLiftsEveryCurse() {
        run("join Bob", "join Al", "give Bob curseofbilly:cursed_book", "use Bob", "give Al curseofbilly:cursed_book", "use Al");
        assertEquals("", run("advancement Bob minecraft:story/root"));
        assertTrue(cursed("Bob") && cursed("Al"));
        // Only Bob earns the dragon kill, yet Al's curse ends too, and the sound is printed once,
        // not once per cured player.
        assertEquals("sound curseofbilly:removed_curse played at 0.0 64.0 0.0\n", run("advancement Bob minecraft:end/kill_dragon"));
        assertFalse(cursed("Bob") || cursed("Al"));
    }
}
