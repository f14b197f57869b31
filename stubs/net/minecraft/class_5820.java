// Stand-in for Minecraft's LegacyRandomSource.
package net.minecraft;

public record class_5820(long seed) {
}
