package net.dorvitec.world.level.levelgen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Random;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class DorvitecChunkGeneratorTest {
	static final class_2248 AIR = class_2246.field_10124, STONE = class_2246.field_10340, DIRT = class_2246.field_10566, WATER = class_2246.field_10382;

	static DorvitecChunkGenerator generator(String settings, class_2248 fluid, List<class_6880<class_2922<?>>> carvers) {
		class_6880<class_1959> plains = new class_6880<>(new class_1959(new class_5485(Map.of(class_2893.class_2894.AIR, carvers))), class_1972.field_9451);
		class_5321<class_5284> key = class_5321.method_29179(class_7924.field_41243, class_2960.parse(settings));
		return new DorvitecChunkGenerator(new class_1992(plains), new class_6880<>(new class_5284(new class_5309(-64, 384, 2), fluid.method_9564(), null, 63), key));
	}

	static class_2791 fill(long seed, DorvitecChunkGenerator generator, int chunkX, int chunkZ) {
		FabricLoader.getInstance().environmentType = net.fabricmc.api.EnvType.SERVER;
		FabricLoader.getInstance().gameInstance = new class_3176(seed);
		return generator.method_12088(null, null, null, new class_2839(new class_1923(chunkX, chunkZ))).join();
	}

	static class_2248 block(class_2791 chunk, int x, int y, int z) {
		return chunk.method_8320(new class_2338(x, y, z)).block();
	}

	static int surface(class_2791 chunk, int x, int z) {
		int y = 127;
		while (y > 0 && !List.of(STONE, DIRT, class_2246.field_10219).contains(block(chunk, x, y, z))) {
			y--;
		}
		return y;
	}

	/** Each column as getInfBlock lays it out, in chunk 2, 2; both a land and a sea surface must occur. */
	static void assertTerrain(String settings, class_2248 sea, class_2248 top) {
		class_2791 chunk = fill(42, generator(settings, sea, List.of()), 2, 2);
		int land = 0;
		for (int i = 0; i < 256; i++) {
			int x = 32 + (i & 15), z = 32 + (i >> 4), s = surface(chunk, x, z);
			land += s >= 64 ? 1 : 0;
			for (int y = 0; y < 200; y++) {
				class_2248 expected = y == 0 ? class_2246.field_9987 : y <= s - 3 ? STONE : y < s ? DIRT : y == s ? (s >= 64 ? top : DIRT) : y <= 64 ? sea : AIR;
				assertEquals(expected, block(chunk, x, y, z), x + " " + y + " " + z);
			}
		}
		assertTrue(land > 0 && land < 256, land + " of 256 on land");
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
		class_2791 chunk = fill(42, generator("overworld", WATER, List.of()), 0, 0);
		for (int i = 1; i < 32; i++) {
			int x = i < 16 ? 0 : i - 16, z = i < 16 ? i : 0, y = 1;
			while (block(chunk, x, y, z) == class_2246.field_10540) {
				y++;
			}
			assertEquals(surface(chunk, x == 0 ? 1 : x, z == 0 ? 1 : z) + 3, y, 2.0, x + " " + z);
			assertEquals(y <= 64 ? WATER : AIR, block(chunk, x, y, z));
		}
	}

	@Test
	void pyramidReachesY127AtItsCentre() {
		int centre = 128 + new Random(13871L).nextInt(512);
		class_2791 chunk = fill(42, generator("overworld", WATER, List.of()), centre >> 4, centre >> 4);
		for (int y = surface(chunk, centre, centre) + 1; y <= 127; y++) {
			assertEquals(class_2246.field_10104, block(chunk, centre, y, centre));
		}
		assertEquals(AIR, block(chunk, centre, 128, centre));
		assertEquals(AIR, block(chunk, centre + 8, 127, centre));
	}

	@Test
	void theWorldSeedDecidesTheTerrain() {
		assertEquals(surfaces(1), surfaces(1));
		assertNotEquals(surfaces(1), surfaces(2));
	}

	static List<Integer> surfaces(long seed) {
		class_2791 chunk = fill(seed, generator("overworld", WATER, List.of()), 3, 5);
		return java.util.stream.IntStream.range(0, 256).mapToObj(i -> surface(chunk, 48 + (i & 15), 80 + (i >> 4))).toList();
	}
}
