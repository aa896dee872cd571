// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit;

/** The materials the plugin and its default files name, with their 1.8 numeric ids. */
public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WOOD(5), LOG(17), LEAVES(18), GLASS(20), WEB(30),
	LONG_GRASS(31), WOOL(35), YELLOW_FLOWER(37), RED_ROSE(38), TNT(46), FIRE(51), CHEST(54), WORKBENCH(58),
	CAKE_BLOCK(92), ANVIL(145), FLINT_AND_STEEL(259), APPLE(260), BOW(261), ARROW(262), DIAMOND(264),
	IRON_INGOT(265), GOLD_INGOT(266), IRON_SWORD(267), WOOD_SWORD(268), STONE_SWORD(272), STICK(280),
	BREAD(297), LEATHER_HELMET(298), LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300), LEATHER_BOOTS(301),
	IRON_HELMET(306), IRON_CHESTPLATE(307), IRON_LEGGINGS(308), IRON_BOOTS(309), GOLDEN_APPLE(322), EGG(344),
	COMPASS(345), FISHING_ROD(346), WATCH(347), BED(355), COOKED_BEEF(364), EMERALD(388), SKULL_ITEM(397),
	NAME_TAG(421);

	private final int id;

	Material(int id) { this.id = id; }

	public int getId() { return id; }

	/** The material with that id, or null when there is none. */
	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) return m;
		}
		return null;
	}
}
