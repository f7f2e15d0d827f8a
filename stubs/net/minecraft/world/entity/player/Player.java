// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/** Prints, and keeps, what the player sees and hears. */
public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private ItemStack mainHand = ItemStack.EMPTY;
    public final List<String> seen = new ArrayList<>();

    protected Player(Level level) { super(EntityType.PLAYER, level); }

    public Abilities getAbilities() { return abilities; }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : ItemStack.EMPTY; }
    /**
     * Ignores the hand and always sets the main hand, whereas Minecraft fills the off hand for
     * OFF_HAND.
     */
    public void setItemInHand(InteractionHand hand, ItemStack stack) { mainHand = stack; }

    public void displayClientMessage(Component message, boolean actionBar) {
        show((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }

    public void show(String line) {
        seen.add(line);
        System.out.println(line);
    }

    /**
     * Sets health straight to zero, whereas Minecraft deals kill damage.
     */
    public void kill() {
        health = 0;
        show("[death] you died");
    }

    public static class Abilities {
        public boolean instabuild;
    }
}
