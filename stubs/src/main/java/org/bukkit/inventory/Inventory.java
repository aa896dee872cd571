// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.inventory;

import org.bukkit.Material;

/** Numbered slots under a title; an empty slot reads as an AIR item. */
public class Inventory {
	private final String name;
	protected final ItemStack[] items;

	public Inventory(String name, int size) {
		this.name = name;
		items = new ItemStack[size];
	}

	public String getName() { return name; }

	public int getSize() { return items.length; }

	public ItemStack getItem(int slot) { return items[slot] == null ? new ItemStack(Material.AIR) : items[slot]; }

	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	/** Puts each item into the first empty slot; what finds none is dropped. */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			for (int i = 0; i < items.length; i++) {
				if (items[i] == null) {
					items[i] = item;
					break;
				}
			}
		}
	}

	public void clear() {
		for (int i = 0; i < items.length; i++) items[i] = null;
	}

	/** One line for each filled slot: "slot: item". */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) b.append("\n  ").append(i).append(": ").append(items[i]);
		}
		return b.toString();
	}
}
