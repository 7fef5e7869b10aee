// Stand-in for the Spigot 1.13 server API (see README): only what this plugin calls. A real server supplies the real one.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender, HumanEntity {
    private final String name;
    private final PrintStream out;
    private final Set<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory openInventory;
    private boolean op = true;

    public Player(String name, PrintStream out, String... permissions) {
        this.name = name;
        this.out = out;
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return op && permissions.contains(permission);
    }

    /** Taking op away takes the permissions given at creation (their default is op). */
    public void setOp(boolean op) {
        this.op = op;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        out.println("[" + name + "] opens inventory " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                out.println("  " + slot + ": " + inventory.getItem(slot));
            }
        }
    }

    public void closeInventory() {
        openInventory = null;
    }

    /** The stand-in server's record of the menu in front of the player, or null. */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public void sendMessage(BaseComponent component) {
            ClickEvent click = component.getClickEvent();
            out.println("[" + name + "] " + component.toPlainText()
                    + (click == null ? "" : " {" + click.getAction() + " " + click.getValue() + "}"));
        }
    }
}
