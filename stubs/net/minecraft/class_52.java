// Stand-in for Minecraft's LootTable.
package net.minecraft;

import java.util.ArrayList;

public class class_52 {
	/**
	 * Builder is just the pool list.
	 */
	public static class class_53 extends ArrayList<class_55.class_56> {
		public class_53 method_336(class_55.class_56 pool) {
			add(pool);
			return this;
		}
	}
}
