// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	private final Map<String, class_1293> effects = new LinkedHashMap<>();

	public void method_6092(class_1293 effect) {
		effects.put(effect.effect(), effect);
	}

	public Map<String, class_1293> method_6088() {
		return effects;
	}
}
