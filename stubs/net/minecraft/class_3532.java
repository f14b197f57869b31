// Stand-in for Minecraft's Mth.
package net.minecraft;

public class class_3532 {
	public static int method_48116(int a, int b) {
		return Math.floorDiv(a, b);
	}
}
