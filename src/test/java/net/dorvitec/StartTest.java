/*
 * Runs the launcher in a child JVM with side, seed, preset name and two numbers. Every run must
 * exit with code 0 and list both world presets in its output. Each test then looks for text
 * belonging to its own preset.
 */
package net.dorvitec;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Runs the start as a process: Mixin and the loader hold their state for the whole JVM. */
class StartTest {
	static String start(String... args) throws Exception {
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.launch.Launcher"));
		command.addAll(List.of(args));
		// stderr is merged into stdout, and the output is read to its end before waitFor, so the
		// child does not stall on a full pipe.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		String out = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor(), out);
		assertTrue(out.contains("World presets: [minecraft:dorvitec, minecraft:dorvitec-hell]"), out);
		return out;
	}

	@Test
	void serverCreatesTheDorvitecPresetAndGeneratesThePyramid() throws Exception {
		for (String at : List.of("241", "-783")) { // the pyramid's centre in cells 0 and -1
			String out = start("server", "42", "dorvitec", at, at);
			assertTrue(out.contains("{type=minecraft:dorvitec, biome_source=fixed minecraft:plains, settings=minecraft:overworld}"), out);
			// (?s) lets .* span lines. The row must read " 127", then 18 spaces, one H and 46
			// spaces, and an "H bricks" entry must come later.
			assertTrue(out.matches("(?s).*\n 127  {17}H {46}\n.*H bricks.*"), out);
		}
	}

	@Test
	void clientGeneratesHellBeyondVanillasBounds() throws Exception {
		String out = start("client", "42", "dorvitec-hell", "40000000", "500");
		assertTrue(out.contains("settings=dorvitec:dorvitec-hell}") && out.contains("* lava"), out);
	}
}
