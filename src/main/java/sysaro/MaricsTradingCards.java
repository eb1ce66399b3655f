/*
 * Registers all of the mod's items once at startup and hooks them into an item group and into
 * built-in loot tables. onInitialize first builds 24 numbered main cards and 12 secret cards from
 * the name arrays, collecting them in TRADING_CARDS and SECRET_CARDS. It then registers three set
 * items, two secret set items and two decks. The static item fields stay null until onInitialize
 * has run, and the item-group and loot callbacks registered at the end read those lists and fields
 * only when their events fire. Each matching loot table gains one pool drawing from the main cards
 * and one rare pool drawing from the secret cards.
 */
package sysaro;

import java.util.ArrayList;
import java.util.List;

import sysaro.item.MaricsDeckItem;
import sysaro.item.MaricsTradingCardsItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1792;
import net.minecraft.class_219;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MaricsTradingCards implements ModInitializer {

	/**
	 * Used as the namespace of every registered item id and as the logger name.
	 */
	public static final String MOD_ID = "marics-trading-cards-g7kckxei";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	
	/**
	 * Filled in card-number order by onInitialize, so card_01 is at index 0; the item group and
	 * the main loot pool iterate it in that order.
	 */
	public static final List<class_1792> TRADING_CARDS = new ArrayList<>();
	public static final List<class_1792> SECRET_CARDS = new ArrayList<>();

	/**
	 * Indexed by card number minus one; its 24 entries must match the 24 iterations of the first
	 * loop in onInitialize, or the lookup throws ArrayIndexOutOfBoundsException.
	 */
	private static final String[] CARD_NAMES = {
		"The Dragon Slayer", "Ender Mage", "Redstone Engineer", "Diamond Knight", 
		"Wither Hunter", "Ocean Explorer", "Nether Wanderer", "Forest Guardian", 
		"Cave Dweller", "Sky Builder", "Villager Merchant", "The Golden Golem", 
		"Creeper Charmer", "Blaze Runner", "Ice Queen", "Desert Nomad", 
		"Jungle Archer", "Mountain King", "Swamp Witch", "Mushroom Farmer", 
		"Phantom Rider", "Piglin Trader", "Beacon Master", "The Legendary Steve"
	};

	/**
	 * The same rule holds for the secret loop: 12 names for 12 iterations.
	 */
	private static final String[] SECRET_CARD_NAMES = {
		"Venom Emperor", "Plague Reaper", "Toxic Siren", "Caustic Alchemist",
		"Blight Warden", "Fungal Oracle", "Viper Queen", "Mire Revenant",
		"Rotting Monarch", "Abyssal Spitter", "Bile Champion", "The Green Lich"
	};
	
	/**
	 * These are null until onInitialize assigns them, so reading them any earlier yields null.
	 */
	public static class_1792 MARICS_TRADING_CARDS_ITEM;
	public static class_1792 SET_1_ITEM;
	public static class_1792 SET_2_ITEM;
	public static class_1792 SET_3_ITEM;
	public static class_1792 MARICS_DECK_ITEM;
	public static class_1792 SECRET_SET_1_ITEM;
	public static class_1792 SECRET_SET_2_ITEM;
	public static class_1792 SECRET_TOXIC_DECK_ITEM;
	
	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Marics Trading Cards Mod!");
		
		for (int i = 0; i < 24; i++) {
			int cardNumber = i + 1;
			// %02d zero-pads the number, so card 7 gets the id card_07 while card 24 stays
			// card_24.
			String cardId = "card_" + String.format("%02d", cardNumber);

			class_2960 itemId = class_2960.method_60655(MOD_ID, cardId);
			class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
			
			// First, middle and last card of the main set shimmer
			boolean hasGlint = (cardNumber == 1 || cardNumber == 12 || cardNumber == 24);

			// Registers the card under MOD_ID:card_NN with a stack size of 64; the same key is
			// also passed into its settings.
			class_1792 card = class_2378.method_39197(
				class_7923.field_41178,
				itemKey,
				new MaricsTradingCardsItem(
					new class_1792.class_1793().method_63686(itemKey).method_7889(64),
					cardNumber,
					CARD_NAMES[i],
					"Maric's Trading Cards",
					24,
					hasGlint
				)
			);

			TRADING_CARDS.add(card);
		}

		for (int i = 0; i < 12; i++) {
			int cardNumber = i + 1;
			String cardId = "secret_" + String.format("%02d", cardNumber);

			class_2960 itemId = class_2960.method_60655(MOD_ID, cardId);
			class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

			// Every secret card is given glint, reports a total of 12 and carries its own series
			// name.
			class_1792 card = class_2378.method_39197(
				class_7923.field_41178,
				itemKey,
				new MaricsTradingCardsItem(
					new class_1792.class_1793().method_63686(itemKey).method_7889(64),
					cardNumber,
					SECRET_CARD_NAMES[i],
					"Toxic Deck - Secret 12",
					12,
					true
				)
			);

			SECRET_CARDS.add(card);
		}

		// This is not a separate registration but an alias of card_01, so it must come after the
		// loop that fills TRADING_CARDS.
		MARICS_TRADING_CARDS_ITEM = TRADING_CARDS.get(0);
		
		SET_1_ITEM = registerSimpleItem("set_1");
		SET_2_ITEM = registerSimpleItem("set_2");
		SET_3_ITEM = registerSimpleItem("set_3");

		class_2960 deckId = class_2960.method_60655(MOD_ID, "marics_deck");
		class_5321<class_1792> deckKey = class_5321.method_29179(class_7924.field_41197, deckId);
		// Decks stack to 1, and this one-argument constructor makes a regular, non-toxic deck.
		MARICS_DECK_ITEM = class_2378.method_39197(
			class_7923.field_41178,
			deckKey,
			new MaricsDeckItem(new class_1792.class_1793().method_7889(1).method_63686(deckKey))
		);

		SECRET_SET_1_ITEM = registerSimpleItem("secret_set_1");
		SECRET_SET_2_ITEM = registerSimpleItem("secret_set_2");

		class_2960 secretDeckId = class_2960.method_60655(MOD_ID, "secret_toxic_deck");
		class_5321<class_1792> secretDeckKey = class_5321.method_29179(class_7924.field_41197, secretDeckId);
		// Passing true marks this deck as toxic, and MaricsDeckItem then applies no effects for
		// it.
		SECRET_TOXIC_DECK_ITEM = class_2378.method_39197(
			class_7923.field_41178,
			secretDeckKey,
			new MaricsDeckItem(new class_1792.class_1793().method_7889(1).method_63686(secretDeckKey), true)
		);

		// Adds all 36 cards, then the set and deck items, to this group in that order; the lambda
		// reads the lists and fields when the event fires.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
			for (class_1792 card : TRADING_CARDS) {
				entries.method_45421(card);
			}
			for (class_1792 card : SECRET_CARDS) {
				entries.method_45421(card);
			}
			entries.method_45421(SET_1_ITEM);
			entries.method_45421(SET_2_ITEM);
			entries.method_45421(SET_3_ITEM);
			entries.method_45421(MARICS_DECK_ITEM);
			entries.method_45421(SECRET_SET_1_ITEM);
			entries.method_45421(SECRET_SET_2_ITEM);
			entries.method_45421(SECRET_TOXIC_DECK_ITEM);
		});

		registerLootTableModifications();
	}
	
	/**
	 * Registers a plain item under MOD_ID:id with a stack size of 1 and returns the registered
	 * instance.
	 */
	private class_1792 registerSimpleItem(String id) {
		class_2960 itemId = class_2960.method_60655(MOD_ID, id);
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		return class_2378.method_39197(
			class_7923.field_41178,
			itemKey,
			new class_1792(new class_1792.class_1793().method_63686(itemKey).method_7889(1))
		);
	}

	private void registerLootTableModifications() {
		LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
			// Tables that do not come from the built-in source, such as ones replaced by a data
			// pack, are left unmodified.
			if (!source.isBuiltin()) {
				return;
			}
			
			// Only these 17 table keys get the extra pools; any other table passes through
			// unchanged.
			if (key.equals(class_39.field_356) ||
				key.equals(class_39.field_472) ||
				key.equals(class_39.field_251) ||
				key.equals(class_39.field_885) ||
				key.equals(class_39.field_274) ||
				key.equals(class_39.field_662) ||
				key.equals(class_39.field_803) ||
				key.equals(class_39.field_615) ||
				key.equals(class_39.field_16593) ||
				key.equals(class_39.field_24046) ||
				key.equals(class_39.field_665) ||
				key.equals(class_39.field_842) ||
				key.equals(class_39.field_800) ||
				key.equals(class_39.field_683) ||
				key.equals(class_39.field_300) ||
				key.equals(class_39.field_484) ||
				key.equals(class_39.field_38438)) {

				// Rolls between 0 and 2 times, and because each card has weight 1, any single roll
				// picks each of the 24 cards with probability 1/24.
				class_55.class_56 poolBuilder = class_55.method_347()
					.method_352(class_5662.method_32462(0.0F, 2.0F));

				for (class_1792 card : TRADING_CARDS) {
					poolBuilder.method_351(class_77.method_411(card).method_437(1));
				}

				tableBuilder.method_336(poolBuilder);

				// Secret cards only roll with a 5% chance
				class_55.class_56 secretPoolBuilder = class_55.method_347()
					.method_352(class_5662.method_32462(0.0F, 1.0F))
					.method_356(class_219.method_932(0.05F));

				// With weight 1 each, a secret roll that passes the 5% check picks any one of the
				// 12 cards with probability 1/12, so a given secret card has at most a 0.05 × 1/12
				// ≈ 0.42% chance per generated table.
				for (class_1792 card : SECRET_CARDS) {
					secretPoolBuilder.method_351(class_77.method_411(card).method_437(1));
				}

				// Added after the main pool, so one table can yield up to two main cards plus one
				// secret card.
				tableBuilder.method_336(secretPoolBuilder);
			}
		});
	}
}
