/*
 * Makes three position-bound checks on class_1937 always report true, so every block position
 * counts as spawnable and inside the world bounds.
 */
package net.dorvitec.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_1937.class, priority = 1000)
public class LevelMixin {

	/**
	 * Runs at each return of the original check and overwrites the computed result; cancellable
	 * must be set for setReturnValue to be allowed.
	 */
	@Inject(method = "isInSpawnableBounds", at = @At("RETURN"), cancellable = true)
	private static void isInSpawnableBounds(class_2338 pos, CallbackInfoReturnable<Boolean> ci) {
		ci.setReturnValue(true);
	}

	@Inject(method = "isInWorldBoundsHorizontal", at = @At("RETURN"), cancellable = true)
	private static void isInWorldBoundsHorizontal(class_2338 pos, CallbackInfoReturnable<Boolean> ci) {
		ci.setReturnValue(true);
	}

	/**
	 * This target is an instance method, unlike the two static checks above, so the handler is
	 * non-static to match.
	 */
	@Inject(method = "isInWorldBounds", at = @At("RETURN"), cancellable = true)
	private void isInWorldBounds(class_2338 pos, CallbackInfoReturnable<Boolean> ci) {
		ci.setReturnValue(true);
	}
}
