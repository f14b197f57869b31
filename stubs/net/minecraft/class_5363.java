// Stand-in for Minecraft's LevelStem.
package net.minecraft;

public record class_5363(class_2794 generator) {
}
