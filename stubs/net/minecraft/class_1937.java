// Stand-in for Minecraft's Level: vanilla's bounds checks.
package net.minecraft;

public record class_1937(int minY, int height) {
	public static boolean isInSpawnableBounds(class_2338 pos) {
		return isInWorldBoundsHorizontal(pos) && Math.abs(pos.y()) <= -class_2874.field_28136;
	}

	public static boolean isInWorldBoundsHorizontal(class_2338 pos) {
		// Vanilla accepts -30000000 itself, since it tests x and z against -30000000 inclusive and
		// 30000000 exclusive; Math.abs here rejects that value too.
		return Math.abs(pos.x()) < 30000000 && Math.abs(pos.z()) < 30000000;
	}

	public boolean isInWorldBounds(class_2338 pos) {
		return isInWorldBoundsHorizontal(pos) && pos.y() >= minY && pos.y() < minY + height;
	}
}
