/*
 * Keeps the mod's save data as one CompoundNBT in the world's saved-data storage under the name
 * MOD_ID. Reading copies the nested compound "ExampleMakerData" into data and writing puts data
 * back under that key; LavaWalkMain fills data, marks it dirty and reads its keys on load.
 */
package com.ixdefen.curseofbilly.savedata;

import com.ixdefen.curseofbilly.LavaWalkMain;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.WorldSavedData;

public class IxdeFenWorldSavedData extends WorldSavedData implements Supplier {
    public CompoundNBT data = new CompoundNBT();

    public IxdeFenWorldSavedData() {
        super(LavaWalkMain.MOD_ID);
    }

    public IxdeFenWorldSavedData(String name) {
        super(name);
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        this.data = nbt.func_74775_l("ExampleMakerData");
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT nbt) {
        nbt.func_218657_a("ExampleMakerData", this.data);
        return nbt;
    }

    public static IxdeFenWorldSavedData forWorld(ServerWorld world) {
        DimensionSavedDataManager storage = world.func_217481_x();
        Supplier<IxdeFenWorldSavedData> sup = new IxdeFenWorldSavedData();
        // A new instance is passed as the supplier, and because its get returns itself, any object
        // the manager takes from the supplier is that same new instance.
        return storage.func_215752_a(sup, LavaWalkMain.MOD_ID);
    }

    @Override
    public Object get() {
        return this;
    }
}
