// Stand-in for Minecraft's LevelChunkSection.
package net.minecraft;

import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

public class class_2826 {
	private final class_2680[] states = new class_2680[4096];
	private final ReentrantLock lock = new ReentrantLock();

	public class_2826() {
		Arrays.fill(states, class_2246.field_10124.method_9564());
	}

	public class_2680 get(int x, int y, int z) {
		return states[y << 8 | z << 4 | x];
	}

	/**
	 * useLocks is ignored and nothing is returned, whereas the game's section takes its lock when
	 * useLocks is true and returns the previous state.
	 */
	public void method_12256(int x, int y, int z, class_2680 state, boolean useLocks) {
		states[y << 8 | z << 4 | x] = state;
	}

	public void method_16676() {
		lock.lock();
	}

	public void method_16677() {
		lock.unlock();
	}
}
