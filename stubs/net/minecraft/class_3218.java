// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public interface class_3218 {
}
