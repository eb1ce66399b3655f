// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.List;

public record class_2561(String text, List<String> formatting) {
	public static class_2561 method_43470(String text) {
		return new class_2561(text, List.of());
	}

	public class_2561 method_27692(String formatting) {
		// Replaces earlier formatting instead of adding to it.
		return method_27695(formatting);
	}

	public class_2561 method_27695(String... formatting) {
		return new class_2561(text, List.of(formatting));
	}

	@Override
	public String toString() {
		return text + " " + formatting;
	}
}
