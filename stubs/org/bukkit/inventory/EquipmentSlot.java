// Stand-in for the Spigot 1.13 server API (see README): only what this plugin calls. A real server supplies the real one.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND
}
