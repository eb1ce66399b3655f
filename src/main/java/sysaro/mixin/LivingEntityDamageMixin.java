/*
 * After the damage method returns, a hit that reports success from a player whose inventory check
 * matches the deck item gives the struck entity two effects.
 */
package sysaro.mixin;

import sysaro.MaricsTradingCards;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityDamageMixin {
    /**
     * TAIL runs after the original body, so the return value read below is already set.
     */
    @Inject(method = "damage", at = @At("TAIL"))
    private void maricsTradingCards$applyToxicEffects(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // A false return ends here, so only hits the method reports as taking effect add effects.
        if (!cir.getReturnValue()) {
            return;
        }

        if (source.method_5529() instanceof class_1657 player) {
            if (player.method_31548().method_7379(new class_1799(MaricsTradingCards.SECRET_TOXIC_DECK_ITEM))) {
                class_1309 target = (class_1309)(Object)this;
                // The player never applies the effects to itself.
                if (target == player) {
                    return;
                }
                // Both effects share this duration and use amplifier 0.
                int duration = 100;
                target.method_6092(new class_1293(class_1294.field_5899, duration, 0));
                target.method_6092(new class_1293(class_1294.field_5920, duration, 0));
            }
        }
    }
}
