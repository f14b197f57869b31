// Stand-in for Minecraft's NoiseGeneratorSettings.
package net.minecraft;

import com.mojang.serialization.Codec;

/**
 * Minecraft's record has far more components.
 */
public record class_5284(class_5309 comp_474, class_2680 comp_476, Object comp_478, int comp_479) {
	public static final Codec<class_6880<class_5284>> field_24781 = new Codec<>();
	public static final class_5321<class_5284> field_26355 = class_5321.method_29179(class_7924.field_41243, class_2960.method_60656("overworld"));
}
