// Stand-in for Minecraft's CarvingMask.
package net.minecraft;

public class class_6643 {
}
