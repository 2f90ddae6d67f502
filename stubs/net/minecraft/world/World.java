// Stand-in of Minecraft's world: its players and the blocks set in it; sounds are printed.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
    public final boolean field_72995_K;
    public final ArrayList<PlayerEntity> players = new ArrayList<>();
    public final HashMap<BlockPos, BlockState> blocks = new HashMap<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    public List<PlayerEntity> func_217369_A() {
        return players;
    }

    /**
     * Ignores the flags and always returns true here; Minecraft's returns false for a position
     * outside build height.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        System.out.println("block " + state + " set at " + pos);
        return true;
    }

    public void func_184148_a(PlayerEntity except, double x, double y, double z, SoundEvent sound,
                              SoundCategory category, float volume, float pitch) {
        System.out.println("sound " + sound.location + " played at " + x + " " + y + " " + z);
    }
}
