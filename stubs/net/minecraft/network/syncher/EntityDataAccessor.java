// Stand-in.
package net.minecraft.network.syncher;

/**
 * Carries no id or serializer, unlike Minecraft's EntityDataAccessor.
 */
public final class EntityDataAccessor<T> {}
