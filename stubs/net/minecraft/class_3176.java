// Stand-in for Minecraft's DedicatedServer: creates and generates the world.
package net.minecraft;

import com.google.gson.*;
import com.mojang.serialization.MapCodec;
import java.io.*;
import java.util.*;
import java.util.stream.IntStream;
import net.fabricmc.loader.api.FabricLoader;

/**
 * This is a command-line harness, unlike the game's DedicatedServer. It reads args[1] as the seed,
 * args[2] as a preset id, and args[3] and args[4] as block x and z. It then builds, saves, reloads
 * and generates a strip of chunks and prints a cross-section.
 */
public class class_3176 {
	private final WorldData worldData;

	public class_3176(long seed) {
		this.worldData = new WorldData(new WorldOptions(seed));
	}

	public WorldData method_27728() {
		return worldData;
	}

	public record WorldData(WorldOptions method_28057) {
	}

	public record WorldOptions(long method_28028) {
	}

	public static void main(String[] args) throws Exception {
		class_3176 server = new class_3176(Long.parseLong(args[1]));
		FabricLoader.getInstance().gameInstance = server;
		server.createWorld(args);
	}

	@SuppressWarnings("unchecked")
	void createWorld(String[] args) {
		int x = Integer.parseInt(args[3]), z = Integer.parseInt(args[4]);
		class_2378<class_7145> presets = new class_2378<>();
		// The biome and noise settings lookups are this class's own biome and noiseSettings
		// methods.
		new class_5317.class_7146(presets, this::biome, this::noiseSettings).bootstrap();
		System.out.println("World presets: " + presets.byId.keySet());
		// An unknown preset id fails here with a NullPointerException that names it.
		class_2794 created = Objects.requireNonNull(presets.byId.get(class_2960.parse(args[2])), "No world preset " + args[2]).overworld().generator();
		MapCodec<class_2794> codec = (MapCodec<class_2794>) created.method_28506();
		// This is a save round trip: the codec's key in the generator-type registry becomes the
		// type field, and decoding looks that type up again. Generation therefore uses only what
		// the codec keeps.
		Map<String, Object> saved = new LinkedHashMap<>(Map.of("type", class_7923.field_41157.getKey(codec).toString()));
		saved.putAll(codec.encode(created));
		System.out.println("Saved generator: " + saved);
		class_2794 generator = class_7923.field_41157.byId.get(class_2960.parse((String) saved.get("type"))).decode(saved);
		if (!new class_1937(-64, 384).isInWorldBounds(new class_2338(x, 64, z))) {
			System.out.println("Refused: " + x + ", " + z + " is outside the world");
			return;
		}
		class_3233 region = new class_3233();
		class_7138 randomState = new class_7138();
		class_5138 structures = new class_5138();
		class_4543 biomes = new class_4543((qx, qy, qz) -> generator.field_12761.method_38109(qx, qy, qz, randomState.method_42371()));
		// The strip starts one chunk west of x's chunk. For x = 100, x >> 4 = 6 and left = 80, so
		// the four chunks cover x 80..143 and x lies in chunks.get(1).
		int left = ((x >> 4) - 1) << 4;
		List<class_2791> chunks = IntStream.range(0, 4).mapToObj(i -> region.method_8392((left >> 4) + i, z >> 4)).toList();
		// Each step runs over all four chunks before the next step begins.
		chunks.forEach(chunk -> generator.method_12088(class_6748.method_39342(region), randomState, structures, chunk).join());
		chunks.forEach(chunk -> generator.method_12110(region, structures, randomState, chunk));
		chunks.forEach(chunk -> generator.method_12108(region, worldData.method_28057().method_28028(), randomState, biomes, structures, chunk, class_2893.class_2894.AIR));
		System.out.printf("Sea level %d, min y %d, base height at %d, %d: %d%n", generator.method_16398(), generator.method_33730(), x, z,
				generator.method_16397(x, z, class_2902.class_2903.WORLD_SURFACE_WG, chunks.get(1), randomState));
		StringBuilder slice = new StringBuilder();
		Set<class_2248> seen = new LinkedHashSet<>();
		// Only y 0 to 319 is printed. seen stays empty until the first row holding a non-air
		// block, so air rows above the terrain are dropped while air rows below it are kept.
		for (int y = 319; y >= 0; y--) {
			StringBuilder row = new StringBuilder(String.format("%4d ", y));
			for (int bx = left; bx < left + 64; bx++) {
				class_2248 block = chunks.get((bx - left) >> 4).method_8320(new class_2338(bx, y, z)).block();
				row.append(block.symbol);
				if (block != class_2246.field_10124 || !seen.isEmpty()) {
					seen.add(block);
				}
			}
			slice.append(seen.isEmpty() ? "" : row + "\n");
		}
		// 5 is the width of the %4d row label, so the caret sits under column x; for x = 100 and
		// left = 80 that is 25 spaces.
		System.out.printf("Slice along x from %d to %d at z = %d:%n%s%s^%n", left, left + 63, z, slice, " ".repeat(5 + x - left));
		seen.forEach(block -> System.out.print(block.symbol + " " + class_7923.BLOCK.getKey(block).path() + "  "));
		System.out.println();
	}

	private class_6880<class_1959> biome(class_5321<class_1959> key) {
		// Only one biome key is supported, and its biome has a single carver under the AIR step
		// with a null config.
		if (!key.equals(class_1972.field_9451)) {
			throw new IllegalStateException("Missing biome " + key);
		}
		return new class_6880<>(new class_1959(new class_5485(Map.of(class_2893.class_2894.AIR, List.of(new class_6880<>(new class_2922<>(), null))))), key);
	}

	private class_6880<class_5284> noiseSettings(class_5321<class_5284> key) {
		// This key gets fixed settings: y from -64, height 384, vertical size 2, sea level 63 and
		// no surface rule.
		if (key.equals(class_5284.field_26355)) {
			return new class_6880<>(new class_5284(new class_5309(-64, 384, 2), class_2246.field_10382.method_9564(), null, 63), key);
		}
		// Any other key is read from the classpath JSON for its namespace and path, and a missing
		// file throws IllegalStateException.
		InputStream in = getClass().getResourceAsStream("/data/" + key.location().namespace() + "/worldgen/noise_settings/" + key.location().path() + ".json");
		if (in == null) {
			throw new IllegalStateException("Missing noise settings " + key);
		}
		JsonObject json = new JsonParser().parse(new InputStreamReader(in)).getAsJsonObject();
		JsonObject noise = json.getAsJsonObject("noise");
		class_2248 fluid = class_7923.BLOCK.byId.get(class_2960.parse(json.getAsJsonObject("default_fluid").get("Name").getAsString()));
		return new class_6880<>(new class_5284(new class_5309(noise.get("min_y").getAsInt(), noise.get("height").getAsInt(), noise.get("size_vertical").getAsInt()),
				fluid.method_9564(), json.get("surface_rule"), json.get("sea_level").getAsInt()), key);
	}
}
