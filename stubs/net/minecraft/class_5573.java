// Stand-in for Minecraft's EntitySectionStorage.
package net.minecraft;

public class class_5573 {
}
