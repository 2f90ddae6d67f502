package com.ixdefen.curseofbilly;

import com.ixdefen.curseofbilly.curse.LavaTrail;
import com.ixdefen.curseofbilly.player.DeathTracker;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.MinecraftServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the mod as the stand-in server loads it (once per JVM), in a new world with the mod's
 * state made afresh for each test.
 */
public abstract class ServerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    protected MinecraftServer server;

    @Before
    public void startServer() throws Exception {
        server = new MinecraftServer(folder.newFolder("world"));
        LavaWalkMain.curse = new LavaTrail();
        LavaWalkMain.deaths = new DeathTracker();
    }

    /** Runs the command lines and gives back what they printed. */
    protected String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (String line : lines) server.run(line);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }
}
