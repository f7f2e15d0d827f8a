// Stand-in.
package net.minecraft.world.item;

/**
 * Equal names compare equal here; Minecraft's Item uses identity.
 */
public record Item(String name) {
    @Override
    public String toString() { return name; }
}
