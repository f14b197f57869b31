// Stand-in for Mojang's DataFixerUpper MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.Function;

public abstract class MapCodec<A> {
	/**
	 * Plain maps here; DFU encodes through DynamicOps.
	 */
	public abstract Map<String, Object> encode(A value);

	public abstract A decode(Map<String, Object> saved);

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}
}
