// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = register("air", ' ');
	public static final class_2248 field_9987 = register("bedrock", '=');
	public static final class_2248 field_10540 = register("obsidian", '@');
	public static final class_2248 field_10219 = register("grass_block", '"');
	public static final class_2248 field_10340 = register("stone", '#');
	public static final class_2248 field_10566 = register("dirt", ':');
	public static final class_2248 field_10382 = register("water", '~');
	public static final class_2248 field_10104 = register("bricks", 'H');
	public static final class_2248 field_10164 = register("lava", '*');

	/**
	 * Each block here carries a print character, which Minecraft blocks lack.
	 */
	private static class_2248 register(String id, char symbol) {
		return class_2378.method_10226(class_7923.BLOCK, id, new class_2248(symbol));
	}
}
