// Stand-in of Minecraft's sound categories: the one the mod plays in.
package net.minecraft.util;

public enum SoundCategory {
    NEUTRAL
}
