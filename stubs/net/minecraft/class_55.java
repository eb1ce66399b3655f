// Stand-in for Minecraft's LootPool.
package net.minecraft;

import java.util.ArrayList;

public class class_55 {
	public static class_56 method_347() {
		return new class_56();
	}

	public static class class_56 extends ArrayList<class_77> {
		private class_5662 rolls;
		private class_219 condition;

		public class_56 method_352(class_5662 rolls) {
			this.rolls = rolls;
			return this;
		}

		public class_56 method_351(class_77 entry) {
			add(entry);
			return this;
		}

		public class_56 method_356(class_219 condition) {
			// Keeps only the last condition; real pools keep all.
			this.condition = condition;
			return this;
		}

		@Override
		public String toString() {
			return "rolls " + rolls + ", condition " + condition + ", entries " + super.toString();
		}
	}
}
