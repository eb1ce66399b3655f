// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.ArrayList;

public class class_1661 extends ArrayList<class_1799> {
	private final class_1657 player;

	public class_1661(class_1657 player) {
		this.player = player;
	}

	public boolean method_7379(class_1799 stack) {
		return contains(stack);
	}

	public void method_7381() {
		for (class_1799 stack : this) {
			// World and slot are always null here.
			stack.item().method_7888(stack, null, player, null);
		}
	}
}
