// Stand-in (README).
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.*;

/** Posted on each mod bus once, when the registries are filled. */
public class RegisterEvent extends Event {}
