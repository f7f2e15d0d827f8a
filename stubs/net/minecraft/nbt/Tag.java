// Stand-in. Saved by Java serialization.
package net.minecraft.nbt;

import java.io.*;

public interface Tag extends Serializable {
    byte getId();
}
