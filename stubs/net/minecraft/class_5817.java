// Stand-in for Minecraft's Beardifier.
package net.minecraft;

public class class_5817 {
	public static class_5817 method_42695(class_5138 structureManager, class_1923 chunkPos) {
		return new class_5817();
	}
}
