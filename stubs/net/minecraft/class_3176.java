// Stand-in for Minecraft's DedicatedServer.
package net.minecraft;

public class class_3176 {
	private final WorldData worldData;

	public class_3176(long seed) {
		this.worldData = new WorldData(new WorldOptions(seed));
	}

	public WorldData method_27728() {
		return worldData;
	}

	public record WorldData(WorldOptions method_28057) {
	}

	public record WorldOptions(long method_28028) {
	}
}
