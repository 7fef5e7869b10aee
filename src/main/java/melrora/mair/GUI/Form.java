package melrora.mair.GUI;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

import melrora.mair.Date.MainDate;
import melrora.mair.Main;

/**
 * Listener and builder for the first menu of the editor: the points of MainDate, one compass each
 * inside the red frame, named "[n]" with n its index. Clicking a point opens its fireworks in
 * Form2. The arrows in the bottom row (45 back, 53 on) carry the page they open as "(p)".
 */
public class Form implements Listener {
	private static JavaPlugin plugin;
	/** Built once when the class loads, like the other menus; the handler knows the menu by it. */
	private static String invName = "§8--§7---§4===§c===§7>§c§l" + Main.plugin.getConfig().getString("Form")
			+ "§7<§c===§4===§7---§8--";
	private static int size = 54;
	/** The slots inside the frame: 7 in each of rows 2 to 5. */
	static final int PAGE = 28;

	/**
	 * Sets the static plugin used by getInventory, so an instance must exist before any menu is
	 * built.
	 */
	public Form() {
		plugin = Main.plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	/** Builds a fresh menu with the points from page × PAGE on. */
	public static Inventory getInventory(int page) {
		Inventory inv = plugin.getServer().createInventory(null, size, invName);
		frame(inv);
		// Stops at the end of the list, so a short last page leaves slots empty and an empty list
		// shows only the frame.
		for (int i = 0; i < PAGE && page * PAGE + i < MainDate.getlocationsDatas().size(); i++) {
			inv.setItem(slot(i), point(page * PAGE + i));
		}
		pages(inv, page, MainDate.getlocationsDatas().size());
		return inv;
	}

	/** The i-th slot inside the frame, from 10 on, 7 to a row. */
	static int slot(int i) {
		// i 0 gives 10, i 6 gives 16, i 7 gives 19, and i 27 gives 10 + 27 + 6 = 43, the last slot
		// inside the frame.
		return 10 + i / 7 * 9 + i % 7;
	}

	/** Red panes on the top and bottom rows and on both side columns. */
	static void frame(Inventory inv) {
		for (int i = 0; i < size; i++) {
			if (i < 9 || i >= 45 || i % 9 == 0 || i % 9 == 8) {
				inv.setItem(i, new ItemStack(Material.RED_STAINED_GLASS_PANE));
			}
		}
	}

	/** A compass named "[locationIndex]" that shows where the point is. */
	static ItemStack point(int locationIndex) {
		Location l = MainDate.getlocationsDatas().get(locationIndex).getLocation();
		ItemStack is = new ItemStack(Material.COMPASS);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("[" + locationIndex + "]");
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("§9World §7: §6" + l.getWorld().getName());
		lore.add("§9X Y Z §7: §6" + l.getX() + " " + l.getY() + " " + l.getZ());
		im.setLore(lore);
		is.setItemMeta(im);
		return is;
	}

	/** The arrows to the previous page, when page > 0, and to the next, when more than this page holds. */
	static void pages(Inventory inv, int page, int count) {
		if (page > 0) {
			inv.setItem(45, arrow("previous", page - 1));
		}
		// With 28 points page 0 gets no next arrow (28 < 28 is false); a 29th point adds it.
		if ((page + 1) * PAGE < count) {
			inv.setItem(53, arrow("next", page + 1));
		}
	}

	private static ItemStack arrow(String key, int page) {
		ItemStack is = new ItemStack(Material.ARROW);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString(key) + " §7(" + page + ")");
		is.setItemMeta(im);
		return is;
	}

	/** The number in "[n]" of an item's name. */
	static int location(ItemStack is) {
		String name = is.getItemMeta().getDisplayName();
		// The first "[" and "]" are used, so "[1](0)" gives 1; a name without them throws.
		return Integer.parseInt(name.substring(name.indexOf("[") + 1, name.indexOf("]")));
	}

	/** The number in the last "(n)" of an item's name: a page or a firework index. */
	static int number(ItemStack is) {
		String name = is.getItemMeta().getDisplayName();
		// The last parentheses are used, so a config text holding "(" before the page number
		// doesn't matter.
		return Integer.parseInt(name.substring(name.lastIndexOf("(") + 1, name.lastIndexOf(")")));
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if (!e.isCancelled() && e.getInventory().getName().equals(invName)
				&& e.getInventory().getTitle().equals(invName)) {
			// Nothing in this menu can be taken, moved or put in; only its own items are buttons.
			e.setCancelled(true);
			// Raw slots from 54 on are the player's own inventory.
			if (e.getCurrentItem() == null || e.getRawSlot() >= e.getInventory().getSize()) {
				return;
			}
			if (e.getCurrentItem().getType() == Material.COMPASS) {
				e.getWhoClicked().openInventory(Form2.getInventory(0, location(e.getCurrentItem())));
			}
			if (e.getCurrentItem().getType() == Material.ARROW) {
				e.getWhoClicked().openInventory(getInventory(number(e.getCurrentItem())));
			}
		}
	}
}
