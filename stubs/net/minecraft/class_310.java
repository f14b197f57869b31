// Stand-in for Minecraft's client.
package net.minecraft;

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
}
