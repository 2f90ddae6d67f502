// Stand-in of Minecraft's server world: its saved data lives in a folder.
package net.minecraft.world.server;

import java.io.File;

import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class ServerWorld extends World {
    private final DimensionSavedDataManager savedData;

    public ServerWorld(File folder) {
        super(false);
        this.savedData = new DimensionSavedDataManager(folder);
    }

    public DimensionSavedDataManager func_217481_x() {
        return savedData;
    }

    /** Posts WorldEvent.Save, then writes the saved data marked dirty. */
    public void save() {
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(this));
        savedData.save();
    }
}
