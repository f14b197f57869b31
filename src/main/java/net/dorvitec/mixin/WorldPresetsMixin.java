package net.dorvitec.mixin;

import net.dorvitec.world.level.levelgen.DorvitecChunkGenerator;
import net.minecraft.class_1959;
import net.minecraft.class_2794;
import net.minecraft.class_5284;
import net.minecraft.class_5317;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_7145;
import net.minecraft.class_7871;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;

@Mixin(class_5317.class)
class WorldPresetsMixin {

	@Shadow
	private static class_5321<class_7145> method_41597(String string) {
		return null;
	}
	
	private static final class_5321<class_7145> DORVITEC = WorldPresetsMixin.method_41597("dorvitec");
	private static final class_5321<class_7145> DORVITEC_HELL = WorldPresetsMixin.method_41597("dorvitec-hell");

	@Mixin(class_5317.class_7146.class)
	public static class BootstrapMixin {
		@Shadow
		private void method_41604(class_5321<class_7145> resourceKey, class_5363 wrapper) {
		}

		@Shadow
		private class_5363 method_41602(class_2794 chunkGenerator) {
			return null;
		}

		@Shadow
		private final class_7871<class_5284> field_37732 = null;
		@Shadow
		private final class_7871<class_1959> field_37730 = null;

		@Inject(at = { @At("TAIL") }, method = { "bootstrap" }, cancellable = true)
		public void bootstrap() {
			this.method_41604(WorldPresetsMixin.DORVITEC,
					(class_5363) this.method_41602(new DorvitecChunkGenerator(null, null)));
			this.method_41604(WorldPresetsMixin.DORVITEC_HELL,
					(class_5363) this.method_41602(new DorvitecChunkGenerator(null, null)));
		}
	}

}
