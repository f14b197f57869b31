// Stand-in for Minecraft's BiomeGenerationSettings.
package net.minecraft;

import java.util.*;

public record class_5485(Map<class_2893.class_2894, List<class_6880<class_2922<?>>>> carvers) {
	public Iterable<class_6880<class_2922<?>>> method_30976(class_2893.class_2894 carving) {
		return carvers.getOrDefault(carving, List.of());
	}
}
