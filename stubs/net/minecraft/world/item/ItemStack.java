// Stand-in.
package net.minecraft.world.item;

public class ItemStack {
    /**
     * This empty stack holds an apple at count zero, whereas Minecraft's empty stack reports air.
     */
    public static final ItemStack EMPTY = new ItemStack(Items.APPLE, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean is(Item other) { return count > 0 && item == other; }
    public void shrink(int n) { count = Math.max(0, count - n); }
    public int getCount() { return count; }

    @Override
    public String toString() { return count > 0 ? count + " " + item : "nothing"; }
}
