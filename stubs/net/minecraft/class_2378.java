// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	public final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new IdentityHashMap<>();

	public static <V, T extends V> T method_10226(class_2378<V> registry, String id, T value) {
		class_2960 key = class_2960.parse(id);
		// A repeated id silently replaces the earlier entry here, whereas Minecraft's registry
		// throws on a duplicate key; this stub also has no freezing.
		registry.byId.put(key, value);
		registry.ids.put(value, key);
		return value;
	}

	public class_2960 getKey(T value) {
		return ids.get(value);
	}
}
