// Stand-in for Mojang's DataFixerUpper Codec.
package com.mojang.serialization;

import java.util.Map;

public class Codec<A> {
	/**
	 * This returns a plain map and decodes with an unchecked cast, whereas DataFixerUpper encodes
	 * through DynamicOps into DataResult values.
	 */
	public MapCodec<A> fieldOf(String name) {
		return new MapCodec<>() {
			public Map<String, Object> encode(A value) {
				return Map.of(name, value);
			}

			@SuppressWarnings("unchecked")
			public A decode(Map<String, Object> saved) {
				return (A) saved.get(name);
			}
		};
	}
}
