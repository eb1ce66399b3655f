// Stand-in for the Minecraft game: loads the mod, then plays each job once on the items named on the command line.
package net.minecraft.server;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.mixin.Mixins;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Main {
	/**
	 * Arguments are item paths in the mod's namespace, not the server options the game's Main
	 * parses.
	 */
	public static void main(String[] args) throws Exception {
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.getAsString());
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement main : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement client : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}

		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).listeners.forEach(listener -> listener.modifyEntries(entries));
		System.out.println("Ingredients tab: " + entries);

		// Fires the loot event for one chest table only, as VANILLA then DATA_PACK, with null
		// registries.
		for (LootTableSource source : List.of(LootTableSource.VANILLA, LootTableSource.DATA_PACK)) {
			class_52.class_53 table = new class_52.class_53();
			LootTableEvents.MODIFY.listeners.forEach(listener -> listener.modifyLootTable(class_39.field_356, table, source, null));
			System.out.println(source + " " + class_39.field_356.value() + " pools: " + table);
		}

		class_1657 player = new class_1657();
		for (String id : args) {
			class_1792 item = class_7923.field_41178.get(class_2960.method_60655(mod.get("id").getAsString(), id));
			class_1799 stack = new class_1799(item);
			List<class_2561> tooltip = new ArrayList<>();
			item.method_67187(stack, null, null, tooltip::add, null);
			player.method_31548().add(stack);
			// Ticks the whole inventory with null world and slot after each add, so earlier items
			// tick again.
			player.method_31548().method_7381();
			System.out.println(item + " tooltip: " + tooltip + ", shimmers: " + item.method_7886(stack) + ", player effects: " + player.method_6088().values());
		}

		class_1309 zombie = new class_1309();
		zombie.method_64397(null, new class_1282(player), 3);
		System.out.println("Zombie effects after the hit: " + zombie.method_6088().values());
		player.method_64397(null, new class_1282(player), 3);
		System.out.println("Player effects after hitting itself: " + player.method_6088().values());
	}
}
