// Stand-in of Minecraft's game modes.
package net.minecraft.world;

public enum GameType {
    SURVIVAL, SPECTATOR
}
