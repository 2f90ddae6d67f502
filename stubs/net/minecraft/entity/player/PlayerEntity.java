// Stand-in of Minecraft's player: an offline player with a position, two hands and a game mode.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.UUID;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class PlayerEntity {
    public World field_70170_p;
    public final String name;
    public double x, y, z;
    public GameType gameType = GameType.SURVIVAL;
    public final EnumMap<Hand, ItemStack> hands = new EnumMap<>(Hand.class);
    private final UUID uuid;

    public PlayerEntity(World world, String name) {
        this.field_70170_p = world;
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public BlockPos func_180425_c() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double func_226277_ct_() {
        return x;
    }

    public double func_226278_cu_() {
        return y;
    }

    public double func_226281_cx_() {
        return z;
    }

    public StringTextComponent func_200200_C_() {
        return new StringTextComponent(name);
    }

    /**
     * Prints the message to standard output in this stub; Minecraft sends it to the player's
     * client.
     */
    public void func_145747_a(StringTextComponent text) {
        System.out.println("[chat to " + name + "] " + text.getString());
    }

    public ItemStack func_184586_b(Hand hand) {
        return hands.getOrDefault(hand, ItemStack.field_190927_a);
    }

    public boolean func_175149_v() {
        return gameType == GameType.SPECTATOR;
    }

    /**
     * The printed line is this stub's own; Minecraft prints nothing here.
     */
    public void func_71033_a(GameType type) {
        gameType = type;
        System.out.println(name + " is now in " + type + " mode");
    }
}
