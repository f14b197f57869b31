// Stand-in for Minecraft's ConfiguredWorldCarver: hollows a small pocket in each chunk.
package net.minecraft;

import java.util.function.Function;

public class class_2922<C> {
	/**
	 * This is always true, so every chunk starts a carve; the game rolls the carver's configured
	 * probability instead.
	 */
	public boolean method_12669(class_2919 random) {
		return true;
	}

	public boolean method_12668(class_5873 context, class_2791 chunk, Function<class_2338, class_6880<class_1959>> biomes, class_2919 random, class_6350 aquifer, class_1923 start, class_6643 mask) {
		int x0 = start.method_8326() + 4 + random.nextInt(8), y0 = 56 + random.nextInt(16), z0 = start.method_8328() + 4 + random.nextInt(8);
		// Only the start chunk itself is carved, whereas the game's carvers also reach into
		// neighbouring chunks.
		if (start.field_9181 != chunk.method_12004().field_9181 || start.field_9180 != chunk.method_12004().field_9180) {
			return false;
		}
		for (int i = 0; i < 343; i++) {
			int x = x0 + i % 7 - 3, y = y0 + i / 7 % 7 - 3, z = z0 + i / 49 - 3;
			// A 7x7x7 cube is trimmed to squared distance 9, giving a ball of radius 3 filled from
			// the aquifer.
			if ((x - x0) * (x - x0) + (y - y0) * (y - y0) + (z - z0) * (z - z0) <= 9) {
				chunk.method_38259(chunk.method_31602(y)).method_12256(x & 15, y & 15, z & 15, aquifer.computeSubstance(x, y, z), false);
			}
		}
		return true;
	}
}
