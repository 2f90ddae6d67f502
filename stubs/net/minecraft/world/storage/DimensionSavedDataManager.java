// Stand-in of Minecraft's saved data manager: each saved data is a file in the world folder,
// its compound written with plain Java serialization.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
    private final File folder;
    private final HashMap<String, WorldSavedData> loaded = new HashMap<>();

    public DimensionSavedDataManager(File folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> supplier, String name) {
        WorldSavedData data = loaded.get(name);
        if (data == null) {
            data = supplier.get();
            File file = new File(folder, name + ".dat");
            if (file.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    data.func_76184_a((CompoundNBT) in.readObject());
                } catch (IOException | ClassNotFoundException e) {
                    // Throws in this stub; Minecraft logs a failed read and gives fresh data from
                    // the supplier.
                    throw new IllegalStateException("cannot read " + file, e);
                }
            }
            loaded.put(name, data);
        }
        return (T) data;
    }

    public void save() {
        folder.mkdirs();
        for (WorldSavedData data : loaded.values()) {
            if (!data.dirty) continue;
            File file = new File(folder, data.name + ".dat");
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(data.func_189551_b(new CompoundNBT()));
            } catch (IOException e) {
                throw new IllegalStateException("cannot write " + file, e);
            }
            data.dirty = false;
        }
    }
}
