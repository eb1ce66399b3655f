/*
 * Deck item that, unless it was built as toxic, buffs any player carrying it. Each call of
 * method_7888 first defers to the parent. Then, for a non-toxic deck held by a player, it
 * reapplies six status effects, while the toxic deck adds nothing.
 */
package sysaro.item;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

public class MaricsDeckItem extends class_1792 {

    /**
     * Fixed at construction; true suppresses all effects.
     */
    private final boolean toxicDeck;

    public MaricsDeckItem(class_1792.class_1793 settings) {
        this(settings, false);
    }

    public MaricsDeckItem(class_1792.class_1793 settings, boolean toxicDeck) {
        super(settings);
        this.toxicDeck = toxicDeck;
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        super.method_7888(stack, world, entity, slot);

        // The regular deck buffs its holder while anywhere in the inventory
        if (!toxicDeck && entity instanceof class_1657 player) {
            applyEffects(player);
        }
    }

    private void applyEffects(class_1657 player) {
        // Refreshed on every call, so the effects keep running while the deck stays in the
        // inventory and only lapse once refreshes stop.
        int duration = 220;
        
        // This first effect is only added when the player lacks it, so an existing instance keeps
        // its own duration and level; the other five are reapplied on every call.
        if (!player.method_6088().containsKey(class_1294.field_5924)) {
            player.method_6092(new class_1293(class_1294.field_5924, duration, 1, true, false, true));
        }
        player.method_6092(new class_1293(class_1294.field_5917, duration, 1, true, false, true));
        player.method_6092(new class_1293(class_1294.field_5910, duration, 1, true, false, true));
        player.method_6092(new class_1293(class_1294.field_5904, duration, 1, true, false, true));
        player.method_6092(new class_1293(class_1294.field_5913, duration, 1, true, false, true));
        player.method_6092(new class_1293(class_1294.field_5907, duration, 1, true, false, true));
    }
}
