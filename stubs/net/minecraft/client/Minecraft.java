// Stand-in of Minecraft's client: only its game settings.
package net.minecraft.client;

import java.util.Properties;

public class Minecraft {
    public final Properties field_71474_y = new Properties();
}
