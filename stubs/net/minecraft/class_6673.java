// Stand-in for Minecraft's RandomSupport.
package net.minecraft;

import java.util.Random;

public class class_6673 {
	public static long method_39001() {
		return new Random().nextLong();
	}
}
