/*
 * Holds the curse state: one string of concatenated player UUIDs, which is static and so shared by
 * every instance and reset by each constructor, plus the last recorded block position per player
 * for the lava trail.
 */
package com.ixdefen.curseofbilly.curse;

import java.util.HashMap;

import net.minecraft.util.math.BlockPos;

public class LavaTrail {
    public static String cursedList;
    private HashMap<String, BlockPos> prevLocation;
    private boolean defeatedEnder = false;


    public LavaTrail() {
        cursedList = "";
        prevLocation = new HashMap<>();
    }

    public void setCursedPlayer(String uuid) {
        // UUIDs are appended with no separator, so membership can only be a substring test, and
        // getCursedList and insertData move the whole string in and out of saved data.
        cursedList += uuid;
    }

    public boolean isCursed(String uuid) {
        return cursedList.contains(uuid);
    }

    public void clearAllCursed() {

        cursedList = "";
    }

    public boolean getDefeatedEnder() {
        return this.defeatedEnder;
    }

    public void updatePosition(String uuid, BlockPos newLoc) {
        prevLocation.remove(uuid);
        prevLocation.put(uuid, newLoc);
    }

    public BlockPos getPrevLocation(String uuid) {
        return prevLocation.get(uuid);
    }

    public String getCursedList() {
        return cursedList;
    }

    public void insertData(String data) {
        cursedList = data;
    }
}
