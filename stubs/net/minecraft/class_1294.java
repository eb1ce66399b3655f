// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

/**
 * Effects are names, not registry entries.
 */
public class class_1294 {
	public static final String field_5924 = "regeneration", field_5917 = "haste", field_5910 = "strength", field_5904 = "speed",
		field_5913 = "jump boost", field_5907 = "resistance", field_5899 = "poison", field_5920 = "wither";
}
