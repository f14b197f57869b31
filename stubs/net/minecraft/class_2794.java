// Stand-in for Minecraft's ChunkGenerator.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.concurrent.CompletableFuture;

public abstract class class_2794 {
	protected final class_1966 field_12761;

	protected class_2794(class_1966 biomeSource) {
		this.field_12761 = biomeSource;
	}

	public class_5485 method_44216(class_6880<class_1959> biome) {
		return biome.comp_349().generationSettings();
	}

	protected abstract MapCodec<? extends class_2794> method_28506();

	public abstract CompletableFuture<class_2791> method_12088(class_6748 blender, class_7138 randomState, class_5138 structureManager, class_2791 chunk);

	public abstract void method_12110(class_3233 region, class_5138 structureManager, class_7138 randomState, class_2791 chunk);

	public abstract void method_12108(class_3233 region, long seed, class_7138 randomState, class_4543 biomeManager, class_5138 structureManager, class_2791 chunk, class_2893.class_2894 carving);

	public abstract int method_16398();

	public abstract int method_33730();

	public abstract int method_16397(int x, int z, class_2902.class_2903 type, class_5539 heights, class_7138 randomState);
}
