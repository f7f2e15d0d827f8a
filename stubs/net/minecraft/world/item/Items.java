// Stand-in.
package net.minecraft.world.item;

public class Items {
    /**
     * Only two items; Minecraft's Items defines many more.
     */
    public static final Item BREAD = new Item("bread"), APPLE = new Item("apple");
}
