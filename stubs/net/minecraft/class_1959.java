// Stand-in for Minecraft's Biome.
package net.minecraft;

public record class_1959(class_5485 generationSettings) {
}
