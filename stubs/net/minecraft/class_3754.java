// Stand-in for Minecraft's NoiseBasedChunkGenerator.
package net.minecraft;

public abstract class class_3754 extends class_2794 {
	/**
	 * The settings holder is dropped here; the game's generator keeps it.
	 */
	public class_3754(class_1966 biomeSource, class_6880<class_5284> settings) {
		super(biomeSource);
	}
}
