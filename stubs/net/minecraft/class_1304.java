// Stand-in for Minecraft's EquipmentSlot.
package net.minecraft;

public interface class_1304 {
}
