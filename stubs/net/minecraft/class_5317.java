// Stand-in for Minecraft's WorldPresets.
package net.minecraft;

public class class_5317 {
	private static class_5321<class_7145> method_41597(String name) {
		return class_5321.method_29179(class_7924.field_41250, class_2960.method_60656(name));
	}

	public static class class_7146 {
		private final class_2378<class_7145> presets;
		private final class_7871<class_5284> field_37732;
		private final class_7871<class_1959> field_37730;

		public class_7146(class_2378<class_7145> presets, class_7871<class_1959> biomes, class_7871<class_5284> noiseSettings) {
			this.presets = presets;
			this.field_37730 = biomes;
			this.field_37732 = noiseSettings;
		}

		/**
		 * The preset holds only this overworld stem, whereas the game's preset also gets nether
		 * and end stems.
		 */
		private void method_41604(class_5321<class_7145> key, class_5363 overworld) {
			class_2378.method_10226(presets, key.location().toString(), new class_7145(overworld));
		}

		private class_5363 method_41602(class_2794 generator) {
			return new class_5363(generator);
		}

		/**
		 * This registers nothing in the stub; the game's bootstrap registers each vanilla world
		 * preset.
		 */
		public void bootstrap() {
		}
	}
}
