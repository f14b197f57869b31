// Stand-in for Minecraft's NoiseChunk: no noise, only an aquifer.
package net.minecraft;

public class class_6568 {
	private final class_6350 aquifer;

	private class_6568(class_6350.class_6565 fluidPicker) {
		this.aquifer = new class_6350(fluidPicker);
	}

	/**
	 * Every argument but the fluid picker is ignored, so the aquifer fills by fluid level alone;
	 * the game builds noise and an aquifer from the settings.
	 */
	public static class_6568 method_39543(class_2791 chunk, class_7138 randomState, class_5817 beardifier, class_5284 settings, class_6350.class_6565 fluidPicker, class_6748 blender) {
		return new class_6568(fluidPicker);
	}

	public class_6350 method_38354() {
		return aquifer;
	}
}
