// Stand-in for Minecraft's WorldgenRandom.
package net.minecraft;

import java.util.Random;

public class class_2919 extends Random {
	public class_2919(class_5820 source) {
		super(source.seed());
	}

	public void method_12663(long seed, int chunkX, int chunkZ) {
		setSeed(seed);
		long a = nextLong();
		long b = nextLong();
		setSeed(chunkX * a ^ chunkZ * b ^ seed);
	}
}
