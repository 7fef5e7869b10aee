package melrora.mair.GUI;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

import melrora.mair.Date.MainDate;
import melrora.mair.Date.MyFirework;
import melrora.mair.Main;

/**
 * Listener and builder for the fireworks of one point, framed like Form. Slot 4 holds the point,
 * named "[location]"; each firework is a rocket named "[location](firework)". Clicking a rocket,
 * or the lime wool that adds a firework, opens the editor's first step (color) for it.
 */
public class Form2 implements Listener {
	private static JavaPlugin plugin;
	private static String invName = "§8--§7---§4===§c===§7>§c§l" + Main.plugin.getConfig().getString("Form2")
			+ "§7<§c===§4===§7---§8--";
	private static int size = 54;

	public Form2() {
		plugin = Main.plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	/** Builds a fresh menu with the fireworks of the point from page × Form.PAGE on. */
	public static Inventory getInventory(int page, int locationIndex) {
		Inventory inv = plugin.getServer().createInventory(null, size, invName);
		Form.frame(inv);
		inv.setItem(4, Form.point(locationIndex));
		// Throws if locationIndex is past the end of the list of points.
		int count = MainDate.getlocationsDatas().get(locationIndex).getFireworks().size();
		for (int i = 0; i < Form.PAGE && page * Form.PAGE + i < count; i++) {
			ItemStack is = new ItemStack(Material.FIREWORK_ROCKET);
			ItemMeta im = is.getItemMeta();
			// The number in parentheses is the index in the whole list, not on the page.
			im.setDisplayName("[" + locationIndex + "](" + (page * Form.PAGE + i) + ")");
			is.setItemMeta(im);
			inv.setItem(Form.slot(i), is);
		}
		ItemStack is = new ItemStack(Material.LIME_WOOL);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("add"));
		is.setItemMeta(im);
		inv.setItem(49, is);
		// The arrows go to 45 and 53, so the wool at 49 stays.
		Form.pages(inv, page, count);
		return inv;
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if (!e.isCancelled() && e.getInventory().getName().equals(invName)
				&& e.getInventory().getTitle().equals(invName)) {
			e.setCancelled(true);
			if (e.getCurrentItem() == null || e.getRawSlot() >= e.getInventory().getSize()) {
				return;
			}
			// The point is read back from the slot-4 compass, so slot 4 must keep its "[n]" name.
			int locationIndex = Form.location(e.getInventory().getItem(4));
			if (e.getCurrentItem().getType() == Material.LIME_WOOL) {
				List<MyFirework> fireworks = MainDate.getlocationsDatas().get(locationIndex).getFireworks();
				fireworks.add(new MyFirework(MainDate.getlocationsDatas().get(locationIndex).getLocation()));
				// The new firework is last in the list, so its index is size - 1.
				e.getWhoClicked().openInventory(color.getInventory(fireworks.size() - 1, locationIndex));
			}
			if (e.getCurrentItem().getType() == Material.FIREWORK_ROCKET) {
				// Form.number reads the last "(n)": "[1](0)" opens firework 0.
				e.getWhoClicked().openInventory(color.getInventory(Form.number(e.getCurrentItem()), locationIndex));
			}
			if (e.getCurrentItem().getType() == Material.ARROW) {
				e.getWhoClicked().openInventory(getInventory(Form.number(e.getCurrentItem()), locationIndex));
			}
		}
	}
}
