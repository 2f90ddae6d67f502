package com.ixdefen.curseofbilly;

import com.ixdefen.curseofbilly.curse.LavaTrail;
import com.ixdefen.curseofbilly.player.DeathTracker;
import com.ixdefen.curseofbilly.savedata.IxdeFenWorldSavedData;
import com.ixdefen.curseofbilly.util.EventHandler;
import com.ixdefen.curseofbilly.util.RegistryHandler;
import com.ixdefen.curseofbilly.util.IxdeFenSounds;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod id here and MOD_ID hold the same value; sound locations and the saved-data key are built
 * from MOD_ID, so the two must stay equal.
 */
@Mod("curseofbilly")
public class LavaWalkMain {
    // Directly reference a log4j logger.
    public static final Logger LOGGER = LogManager.getLogger();

    public static String MOD_ID = "curseofbilly";
    public static String WATERMARK = "ExampleMaker's Lava Curse";
    /**
     * The respawn handler switches a cursed player to spectator once their death count reaches
     * this value, and death sounds are picked by deaths - 1.
     */
    public static int NUMBER_OF_LIVES = 10;

    /* This holds a list of every cursed player! */
    public static LavaTrail curse;
    public static DeathTracker deaths;

    public LavaWalkMain() {
        // Register the setup method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        // Register the doClientStuff method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        RegistryHandler.init();
        IxdeFenSounds.INSTANCE.init();

        // The event handlers read these statics, so both are assigned before any listener is
        // registered below.
        curse = new LavaTrail();
        deaths = new DeathTracker();

        MinecraftForge.EVENT_BUS.register(this);
        EventHandler events = new EventHandler();

        // Registering an instance picks up only its non-static @SubscribeEvent methods: the tick,
        // advancement, death and respawn handlers. The static sound handler reaches the mod bus
        // through the class annotation.
        MinecraftForge.EVENT_BUS.register(events);
        MinecraftForge.EVENT_BUS.addListener(this::onWorldLoaded);
        MinecraftForge.EVENT_BUS.addListener(this::onWorldSaved);
    }

    private void setup(final FMLCommonSetupEvent event) {
        // some preinit code
        LOGGER.info("HELLO FROM PREINIT");
        LOGGER.info("DIRT BLOCK >> {}", Blocks.field_150346_d.getRegistryName());
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
        // do something that can only be done on the client
        LOGGER.info("Got game settings {}", event.getMinecraftSupplier().get().field_71474_y);
    }

    /**
     * Shared creative tab; func_78016_d supplies the stack shown as its icon.
     */
    public static final ItemGroup TAB = new ItemGroup("examplemakerTab") {

        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(Items.field_151045_i);
        }
    };

    /**
     * Only on the server: writes the whole cursed list under "CursedPlayers" and the death counts
     * under "PlayerDeaths", replacing earlier data, then marks it dirty so the manager writes it out.
     */
    public void onWorldSaved(WorldEvent.Save event) {

        if (!event.getWorld().func_201670_d() && event.getWorld() instanceof ServerWorld) {
            IxdeFenWorldSavedData saver = IxdeFenWorldSavedData.forWorld((ServerWorld) event.getWorld());
            CompoundNBT myData = new CompoundNBT();

            myData.func_74778_a("CursedPlayers", LavaWalkMain.curse.getCursedList());
            myData.func_74778_a("PlayerDeaths", LavaWalkMain.deaths.saveHashMap());

            saver.data = myData;
            saver.func_76185_a();
            LOGGER.debug("Put my data in!");
        }
    }

    /**
     * If a key is absent, the curse list or the death counts keep their current value, which is
     * empty after construction.
     */
    public void onWorldLoaded(WorldEvent.Load event) {

        if (!event.getWorld().func_201670_d() && event.getWorld() instanceof ServerWorld) {
            IxdeFenWorldSavedData saver = IxdeFenWorldSavedData.forWorld((ServerWorld) event.getWorld());
            if (saver.data.func_74764_b("CursedPlayers")) {
                LOGGER.debug("Found my data: " + saver.data.func_74781_a("CursedPlayers").toString());
                LavaWalkMain.curse.insertData(saver.data.func_74779_i("CursedPlayers"));
            }
            if (saver.data.func_74764_b("PlayerDeaths")) {
                LavaWalkMain.deaths.setData(saver.data.func_74779_i("PlayerDeaths"));
            }
        }
    }
}
