// Stand-in for Minecraft's CarvingContext.
package net.minecraft;

public record class_5873(class_2794 generator, Object registryAccess, class_5539 heights, class_6568 noiseChunk, class_7138 randomState, Object surfaceRule) {
}
