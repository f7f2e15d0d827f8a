// Stand-in (README). Serializers and serializers' type in one.
package net.minecraft.network.syncher;

public final class EntityDataSerializers<T> {
    public static final EntityDataSerializers<Integer> INT = new EntityDataSerializers<>();
}
