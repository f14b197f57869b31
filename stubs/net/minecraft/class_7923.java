// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_7923 {
	public static final class_2378<MapCodec<? extends class_2794>> field_41157 = new class_2378<>();
	public static final class_2378<class_2248> BLOCK = new class_2378<>();
}
