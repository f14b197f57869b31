// Stand-in for Minecraft's Aquifer, disabled: fluid below the picker's level, air above.
package net.minecraft;

public class class_6350 {
	private final class_6565 fluidPicker;

	public class_6350(class_6565 fluidPicker) {
		this.fluidPicker = fluidPicker;
	}

	public class_2680 computeSubstance(int x, int y, int z) {
		return fluidPicker.computeFluid(x, y, z).at(y);
	}

	public interface class_6565 {
		class_6351 computeFluid(int x, int y, int z);
	}

	public record class_6351(int fluidLevel, class_2680 fluidType) {
		public class_2680 at(int y) {
			return y < fluidLevel ? fluidType : class_2246.field_10124.method_9564();
		}
	}
}
