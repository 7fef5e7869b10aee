// Stand-in for the Spigot 1.13 server API (see README): only what this plugin calls. A real server supplies the real one.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final HumanEntity whoClicked;
    private final Inventory inventory;
    private final int rawSlot;
    private final int slot;
    private final ItemStack currentItem;
    private boolean cancelled;

    /**
     * A click on slot rawSlot of the view: the menu's slots first, then the player's own
     * inventory, its slots 9-35 and then its hotbar 0-8, as a client numbers them.
     */
    public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, Inventory own, int rawSlot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.rawSlot = rawSlot;
        int ownSlot = rawSlot - inventory.getSize();
        this.slot = ownSlot < 0 ? rawSlot : ownSlot < 27 ? ownSlot + 9 : ownSlot - 27;
        this.currentItem = (ownSlot < 0 ? inventory : own).getItem(slot);
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
