// Stand-in for Minecraft's DimensionType.
package net.minecraft;

public class class_2874 {
	public static final int field_28136 = -2032;
}
