// Stand-in for Minecraft's Biomes.
package net.minecraft;

public class class_1972 {
	public static final class_5321<class_1959> field_9451 = new class_5321<>(class_2960.method_60656("worldgen/biome"), class_2960.method_60656("plains"));
}
