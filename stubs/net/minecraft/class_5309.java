// Stand-in for Minecraft's NoiseSettings.
package net.minecraft;

/**
 * Minecraft's record also holds a horizontal size.
 */
public record class_5309(int comp_173, int comp_174, int sizeVertical) {
	public int method_39545() {
		return sizeVertical * 4;
	}

	public class_5309 method_42368(class_5539 heights) {
		int minY = Math.max(comp_173, heights.minY());
		int maxY = Math.min(comp_173 + comp_174, heights.minY() + heights.height());
		return new class_5309(minY, maxY - minY, sizeVertical);
	}
}
