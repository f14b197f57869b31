// Stand-in for Minecraft's Util.
package net.minecraft;

import java.util.concurrent.*;
import java.util.function.Supplier;

public class class_156 {
	public static <T> Supplier<T> method_37910(String name, Supplier<T> task) {
		return task;
	}

	/**
	 * This returns the JVM common pool, not the game's own background worker executor.
	 */
	public static Executor method_18349() {
		return ForkJoinPool.commonPool();
	}
}
