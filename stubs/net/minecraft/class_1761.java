// Stand-in for Minecraft's ItemGroup.
package net.minecraft;

public interface class_1761 {
}
