// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override
    public byte getId() { return 9; }

    /**
     * An index out of range throws here, but Minecraft's ListTag does not throw.
     */
    public String getString(int i) { return get(i) instanceof StringTag s ? s.value() : ""; }
}
