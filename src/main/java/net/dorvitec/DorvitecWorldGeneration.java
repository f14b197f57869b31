/*
 * Registers the mod's chunk generator codec at startup so that worlds can refer to the generator
 * by the id dorvitec.
 */
package net.dorvitec;

import net.fabricmc.api.ModInitializer;
import net.dorvitec.world.level.levelgen.DorvitecChunkGenerator;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DorvitecWorldGeneration implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("dorvitec");

	@Override
	public void onInitialize() {
		// Adds the codec to the registry held in class_7923.field_41157, once, when the mod loader
		// calls onInitialize.
		class_2378.method_10226(class_7923.field_41157, "dorvitec", DorvitecChunkGenerator.CODEC);
	}
}
