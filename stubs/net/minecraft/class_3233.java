// Stand-in for Minecraft's WorldGenRegion.
package net.minecraft;

import java.util.*;

public class class_3233 {
	private final Map<List<Integer>, class_2791> chunks = new HashMap<>();

	/**
	 * This creates and caches any chunk on demand, whereas the game's region throws for chunks
	 * outside its fixed area.
	 */
	public class_2791 method_8392(int x, int z) {
		return chunks.computeIfAbsent(List.of(x, z), key -> new class_2839(new class_1923(x, z)));
	}

	public class_2378<?> method_30349() {
		return class_7923.field_41157;
	}
}
