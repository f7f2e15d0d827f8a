// Stand-in (README).
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.*;

public class MinecraftForge {
    /** The game's bus; each mod has a bus of its own. */
    public static final IEventBus EVENT_BUS = new IEventBus();
}
