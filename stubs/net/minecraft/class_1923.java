// Stand-in for Minecraft's ChunkPos.
package net.minecraft;

public class class_1923 {
	public final int field_9181;
	public final int field_9180;

	public class_1923(int x, int z) {
		this.field_9181 = x;
		this.field_9180 = z;
	}

	public int method_8326() {
		return field_9181 << 4;
	}

	public int method_8328() {
		return field_9180 << 4;
	}
}
