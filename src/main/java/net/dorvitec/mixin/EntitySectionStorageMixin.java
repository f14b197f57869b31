/*
 * Declares class_5573 as a mixin target but injects no code into it.
 */
package net.dorvitec.mixin;

import net.minecraft.class_5573;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = class_5573.class)
public class EntitySectionStorageMixin {
}
