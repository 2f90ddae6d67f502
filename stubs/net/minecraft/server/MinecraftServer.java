// Stand-in of Minecraft's server, playing the host's part: it loads the mod, makes the world and
// lets players act from typed commands, one a line (see README.md).
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
    public final ServerWorld world;

    public MinecraftServer(File folder) throws Exception {
        ModLoader.load();
        world = new ServerWorld(folder);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(new File(System.getProperty("world", "world")));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) server.run(line);
        server.world.save();
    }

    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0] + " " + words.length) {
                case "join 2":
                    spawn(words[1]);
                    break;
                case "give 3":
                    Item item = ModLoader.ITEMS.getValue(words[2]);
                    if (item == null) throw new IllegalArgumentException("No item " + words[2]);
                    player(words[1]).hands.put(Hand.MAIN_HAND, new ItemStack(item));
                    break;
                case "use 2":
                    PlayerEntity user = player(words[1]);
                    ItemStack held = user.func_184586_b(Hand.MAIN_HAND);
                    if (held.item != null) user.hands.put(Hand.MAIN_HAND, held.item.func_77659_a(world, user, Hand.MAIN_HAND).result);
                    System.out.println(user.name + " holds " + user.func_184586_b(Hand.MAIN_HAND));
                    break;
                case "move 5":
                    PlayerEntity mover = player(words[1]);
                    mover.x = Double.parseDouble(words[2]);
                    mover.y = Double.parseDouble(words[3]);
                    mover.z = Double.parseDouble(words[4]);
                    break;
                // Posts only world tick events in this stub; Minecraft's server also posts a
                // ServerTickEvent and a PlayerTickEvent for each player every tick.
                case "tick 1":
                case "tick 2":
                    for (int i = words.length == 2 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, world));
                        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
                    }
                    break;
                // Posts no LivingDeathEvent in this stub, unlike Forge, which posts it when the
                // player dies, before the Clone and respawn events.
                case "die 2":
                    PlayerEntity dead = player(words[1]);
                    world.players.remove(dead);
                    PlayerEntity respawned = spawn(dead.name);
                    MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, dead, true));
                    MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, false));
                    break;
                // Posts the event for any typed id with no criteria checked; Forge posts it only
                // when a player completes an advancement.
                case "advancement 3":
                    MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player(words[1]), new Advancement(new ResourceLocation(words[2]))));
                    break;
                case "save 1":
                    world.save();
                    break;
                default:
                    System.out.println("Not a command: " + line);
            }
        } catch (NumberFormatException e) {
            System.out.println("Not a command: " + line);
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
    }

    /** A player at 0 64 0, in survival. */
    private PlayerEntity spawn(String name) {
        PlayerEntity player = new PlayerEntity(world, name);
        player.y = 64;
        world.players.add(player);
        return player;
    }

    public PlayerEntity player(String name) {
        for (PlayerEntity player : world.players) if (player.name.equals(name)) return player;
        throw new IllegalArgumentException("No player " + name + " has joined");
    }
}
