/*
 * Exercises DorvitecChunkGenerator inside this JVM. generator builds it over a fixed plains biome,
 * with noise settings under a given key and a given fluid. fill generates one proto chunk for a
 * seed. block and blocks read the results back by position, so the tests can check layers,
 * obsidian lines, seed dependence and carving.
 */
package net.dorvitec.world.level.levelgen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DorvitecChunkGeneratorTest {
	static final class_2248 AIR = class_2246.field_10124, STONE = class_2246.field_10340, DIRT = class_2246.field_10566, WATER = class_2246.field_10382;

	static DorvitecChunkGenerator generator(String settings, class_2248 fluid) {
		// The biome's settings hold one unkeyed class_2922 holder under the AIR step, so the
		// carving test has a carver to apply.
		class_6880<class_1959> plains = new class_6880<>(new class_1959(new class_5485(Map.of(class_2893.class_2894.AIR, List.of(new class_6880<>(new class_2922<>(), null))))), class_1972.field_9451);
		class_5321<class_5284> key = class_5321.method_29179(class_7924.field_41243, class_2960.parse(settings));
		// Noise runs from y -64 over 384 blocks with vertical size 2, so method_39545 gives 8. A
		// bare name such as "overworld" parses into the minecraft namespace.
		return new DorvitecChunkGenerator(new class_1992(plains), new class_6880<>(new class_5284(new class_5309(-64, 384, 2), fluid.method_9564(), null, 63), key));
	}

	static class_2791 fill(long seed, DorvitecChunkGenerator generator, int chunkX, int chunkZ) {
		// method_12088 takes no seed, so the seed and the server side are set on the shared loader
		// singleton, which each fill overwrites.
		FabricLoader.getInstance().environmentType = net.fabricmc.api.EnvType.SERVER;
		FabricLoader.getInstance().gameInstance = new class_3176(seed);
		return generator.method_12088(null, null, null, new class_2839(new class_1923(chunkX, chunkZ))).join();
	}

	static class_2248 block(class_2791 chunk, int x, int y, int z) {
		return chunk.method_8320(new class_2338(x, y, z)).block();
	}

	/**
	 * Scans down from 127 to the first stone, dirt or grass. A column with none of them above 0
	 * yields 0.
	 */
	static int surface(class_2791 chunk, int x, int z) {
		int y = 127;
		while (y > 0 && !List.of(STONE, DIRT, class_2246.field_10219).contains(block(chunk, x, y, z))) {
			y--;
		}
		return y;
	}

	/** Chunk 2, 2, holding land and sea, column by column as getInfBlock lays it out. */
	static void assertTerrain(String settings, class_2248 sea, class_2248 top) {
		class_2791 chunk = fill(42, generator(settings, sea), 2, 2);
		int land = 0;
		for (int i = 0; i < 256; i++) {
			int x = i & 15, z = i >> 4, s = surface(chunk, x, z);
			land += s >= 64 ? 1 : 0;
			for (int y = 0; y < 200; y++) {
				// With s 70 and water: stone at 1..67, dirt at 68..69, grass at 70, air above.
				// With s 60: dirt at 58..60, water at 61..64, then air.
				class_2248 expected = y == 0 ? class_2246.field_9987 : y <= s - 3 ? STONE : y < s ? DIRT : y == s ? (s >= 64 ? top : DIRT) : y <= 64 ? sea : AIR;
				assertEquals(expected, block(chunk, x, y, z), x + " " + y + " " + z);
			}
		}
		assertTrue(land > 0 && land < 256);
	}

	@Test
	void layersGrassDirtStoneWaterOverBedrock() {
		assertTerrain("overworld", WATER, class_2246.field_10219);
	}

	@Test
	void hellHasLavaSeasAndDirtOnTop() {
		assertTerrain("dorvitec:dorvitec-hell", class_2246.field_10164, DIRT);
	}

	@Test
	void obsidianLinesRunTwoAboveTheSurfaceOnXAndZZero() {
		class_2791 chunk = fill(42, generator("overworld", WATER), 0, 0);
		for (int i = 1; i < 32; i++) {
			// For i 1..15 it walks z along x 0, then for i 16..31 it walks x 0..15 along z 0, so i
			// 20 gives x 4, z 0.
			int x = i < 16 ? 0 : i - 16, z = i < 16 ? i : 0, y = 1;
			while (block(chunk, x, y, z) == class_2246.field_10540) {
				y++;
			}
			// The line's own column is obsidian, so the reference surface comes from the neighbour
			// at 1 on that axis. With a surface of 70 there, y must lie in 71..75.
			assertEquals(surface(chunk, x == 0 ? 1 : x, z == 0 ? 1 : z) + 3, y, 2.0);
			assertEquals(y <= 64 ? WATER : AIR, block(chunk, x, y, z));
		}
	}

	@Test
	void theWorldSeedDecidesTheTerrain() {
		List<class_2248> one = blocks(fill(1, generator("overworld", WATER), 3, 5));
		assertEquals(one, blocks(fill(1, generator("overworld", WATER), 3, 5)));
		assertNotEquals(one, blocks(fill(2, generator("overworld", WATER), 3, 5)));
	}

	@Test
	void carvingHollowsLandAndLeavesAChunkWithWaterAtItsCornerAlone() {
		DorvitecChunkGenerator generator = generator("overworld", WATER);
		for (int chunk = 1; chunk <= 2; chunk++) {
			class_2791 filled = fill(42, generator, chunk, 2);
			List<class_2248> before = blocks(filled);
			generator.method_12108(new class_3233(), 42, new class_7138(), new class_4543(null), null, filled, class_2893.class_2894.AIR);
			List<class_2248> after = blocks(filled);
			boolean land = chunk == 1;
			assertEquals(land, block(filled, 0, 64, 0) != WATER);
			// Index i maps to x i&15, z i>>4&15, y i>>8, so i+256 is the block above; the range
			// stops at y 126 to keep that in bounds. Land must gain air under a non-air block, and
			// the sea chunk must stay unchanged.
			assertTrue(land ? IntStream.range(0, 32512).anyMatch(i -> before.get(i) != AIR && after.get(i) == AIR && after.get(i + 256) != AIR) : before.equals(after));
		}
	}

	static List<class_2248> blocks(class_2791 chunk) {
		return IntStream.range(0, 32768).mapToObj(i -> block(chunk, i & 15, i >> 8, i >> 4 & 15)).toList();
	}
}
