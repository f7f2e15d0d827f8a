// Stand-in (README).
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {}
}
