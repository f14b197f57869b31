// Stand-in for Minecraft's Holder.
package net.minecraft;

public record class_6880<T>(T comp_349, class_5321<T> key) {
	public String method_55840() {
		return key == null ? "[unregistered]" : key.location().toString();
	}

	/**
	 * Minecraft's holders print both key and value.
	 */
	public String toString() {
		return method_55840();
	}
}
