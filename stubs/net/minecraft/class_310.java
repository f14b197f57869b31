// Stand-in for Minecraft's client, holding the integrated server.
package net.minecraft;

import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
	private static class_310 instance;
	private final class_3176 server;

	private class_310(class_3176 server) {
		this.server = server;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_3176 method_1576() {
		return server;
	}

	/**
	 * Minecraft's client class has no main method.
	 */
	public static void main(String[] args) {
		instance = new class_310(new class_3176(Long.parseLong(args[1])));
		FabricLoader.getInstance().gameInstance = instance;
		instance.server.createWorld(args);
	}
}
