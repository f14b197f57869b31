// Stand-in for Minecraft's ResourceKey.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 location) {
	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registryKey, class_2960 location) {
		return new class_5321<>(registryKey.location(), location);
	}
}
