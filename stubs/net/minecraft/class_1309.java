// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import org.spongepowered.asm.mixin.Mixins;

public class class_1309 extends class_1297 {
	private final Map<String, class_1293> effects = new LinkedHashMap<>();

	public void method_6092(class_1293 effect) {
		effects.put(effect.effect(), effect);
	}

	public Map<String, class_1293> method_6088() {
		return effects;
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		// No damage is dealt; only tail handlers run.
		return Mixins.tail(class_1309.class, "method_64397", amount > 0, this, world, source, amount);
	}
}
