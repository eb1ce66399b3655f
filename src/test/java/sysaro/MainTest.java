/*
 * Runs the stub game once with five item ids, captures everything it prints, and each test then
 * checks fragments of that text. play runs before any test and swaps System.out for a buffer,
 * restoring it in finally so a failing run does not leave output redirected. The mod-id prefix is
 * stripped from the capture so expected strings can name items bare.
 */
package sysaro;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.Main;

class MainTest {
	/**
	 * Expected printout of six effects at amplifier 1 for 220 ticks, ambient with hidden
	 * particles, built by effects so it matches the record's toString format.
	 */
	private static final String BUFFS = effects(", duration=220, amplifier=1, ambient=true, showParticles=false, showIcon=true]",
		"regeneration", "haste", "strength", "speed", "jump boost", "resistance");
	private static String out;

	@BeforeAll
	static void play() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			Main.main(new String[] {"secret_toxic_deck", "card_02", "card_24", "secret_12", "marics_deck"});
		} finally {
			System.setOut(stdout);
		}
		out = buffer.toString().replace(MaricsTradingCards.MOD_ID + ":", "");
	}

	private static String effects(String details, String... effects) {
		// join puts details plus a new record prefix between names, and details is appended once
		// more for the last one, so names a and b give "[class_1293[effect=a<details>,
		// class_1293[effect=b<details>]" and a newline.
		return "[class_1293[effect=" + String.join(details + ", class_1293[effect=", effects) + details + "]\n";
	}

	@Test
	void tabListsAllItemsInOrder() {
		StringBuilder tab = new StringBuilder("Ingredients tab: [");
		for (int i = 1; i <= 36; i++) {
			// For i from 1 to 24 this gives card_01 to card_24; from 25 to 36, (i - 1) % 24 + 1
			// restarts at 1, giving secret_01 to secret_12.
			tab.append(String.format(i <= 24 ? "card_%02d, " : "secret_%02d, ", (i - 1) % 24 + 1));
		}
		assertTrue(out.contains(tab + "set_1, set_2, set_3, marics_deck, secret_set_1, secret_set_2, secret_toxic_deck]\n"));
	}

	@Test
	void cardsShowTooltipAndShimmer() {
		assertTrue(out.contains("card_02 tooltip: [Card #2 - Ender Mage [gold], Maric's Trading Cards [gray, italic], Collect all 24! [aqua]], shimmers: false"));
		assertTrue(out.contains("Collect all 24! [aqua]], shimmers: true"));
		assertTrue(out.contains("secret_12 tooltip: [Card #12 - The Green Lich [gold], Toxic Deck - Secret 12 [gray, italic], Collect all 12! [aqua]], shimmers: true"));
	}

	@Test
	void builtinChestsGetCardPools() {
		assertTrue(out.contains("pools: [rolls class_5662[min=0.0, max=2.0], condition null, entries [class_77[item=card_01"));
		assertTrue(out.contains("card_24, weight=1]], rolls class_5662[min=0.0, max=1.0], condition class_219[chance=0.05], entries [class_77[item=secret_01"));
		assertTrue(out.contains("secret_12, weight=1]]]\nDATA_PACK minecraft:chests/simple_dungeon pools: []"));
	}

	@Test
	void onlyMaricsDeckBuffs() {
		assertTrue(out.contains("secret_toxic_deck tooltip: [], shimmers: false, player effects: []"));
		assertTrue(out.contains("marics_deck tooltip: [], shimmers: false, player effects: " + BUFFS));
	}

	@Test
	void toxicDeckPoisonsAndWithersWhatItsHolderHurts() {
		assertTrue(out.contains("after the hit: " + effects(", duration=100, amplifier=0, ambient=false, showParticles=true, showIcon=true]", "poison", "wither")));
	}

	@Test
	void toxicDeckSparesItsHolder() {
		assertTrue(out.endsWith("hitting itself: " + BUFFS));
	}
}
