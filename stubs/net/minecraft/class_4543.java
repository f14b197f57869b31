// Stand-in for Minecraft's BiomeManager.
package net.minecraft;

public class class_4543 {
	private final NoiseBiomeSource source;

	public class_4543(NoiseBiomeSource source) {
		this.source = source;
	}

	public class_4543 method_38107(NoiseBiomeSource source) {
		return new class_4543(source);
	}

	public class_6880<class_1959> method_22393(class_2338 pos) {
		// This takes the biome straight from the quart cell holding the block, whereas the game's
		// manager picks among neighbouring cells using its zoom seed.
		return source.getNoiseBiome(class_5742.method_33100(pos.x()), class_5742.method_33100(pos.y()), class_5742.method_33100(pos.z()));
	}

	public interface NoiseBiomeSource {
		class_6880<class_1959> getNoiseBiome(int quartX, int quartY, int quartZ);
	}
}
