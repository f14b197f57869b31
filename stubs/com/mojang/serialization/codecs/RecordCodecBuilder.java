// Stand-in for Mojang's DataFixerUpper RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	public static final class Instance<O> {
		/**
		 * Two fields only; DFU's group takes up to sixteen.
		 */
		public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second) {
			return new P2<>(first, second);
		}

		/**
		 * Returns its argument; DFU wraps it as a stable point.
		 */
		public <C> C stable(C constructor) {
			return constructor;
		}
	}

	public record P2<O, T1, T2>(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second) {
		public MapCodec<O> apply(Instance<O> instance, BiFunction<T1, T2, O> constructor) {
			return new MapCodec<>() {
				public Map<String, Object> encode(O value) {
					Map<String, Object> saved = new LinkedHashMap<>(first.codec.encode(first.getter.apply(value)));
					saved.putAll(second.codec.encode(second.getter.apply(value)));
					return saved;
				}

				public O decode(Map<String, Object> saved) {
					return constructor.apply(first.codec.decode(saved), second.codec.decode(saved));
				}
			};
		}
	}
}
