// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	public final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new IdentityHashMap<>();

	public static <V, T extends V> T method_10226(class_2378<V> registry, String id, T value) {
		registry.byId.put(class_2960.parse(id), value);
		registry.ids.put(value, class_2960.parse(id));
		return value;
	}

	public class_2960 getKey(T value) {
		return ids.get(value);
	}
}
