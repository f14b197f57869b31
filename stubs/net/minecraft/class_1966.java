// Stand-in for Minecraft's BiomeSource.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_1966 {
	public static final Codec<class_1966> field_24713 = new Codec<>();

	public abstract class_6880<class_1959> method_38109(int quartX, int quartY, int quartZ, Object sampler);
}
