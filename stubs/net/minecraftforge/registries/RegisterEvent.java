// Stand-in.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.*;

/**
 * No registry key or register methods, unlike Forge's RegisterEvent.
 */
public class RegisterEvent extends Event {}
