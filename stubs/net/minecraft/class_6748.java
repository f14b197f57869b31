// Stand-in for Minecraft's Blender.
package net.minecraft;

public class class_6748 {
	public static class_6748 method_39342(class_3233 region) {
		return new class_6748();
	}
}
