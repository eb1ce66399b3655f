// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
	private final class_5321<class_1792> key;

	public class_1792(class_1793 settings) {
		this.key = settings.key;
	}

	/**
	 * Always false here, even for enchanted stacks.
	 */
	public boolean method_7886(class_1799 stack) {
		return false;
	}

	public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
	}

	public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
	}

	@Override
	public String toString() {
		return key.value().toString();
	}

	public static class class_1793 {
		private class_5321<class_1792> key;

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		/**
		 * Max count is ignored.
		 */
		public class_1793 method_7889(int maxCount) {
			return this;
		}
	}

	public interface class_9635 {
	}
}
