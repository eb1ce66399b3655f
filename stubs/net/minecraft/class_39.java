// Stand-in for Minecraft's LootTables.
package net.minecraft;

public class class_39 {
	public static final class_5321<class_52> field_356 = chest("simple_dungeon"),
		field_472 = chest("abandoned_mineshaft"),
		field_251 = chest("buried_treasure"),
		field_885 = chest("desert_pyramid"),
		field_274 = chest("end_city_treasure"),
		field_662 = chest("igloo_chest"),
		field_803 = chest("jungle_temple"),
		field_615 = chest("nether_bridge"),
		field_16593 = chest("pillager_outpost"),
		field_24046 = chest("bastion_treasure"),
		field_665 = chest("shipwreck_treasure"),
		field_842 = chest("stronghold_corridor"),
		field_800 = chest("stronghold_crossing"),
		field_683 = chest("stronghold_library"),
		field_300 = chest("underwater_ruin_big"),
		field_484 = chest("woodland_mansion"),
		field_38438 = chest("ancient_city");

	private static class_5321<class_52> chest(String name) {
		// The registry id is null here, unlike real loot table keys.
		return new class_5321<>(null, class_2960.method_60655("minecraft", "chests/" + name));
	}
}
