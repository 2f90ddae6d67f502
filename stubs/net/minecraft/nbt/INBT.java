// Stand-in of Minecraft's tag; serializable so a world save can write it.
package net.minecraft.nbt;

import java.io.Serializable;

public interface INBT extends Serializable {
}
