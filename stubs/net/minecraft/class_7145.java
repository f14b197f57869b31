// Stand-in for Minecraft's WorldPreset.
package net.minecraft;

public record class_7145(class_5363 overworld) {
}
