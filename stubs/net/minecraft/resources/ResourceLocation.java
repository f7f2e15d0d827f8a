// Stand-in.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /**
     * No character check here, while Minecraft rejects invalid paths.
     */
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
}
