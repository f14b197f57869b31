/*
 * Mixin code that adds two entries, keyed "dorvitec" and "dorvitec-hell", to what the bootstrap
 * method of class_5317.class_7146 registers. When that method finishes, the injected code builds a
 * DorvitecChunkGenerator for each key. It wraps each one through the shadowed method_41602 and
 * passes the key and wrapper to the shadowed method_41604. Both generators share one class_1992
 * biome source.
 */
package net.dorvitec.mixin;

import net.dorvitec.world.level.levelgen.DorvitecChunkGenerator;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_1992;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_5284;
import net.minecraft.class_5317;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_7145;
import net.minecraft.class_7871;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5317.class)
class WorldPresetsMixin {

	/**
	 * Shadow stub: Mixin binds calls to the target's own static method, so this placeholder body
	 * is discarded and never runs.
	 */
	@Shadow
	private static class_5321<class_7145> method_41597(String string) {
		return null;
	}
	
	private static final class_5321<class_7145> DORVITEC = WorldPresetsMixin.method_41597("dorvitec");
	private static final class_5321<class_7145> DORVITEC_HELL = WorldPresetsMixin.method_41597("dorvitec-hell");

	@Mixin(class_5317.class_7146.class)
	public static class BootstrapMixin {
		private static final class_5321<class_7145> DORVITEC = class_5321.method_29179(class_7924.field_41250, class_2960.method_60656("dorvitec"));
		private static final class_5321<class_7145> DORVITEC_HELL = class_5321.method_29179(class_7924.field_41250, class_2960.method_60656("dorvitec-hell"));

		/**
		 * Shadowed instance methods and fields resolve to the target class's members at runtime;
		 * the empty bodies here are only placeholders.
		 */
		@Shadow
		private void method_41604(class_5321<class_7145> resourceKey, class_5363 wrapper) {
		}

		@Shadow
		private class_5363 method_41602(class_2794 chunkGenerator) {
			return null;
		}

		@Shadow
		@Final
		private class_7871<class_5284> field_37732;
		@Shadow
		@Final
		private class_7871<class_1959> field_37730;

		/**
		 * Injected at TAIL, so both entries are added after the target method's own registrations
		 * have run.
		 */
		@Inject(at = { @At("TAIL") }, method = { "bootstrap" }, cancellable = true)
		public void bootstrap(CallbackInfo ci) {
			class_1992 plains = new class_1992(this.field_37730.method_46747(class_1972.field_9451));
			class_5321<class_5284> hell = class_5321.method_29179(class_7924.field_41243, class_2960.method_60655("dorvitec", "dorvitec-hell"));
			// The first entry takes the settings entry named by class_5284.field_26355; the second
			// takes the one looked up with the hell key.
			this.method_41604(BootstrapMixin.DORVITEC,
					this.method_41602(new DorvitecChunkGenerator(plains, this.field_37732.method_46747(class_5284.field_26355))));
			this.method_41604(BootstrapMixin.DORVITEC_HELL,
					this.method_41602(new DorvitecChunkGenerator(plains, this.field_37732.method_46747(hell))));
		}
	}

}
