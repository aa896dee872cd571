// Stand-in for the Minecraft server's API (Bukkit 1.8.8), written for this plugin.
package org.bukkit.inventory;

/** The 36 slots of a player, 0 to 8 the hotbar, and the four armour slots. */
public class PlayerInventory extends Inventory {
	private ItemStack[] armor = new ItemStack[4];
	private int held;

	public PlayerInventory() { super("container.inventory", 36); }

	public void setArmorContents(ItemStack[] armor) { this.armor = armor == null ? new ItemStack[4] : armor; }

	public ItemStack getItemInHand() { return getItem(held); }

	public int getHeldItemSlot() { return held; }

	public void setHeldItemSlot(int slot) { held = slot; }
}
