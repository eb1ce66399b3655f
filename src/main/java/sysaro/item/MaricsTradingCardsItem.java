/*
 * Collectible card item that carries its number, name, series and set size, all fixed at
 * construction. These values drive a three-line tooltip and whether the item glints.
 */
package sysaro.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class MaricsTradingCardsItem extends class_1792 {
	private final int cardNumber;
	private final String cardName;
	private final String seriesName;
	private final int totalCards;
	private final boolean hasGlint;
	
	public MaricsTradingCardsItem(class_1792.class_1793 settings, int cardNumber, String cardName, 
	                              String seriesName, int totalCards, boolean hasGlint) {
		super(settings);
		this.cardNumber = cardNumber;
		this.cardName = cardName;
		this.seriesName = seriesName;
		this.totalCards = totalCards;
		this.hasGlint = hasGlint;
	}
	
	/**
	 * Ignores the stack and returns the constructor flag, so every stack of one card glints alike.
	 */
	@Override
	public boolean method_7886(class_1799 stack) {
		return this.hasGlint;
	}
	
	public int getCardNumber() {
		return this.cardNumber;
	}
	
	public String getCardName() {
		return this.cardName;
	}
	
	/**
	 * Appends three styled lines; for card 14 of the main set they read "Card #14 - Blaze Runner",
	 * "Maric's Trading Cards" and "Collect all 24!".
	 */
	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		textConsumer.accept(class_2561.method_43470("Card #" + this.cardNumber + " - " + this.cardName)
			.method_27692(class_124.field_1065));
	
		textConsumer.accept(class_2561.method_43470(this.seriesName)
			.method_27695(class_124.field_1080, class_124.field_1056));

		textConsumer.accept(class_2561.method_43470("Collect all " + this.totalCards + "!")
			.method_27692(class_124.field_1075));
	}
}
