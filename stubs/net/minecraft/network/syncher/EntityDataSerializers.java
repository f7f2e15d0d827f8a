// Stand-in.
package net.minecraft.network.syncher;

public final class EntityDataSerializers<T> {
    /**
     * INT is an instance of this class, not an EntityDataSerializer.
     */
    public static final EntityDataSerializers<Integer> INT = new EntityDataSerializers<>();
}
