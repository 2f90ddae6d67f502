/*
 * Counts deaths per player UUID in a HashMap and converts the counts to and from a string for
 * world saves. saveHashMap writes uuid,count; pairs and setData reads them back, while incDeath
 * adds one death or starts a new UUID at 1.
 */
package com.ixdefen.curseofbilly.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeathTracker {
    private HashMap<String, Integer> playersDeath = new HashMap<>();

    /**
     * Format: UUID,DEATHS;UUID,DEATHS;...
     */
    public void setData(String rawData) {
        // An empty map saves as "", which has no ";" and therefore loads as nothing.
        if (!rawData.contains(";")) return;

        String[] splits = rawData.split(";");
        for (String raw : splits) {
            // Pieces of five characters or fewer are skipped; a piece such as "ab12cd,3" passes
            // and yields key ab12cd with 3 deaths.
            if (raw == null || raw.length() <= 5) continue;
            String[] mainSplit = raw.split(",");

            // Counts already in memory win, so a loaded value never overwrites an existing entry
            // for that UUID.
            if (!playersDeath.containsKey(mainSplit[0])) {
                // Integer.valueOf throws on a non-numeric count, ending the load with the rest of
                // the string unread.
                this.playersDeath.put(mainSplit[0], Integer.valueOf(mainSplit[1]));
                System.out.println("Inserting Key: " + mainSplit[0] + " & Value: " + mainSplit[1]);
            }
        }
    }

    public String saveHashMap() {
        StringBuilder data = new StringBuilder();

        try {
            List<String> uuids = new ArrayList<>(this.playersDeath.keySet());
            for (String uuid : uuids) {
                int deaths = this.playersDeath.get(uuid);
                // Entries come out in the HashMap's iteration order, so their order in the string
                // is not fixed.
                data.append(uuid).append(",").append(deaths).append(";");
            }
        } catch (Exception er) {
            System.out.println(er);
            System.out.println("DATA TO SAVE: " + data.toString());
        }

        return data.toString();
    }

    public void registerUser(String uuid) {
        if (!isRegistered(uuid)) {
            // First recorded death.
            this.playersDeath.put(uuid, 1);
            return;
        }
    }

    public boolean isRegistered(String uuid) {

        return this.playersDeath.containsKey(uuid);
    }

    public int getDeaths(String uuid) {
        // Unboxing a missing entry throws NullPointerException, so a UUID must be registered or go
        // through incDeath before this is called.
        return this.playersDeath.get(uuid);
    }

    public void incDeath(String uuid) {
        if (isRegistered(uuid)) {
            this.playersDeath.put(uuid, getDeaths(uuid) + 1);
            return;
        }

        registerUser(uuid);
    }
}
