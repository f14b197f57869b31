// Stand-in for Minecraft's ProtoChunk.
package net.minecraft;

public class class_2839 extends class_2791 {
	public class_2839(class_1923 pos) {
		super(pos);
	}

	/**
	 * New mask per call; Minecraft stores it.
	 */
	public class_6643 method_28510(class_2893.class_2894 carving) {
		return new class_6643();
	}
}
