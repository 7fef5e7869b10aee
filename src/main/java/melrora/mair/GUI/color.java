/*
 * Builds and handles a six-row chest menu in which a player picks the main color of one stored
 * firework, using the Bukkit inventory and event API. getInventory draws a red glass frame,
 * sixteen dye buttons, a row of labelled items and, in slot 4, a firework rocket whose name
 * carries the location and firework indices and whose lore summarizes that firework's settings
 * from MainDate. onInventoryClick recognizes the menu by its title, reads both indices back from
 * slot 4, writes the chosen Color and a display string into that firework, then rebuilds this menu
 * and opens color2's menu for the same firework. The constructor must run before getInventory,
 * because it fills the static plugin field that getInventory uses to create the inventory.
 */
package melrora.mair.GUI;

import java.util.ArrayList;

import org.bukkit.Color;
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

public class color implements Listener {
	/**
	 * Set only by the constructor; getInventory calls plugin.getServer(), so no instance means no
	 * menu can be built.
	 */
	private static JavaPlugin plugin;
	/**
	 * Built once, when the class is first loaded, from the config key "color", so Main.plugin must
	 * already be set by then. The same string is the menu title and the key onInventoryClick
	 * matches, so both sides stay consistent even if the config changes later.
	 */
	private static String invName = "§8--§7---§4===§c===§7>§c§l" + Main.plugin.getConfig().getString("color")
			+ "§7<§c===§4===§7---§8--";
	/**
	 * 54 slots is six rows of nine; slot n sits in row n / 9 and column n % 9, which the frame and
	 * button positions below rely on.
	 */
	private static int size = 54;

	/**
	 * Each construction registers this object as a listener again, so a second instance would make
	 * every click in the menu run the handler twice.
	 */
	public color() {
		plugin = Main.plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	/**
	 * Returns a new inventory on every call, filled from the current MainDate entry at
	 * getLocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex). Both indices must
	 * point at an existing firework, because the summary item in slot 4 reads that entry many
	 * times over.
	 */
	public static Inventory getInventory(int fireworkIndex, int locationIndex) {
		Inventory inv = plugin.getServer().createInventory(null, size, invName);
		inv.setItem(9, new ItemStack(Material.YELLOW_STAINED_GLASS_PANE));
		// Slots 0 to 9 cover the whole top row plus slot 9, the first cell of the second row.
		for (int i = 0; i < 10; i++) {
			addglassred(inv, i);
		}
		// Slots 45 to 53 form the bottom row, because 5 * 9 = 45 and size - 1 = 53.
		for (int i = 45; i < size; i++) {
			addglassred(inv, i);
		}
		// These eight slots are column 0 and column 8 of rows 1 to 4 (row * 9 and row * 9 + 8),
		// for example 17 = 1 * 9 + 8. Together with the two loops they close the frame around the
		// inner seven-by-four area.
		inv.setItem(9, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(17, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(18, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(26, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(27, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(35, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(36, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(44, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		// The dye buttons fill slots 19 to 25, 28 to 34, 37 and 38, sixteen in all. Each takes its
		// display name from the config key spelled like its material, and onInventoryClick uses
		// that same key when it records the chosen color.
		ItemStack is = new ItemStack(Material.INK_SAC);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("INK_SAC"));
		// getItemMeta hands back a copy, so every name change has to be written back with
		// setItemMeta before the stack is placed.
		is.setItemMeta(im);
		inv.setItem(19, is);
		is = new ItemStack(Material.ROSE_RED);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("ROSE_RED"));
		is.setItemMeta(im);
		inv.setItem(20, is);
		is = new ItemStack(Material.CACTUS_GREEN);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("CACTUS_GREEN"));
		is.setItemMeta(im);
		inv.setItem(21, is);
		is = new ItemStack(Material.COCOA_BEANS);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("COCOA_BEANS"));
		is.setItemMeta(im);
		inv.setItem(22, is);
		is = new ItemStack(Material.LAPIS_LAZULI);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("LAPIS_LAZULI"));
		is.setItemMeta(im);
		inv.setItem(23, is);
		is = new ItemStack(Material.PURPLE_DYE);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("PURPLE_DYE"));
		is.setItemMeta(im);
		inv.setItem(24, is);
		is = new ItemStack(Material.CYAN_DYE);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("CYAN_DYE"));
		is.setItemMeta(im);
		inv.setItem(25, is);
		is = new ItemStack(Material.LIGHT_GRAY_DYE);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("LIGHT_GRAY_DYE"));
		is.setItemMeta(im);
		inv.setItem(28, is);
		is = new ItemStack(Material.GRAY_DYE);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("GRAY_DYE"));
		is.setItemMeta(im);
		inv.setItem(29, is);
		is = new ItemStack(Material.SLIME_BALL);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("SLIME_BALL"));
		is.setItemMeta(im);
		inv.setItem(30, is);
		is = new ItemStack(Material.LIME_DYE);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("LIME_DYE"));
		is.setItemMeta(im);
		inv.setItem(31, is);
		is = new ItemStack(Material.DANDELION_YELLOW);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("DANDELION_YELLOW"));
		is.setItemMeta(im);
		inv.setItem(32, is);
		is = new ItemStack(Material.LIGHT_BLUE_DYE);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("LIGHT_BLUE_DYE"));
		is.setItemMeta(im);
		inv.setItem(33, is);
		is = new ItemStack(Material.MAGENTA_DYE);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("MAGENTA_DYE"));
		is.setItemMeta(im);
		inv.setItem(34, is);
		is = new ItemStack(Material.ORANGE_DYE);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("ORANGE_DYE"));
		is.setItemMeta(im);
		inv.setItem(37, is);
		is = new ItemStack(Material.BONE_MEAL);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("BONE_MEAL"));
		is.setItemMeta(im);
		inv.setItem(38, is);
		is = new ItemStack(Material.ANVIL);
		im = is.getItemMeta();
		im.setDisplayName("§9" + Main.plugin.getConfig().getString("color") + "§7==>"
				+ Main.plugin.getConfig().getString("ANVIL"));
		is.setItemMeta(im);
		inv.setItem(10, is);

		is = new ItemStack(Material.CYAN_TERRACOTTA);
		im = is.getItemMeta();
		im.setDisplayName("§9" + Main.plugin.getConfig().getString("color2") + " §7==>"
				+ Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(11, is);

		is = new ItemStack(Material.CYAN_TERRACOTTA);
		im = is.getItemMeta();
		im.setDisplayName("§9" + Main.plugin.getConfig().getString("Trail") + "§7==>"
				+ Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(12, is);

		is = new ItemStack(Material.CYAN_TERRACOTTA);
		im = is.getItemMeta();
		im.setDisplayName("§9" + Main.plugin.getConfig().getString("flicker") + "§7==>"
				+ Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(13, is);

		is = new ItemStack(Material.CYAN_TERRACOTTA);
		im = is.getItemMeta();
		im.setDisplayName("§9" + Main.plugin.getConfig().getString("Type") + "§7==>"
				+ Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(14, is);

		is = new ItemStack(Material.CYAN_TERRACOTTA);
		im = is.getItemMeta();
		im.setDisplayName("§9" + Main.plugin.getConfig().getString("FLINT_AND_STEEL") + "§7==>"
				+ Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(15, is);

		is = new ItemStack(Material.CYAN_TERRACOTTA);
		im = is.getItemMeta();
		im.setDisplayName("§9" + Main.plugin.getConfig().getString("Time") + "§7==>"
				+ Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(16, is);

		is = new ItemStack(Material.FIREWORK_ROCKET);
		im = is.getItemMeta();
		// The click handler reads both indices back from this name: [location](firework)
		im.setDisplayName("[" + locationIndex + "](" + fireworkIndex + ")");
		// The lore alternates between a blue heading and one or more "==>" value lines, in the
		// order color, fade colors, type, trail, flicker, power and time.
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("§9main color §7: ");
		// A null Color shows "not set". Otherwise the line is the stored Sc string as it is,
		// because the click handler saves it with the "§7==>" prefix already included, for example
		// "§7==>" plus the INK_SAC config text.
		if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getColor() == null) {
			lore.add("§7==>§cnot set");
		} else {
			lore.add(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getSc());
		}
		lore.add("§9FadeColors §7:");
		// Fade colors are judged by getFadeColors being null, but the text shown comes from getfc,
		// another stored string added without any prefix.
		if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getFadeColors() == null) {
			lore.add("§7==>§cnot set");
		} else {
			lore.add(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getfc());
		}
		lore.add("§9Type §7:");
		// Type, unlike the color lines, has the "§7==>" prefix added here, so whatever getType
		// returns is shown after the arrow.
		if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getType() == null) {
			lore.add("§7==>§cnot set");
		} else {
			lore.add("§7==>" + MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex)
					.getType());
		}
		lore.add("§9Trail §7:");
		// Trail and flicker are shown as TRUE in aqua (§A) or FALSE in red. Any value other than
		// true falls to FALSE.
		if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).isTrail() == true) {
			lore.add("§7==>§ATRUE");
		} else {
			lore.add("§7==>§cFALSE");
		}
		lore.add("§9Flicker §7:");
		if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).isflicker() == true) {
			lore.add("§7==>§ATRUE");
		} else {
			lore.add("§7==>§cFALSE");
		}
		lore.add("§9Power §7:");
		// A power of 0 shows "not set" and 1 to 3 show their number. Any other value matches no
		// case and adds no line, so the Time heading follows straight after the Power heading.
		switch (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getPower()) {
		case 0:
			lore.add("§7==>§cnot set");
			break;
		case 1:
			lore.add("§7==>§bPower §7: §61");
			break;
		case 2:
			lore.add("§7==>§bPower §7: §62");
			break;
		case 3:
			lore.add("§7==>§bPower §7: §63");
			break;
		}
		// The six time parts are appended as they are stored, with no padding or checks, for
		// example a stored minute of 5 shows as "5" rather than "05".
		lore.add("§9Time §7:");
		lore.add("§7==>§bYear §7: §6"
				+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeY());
		lore.add("§7==>§bMonth §7: §6"
				+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeM());
		lore.add("§7==>§bDay §7: §6"
				+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeD());
		lore.add("§7==>§bHour §7: §6"
				+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeH());
		lore.add("§7==>§bMinute §7: §6"
				+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeMO());
		lore.add("§7==>§bSecond §7: §6"
				+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeS());

		// The lore and the index-bearing name reach the item only through this setItemMeta;
		// skipping it would leave slot 4 as a plain rocket that the handler could not parse.
		im.setLore(lore);
		is.setItemMeta(im);
		inv.setItem(4, is);

		return inv;
	}

	/**
	 * Handles clicks for this menu only. The event must not already be cancelled, and both the
	 * name and the title must equal invName. Every click is cancelled, on an empty slot or in
	 * the player's own inventory below too; only the dyes of this menu act.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// Clicks already cancelled by another listener are left alone, and so is every inventory
		// whose title differs from invName.
		if (!e.isCancelled()) {
			if (e.getInventory().getName().equals(invName)) {
				if (e.getInventory().getTitle().equals(invName)) {
					// Cancelling comes before any other check, so no item can be taken from or
					// placed into this menu, even when the click matches no button.
					e.setCancelled(true);
					// A null current item ends the handler here, with the click already cancelled.
					if (e.getCurrentItem() != null) {
						// An item with no meta, or one in the player's own inventory, is no button.
						if (e.getCurrentItem().getItemMeta() == null || e.getRawSlot() >= e.getInventory().getSize()) {
							return;
						}
						// The sixteen branches are separate if statements, but an item has only
						// one type, so at most one of them runs per click. Every branch repeats
						// the same four steps: parse the indices, set the Color, set the display
						// string, reopen the menus.
						if (e.getCurrentItem().getType() == Material.INK_SAC) {
							// The indices are read from the slot 4 rocket's name. For a name
							// "[2](5)", the text between "(" and ")" gives fireworkIndex "5" and
							// the text between "[" and "]" gives locationIndex "2". Slot 4 must
							// still hold the rocket built by getInventory for this to work.
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							// The parsed indices pick the same MainDate entry the menu was built
							// from, and the Color set here is what getInventory tests against null
							// for the "not set" line.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.BLACK);
							// Sc keeps the "§7==>" prefix plus the dye's config name, exactly the
							// text the main color lore line shows on the next rebuild.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("INK_SAC"));
							// Rebuilding from MainDate puts the new color into the slot 4 lore,
							// and the next line opens color2's menu for the same firework,
							// replacing this one for the player.
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.ROSE_RED) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.RED);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("ROSE_RED"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.CACTUS_GREEN) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.GREEN);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("CACTUS_GREEN"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.COCOA_BEANS) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							// Cocoa beans map to Color.MAROON, while the saved text still uses the
							// COCOA_BEANS config name.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.MAROON);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("COCOA_BEANS"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.LAPIS_LAZULI) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.BLUE);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("LAPIS_LAZULI"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.PURPLE_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.PURPLE);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("PURPLE_DYE"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.CYAN_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							// Cyan dye maps to Color.NAVY, not to a cyan constant, yet the lore
							// still shows the CYAN_DYE config text.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.NAVY);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("CYAN_DYE"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.LIGHT_GRAY_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							// Light gray dye maps to Color.SILVER.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.SILVER);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("LIGHT_GRAY_DYE"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.GRAY_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.GRAY);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("GRAY_DYE"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.SLIME_BALL) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							// Slime ball, the only dye button that is not a dye item, maps to
							// Color.OLIVE.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.OLIVE);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("SLIME_BALL"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.LIME_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.LIME);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("LIME_DYE"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.DANDELION_YELLOW) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.YELLOW);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("DANDELION_YELLOW"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.LIGHT_BLUE_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							// Light blue dye maps to Color.AQUA and magenta dye, below, to
							// Color.FUCHSIA.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.AQUA);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("LIGHT_BLUE_DYE"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.MAGENTA_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.FUCHSIA);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("MAGENTA_DYE"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.ORANGE_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.ORANGE);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("ORANGE_DYE"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.BONE_MEAL) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1,
									fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1,
									locationIndex.indexOf("]"));
							// Bone meal, the last dye in slot 38, maps to Color.WHITE and, like
							// every branch, ends by opening color2's menu for the same indices.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex)).setColor(Color.WHITE);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks()
									.get(Integer.parseInt(fireworkIndex))
									.setSc("§7==>" + Main.plugin.getConfig().getString("BONE_MEAL"));
							e.getWhoClicked().openInventory(
									getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(
									color2.getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
						}
					}
				}
			}
		}
	}

	/**
	 * Puts a new red pane into the given slot, replacing whatever was there. getInventory uses it
	 * for the top and bottom rows of the frame.
	 */
	public static void addglassred(Inventory inv, int index) {
		inv.setItem(index, new ItemStack(Material.RED_STAINED_GLASS_PANE));
	}
}
