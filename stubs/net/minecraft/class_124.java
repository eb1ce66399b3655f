// Stand-in for Minecraft's Formatting.
package net.minecraft;

public class class_124 {
	public static final String field_1065 = "gold", field_1080 = "gray", field_1056 = "italic", field_1075 = "aqua";
}
