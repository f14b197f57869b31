// Stand-in for Minecraft's ChunkAccess: 24 sections from y = -64.
package net.minecraft;

import java.util.function.*;

public abstract class class_2791 implements class_5539 {
	private final class_1923 pos;
	private final class_2826[] sections = new class_2826[24];

	protected class_2791(class_1923 pos) {
		this.pos = pos;
		for (int i = 0; i < sections.length; i++) {
			sections[i] = new class_2826();
		}
	}

	/**
	 * This is fixed at -64 for every chunk, whereas the game's chunk takes its range from the
	 * level's height accessor.
	 */
	public int minY() {
		return -64;
	}

	public int height() {
		return sections.length * 16;
	}

	public class_1923 method_12004() {
		return pos;
	}

	public int method_31602(int y) {
		return (y - minY()) >> 4;
	}

	public class_2826 method_38259(int index) {
		return sections[index];
	}

	public class_2680 method_8320(class_2338 pos) {
		int index = method_31602(pos.y());
		// Outside the 24 sections this gives plain air, whereas the game's proto chunk gives void
		// air.
		return index < 0 || index >= sections.length ? class_2246.field_10124.method_9564() : sections[index].get(pos.x() & 15, pos.y() & 15, pos.z() & 15);
	}

	/**
	 * This calls the factory on every call, whereas the game builds the noise chunk once and
	 * caches it.
	 */
	public class_6568 method_38255(Function<class_2791, class_6568> noiseChunk) {
		return noiseChunk.apply(this);
	}

	public class_5539 method_39460() {
		return this;
	}

	public class_5485 method_44214(Supplier<class_5485> carverBiome) {
		return carverBiome.get();
	}
}
