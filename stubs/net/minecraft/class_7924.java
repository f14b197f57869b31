// Stand-in for Minecraft's Registries.
package net.minecraft;

public class class_7924 {
	/**
	 * The parent is null here, whereas the game puts registry keys under the minecraft:root
	 * registry.
	 */
	public static final class_5321<class_2378<class_5284>> field_41243 = new class_5321<>(null, class_2960.method_60656("worldgen/noise_settings"));
	public static final class_5321<class_2378<class_7145>> field_41250 = new class_5321<>(null, class_2960.method_60656("worldgen/world_preset"));
}
