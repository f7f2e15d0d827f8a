// Stand-in (README).
package net.minecraft.network.syncher;

public final class EntityDataAccessor<T> {}
