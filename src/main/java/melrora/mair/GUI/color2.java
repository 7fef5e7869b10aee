/*
 * Builds and drives a 54-slot chest menu where a player picks the fade colour of one stored
 * firework, named by a location index and a firework index. getInventory lays out a red glass
 * frame, a row of labelled header items, sixteen dye buttons and, in slot 4, a rocket whose name
 * carries both indices and whose lore sums up that firework's settings from MainDate. The click
 * listener knows the menu by its title and cancels every click. It reads the indices back out of
 * slot 4, writes the chosen Color and its label into the firework record, and then opens Trail's
 * menu for the same firework. The constructor must run before getInventory, since it sets the
 * static plugin field that getInventory reads and it registers the listener.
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

/**
 * One instance listens for clicks, while menu building is static. Other classes can open the menu
 * without an instance, but only after the constructor has run once.
 */
public class color2 implements Listener {

	/**
	 * Shared by every instance. It stays null until the constructor runs, and getInventory
	 * dereferences it, so calling getInventory before any color2 exists throws a
	 * NullPointerException.
	 */
	private static JavaPlugin plugin;
	/**
	 * Menu title, and the only thing the click handler uses to know the menu. It is computed once,
	 * when the class is loaded, from the config value under color2. Main.plugin must already be
	 * set by then, and reloading the config later does not change it. Any other menu given the
	 * same title would be handled here too.
	 */
	private static String invName =  "§8--§7---§4===§c===§7>§c§l" 
									+ Main.plugin.getConfig().getString("color2")+ "§7<§c===§4===§7---§8--";
	/**
	 * Six rows of nine, so slots 0 to 53. The bottom border loop runs up to this value.
	 */
	private static int size = 54;

	/**
	 * Stores the plugin for getInventory and registers this instance for InventoryClickEvent. Each
	 * further instance overwrites the same static field and registers one more listener, and every
	 * registered instance handles each click.
	 */
	public color2() {
		plugin = Main.plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	/**
	 * Builds a fresh menu for the firework at position fireworkIndex among the fireworks of
	 * location locationIndex. Both indices must name an existing record in MainDate, since the
	 * lore reads that record. They are also written into the rocket's name in slot 4, which is how
	 * the click handler finds the firework again.
	 */
	public static Inventory getInventory(int fireworkIndex,int locationIndex) {
		// Null holder: no block or entity owns the inventory, so only its title ties it to this
		// class.
		Inventory inv = plugin.getServer().createInventory(null, size, invName);

		inv.setItem(9, new ItemStack(Material.YELLOW_STAINED_GLASS_PANE));
		// Top border: slots 0 to 8 and slot 9, the first slot of the second row.
		for(int in = 0; in < 10 ; in++){
			addglassred(inv , in);
		}
		// Bottom border, slots 45 to 53.
		for(int in = 45; in < size ; in++){
			addglassred(inv , in);
		}
		// Side columns of the inner rows. Slots 9, 18, 27 and 36 start a row (multiples of 9), and
		// 17, 26, 35 and 44 end one (9k + 8). With the top and bottom rows this frames the inner
		// block of slots 10-16, 19-25, 28-34 and 37-43.
		inv.setItem(9,new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(17,new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(18,new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(26,new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(27,new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(35,new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(36,new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(44,new ItemStack(Material.RED_STAINED_GLASS_PANE));

		// Dye buttons start here: sixteen items in slots 19 to 25, 28 to 34 and 37 to 38. Each is
		// named from the config entry whose key is its material name, and each material has its
		// own branch in onInventoryClick that maps it to a Color. Moving a button only means
		// changing its slot, but changing its material also means changing the handler branch.
		ItemStack is = new ItemStack(Material.INK_SAC);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("INK_SAC"));
		is.setItemMeta(im);
		// First inner row of dyes, 19 to 25; slot 18 and slot 26 are frame panes.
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
		// Second row of dyes begins at 28, right after the left frame pane in 27.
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
		// Third row: only slots 37 and 38 hold dyes, and 39 to 43 stay empty.
		inv.setItem(37, is);

		is = new ItemStack(Material.BONE_MEAL);
		im = is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("BONE_MEAL"));
		is.setItemMeta(im);
		inv.setItem(38, is);
		
		is = new ItemStack(Material.LIME_TERRACOTTA);
		// Header row, slots 10 to 16. Each label joins a section name from the config, an arrow,
		// and a value text from the config. None of these materials has a branch in the click
		// handler, so clicking them is only cancelled.
		im = is.getItemMeta();
		im.setDisplayName("§9"+Main.plugin.getConfig().getString("color")+"§7==>"
						+Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(10, is);
		
		is = new ItemStack(Material.ANVIL);
		// Uses the same config key, color2, as the menu title, unlike its neighbours.
		im = is.getItemMeta();
		im.setDisplayName("§9"+Main.plugin.getConfig().getString("color2")+" §7==>"
						+Main.plugin.getConfig().getString("ANVIL"));
		is.setItemMeta(im);
		inv.setItem(11, is);
		
		is = new ItemStack(Material.CYAN_TERRACOTTA);
		// Slots 12 to 16 share one material and one value text, so only the section key before the
		// arrow tells them apart.
		im = is.getItemMeta();
		im.setDisplayName("§9"+Main.plugin.getConfig().getString("Trail")+"§7==>"
						+Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(12, is);
		
		is = new ItemStack(Material.CYAN_TERRACOTTA);
		im = is.getItemMeta();
		im.setDisplayName("§9"+Main.plugin.getConfig().getString("flicker")+"§7==>"
						+Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(13, is);
		
		is = new ItemStack(Material.CYAN_TERRACOTTA);
		im = is.getItemMeta();
		im.setDisplayName("§9"+Main.plugin.getConfig().getString("Type")+"§7==>"
						+Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(14, is);
		
		is = new ItemStack(Material.CYAN_TERRACOTTA);
		im = is.getItemMeta();
		im.setDisplayName("§9"+Main.plugin.getConfig().getString("FLINT_AND_STEEL")+"§7==>"
						+Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(15, is);
		
		is = new ItemStack(Material.CYAN_TERRACOTTA);
		im = is.getItemMeta();
		im.setDisplayName("§9"+Main.plugin.getConfig().getString("Time")+"§7==>"
						+Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(16, is);
		
		is = new ItemStack(Material.FIREWORK_ROCKET);
		// Everything on this rocket is read from the record at locationIndex and fireworkIndex, so
		// it shows the state saved in MainDate at the moment the menu is built.
		im = is.getItemMeta();
		// The name holds the indices as [location](firework). For example, locationIndex 2 and
		// fireworkIndex 5 give "[2](5)". The click handler cuts the numbers out between the
		// brackets and between the parentheses, so this format and slot 4 must stay in step with
		// it.
		im.setDisplayName("["+locationIndex+"]("+fireworkIndex+")");
		// Lore is a list of headings, each followed by its value lines. Time has six value lines,
		// and Power can have none.
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§9main color §7: ");
		// The test is on getColor, but the line shown is the stored label from getSc.
		if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getColor() == null) {
			lore.add("§7==>§cnot set");
		}else {
			lore.add(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getSc());
		}
		lore.add("§9FadeColors §7:");
		// The test is on getFadeColors, and the line shown is getfc as stored. The handler below
		// saves that label with the §7==> prefix already joined on, which is why no prefix is
		// added here.
		if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getFadeColors() == null) {
			lore.add("§7==>§cnot set");
		}else {
			lore.add(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getfc());
		}
		lore.add("§9Type §7:");
		if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getType() == null) {
			lore.add("§7==>§cnot set");
		}else {
			// Type is printed through string concatenation, so its own text form appears after the
			// arrow.
			lore.add("§7==>" + MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getType());
		}
		lore.add("§9Trail §7:");
		// Trail and flicker are booleans and always show TRUE or FALSE, never "not set".
		if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).isTrail()) {
			lore.add("§7==>§ATRUE");
		}else {
			lore.add("§7==>§cFALSE");
		}
		lore.add("§9Flicker §7:");
		if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).isflicker()) {
			lore.add("§7==>§ATRUE");
		}else {
			lore.add("§7==>§cFALSE");
		}
		lore.add("§9Power §7:");
		// Power 0 counts as not set, and 1 to 3 are shown. Any other value falls to default and
		// adds no line, so the Power heading is followed directly by the Time heading.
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
		default:
			break;
		}
		lore.add("§9Time §7:");
		// The six time parts are shown as stored, with no "not set" case like the fields above.
		lore.add("§7==>§bYear §7: §6"+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeY());
		lore.add("§7==>§bMonth §7: §6"+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeM());
		lore.add("§7==>§bDay §7: §6"+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeD());
		lore.add("§7==>§bHour §7: §6"+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeH());
		lore.add("§7==>§bMinute §7: §6"+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeMO());
		lore.add("§7==>§bSecond §7: §6"+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeS());
		im.setLore(lore);
		is.setItemMeta(im);
		// Slot 4 sits in the middle of the top border row, among the frame panes. The handler
		// reads the indices back from this slot of the clicked inventory, so each open menu
		// carries its own firework without shared state.
		inv.setItem(4, is);
		
		return inv;
	}



	//Events
	@EventHandler
	@SuppressWarnings("deprecation")
	public void onInventoryClick(InventoryClickEvent e) {
		// Skips clicks that were already cancelled before this listener saw them.
		if (!e.isCancelled()) {
			// The title match is the only test that the open menu is this one. getName and
			// getTitle are deprecated API, hence the suppression.
			if (e.getInventory().getName().equals(invName) && e.getInventory().getTitle().equals(invName)) {
				// Every click is cancelled, so nothing is put into an empty slot either.
				e.setCancelled(true);
				// An empty slot gives a null item. It is skipped.
				if (e.getCurrentItem() != null) {
					// An item without meta, or one in the player's own inventory, is no button.
					if (e.getCurrentItem().getItemMeta() != null && e.getRawSlot() < e.getInventory().getSize()) {
						// Each of the sixteen branches below tests a different material and
						// differs only in the Color it stores and the config key of its label.
						// Header items, glass panes and the rocket match no branch, so for them
						// the click ends up only cancelled.
						if (e.getCurrentItem().getType() == Material.INK_SAC) {
							// Display name of the rocket in slot 4, for example "[2](5)".
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							// indexOf("(") is 3 and indexOf(")") is 5, so substring(4, 5) gives
							// "5", the firework index.
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							// indexOf("[") is 0 and indexOf("]") is 2, so substring(1, 2) gives
							// "2", the location index.
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// Goes to the same record the rocket's lore was built from and sets
							// its fade colour. INK_SAC maps to BLACK.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.BLACK);
							// The label is stored with its arrow prefix because the FadeColors
							// line in the lore prints getfc unchanged.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("INK_SAC"));
							// Opens this page rebuilt with the new lore, then opens Trail's page
							// for the same indices. The later openInventory replaces the earlier
							// view, so the player ends on Trail's page with the fade colour
							// already saved.
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.ROSE_RED) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// ROSE_RED maps to RED.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.RED);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("ROSE_RED"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.CACTUS_GREEN) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// CACTUS_GREEN maps to GREEN.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.GREEN);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("CACTUS_GREEN"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.COCOA_BEANS) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// COCOA_BEANS maps to MAROON, not BROWN.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.MAROON);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("COCOA_BEANS"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.LAPIS_LAZULI) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// LAPIS_LAZULI maps to BLUE.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.BLUE);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("LAPIS_LAZULI"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.PURPLE_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// PURPLE_DYE maps to PURPLE.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.PURPLE);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("PURPLE_DYE"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.CYAN_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// CYAN_DYE maps to NAVY.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.NAVY);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("CYAN_DYE"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.LIGHT_GRAY_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// LIGHT_GRAY_DYE maps to SILVER.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.SILVER);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("LIGHT_GRAY_DYE"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.GRAY_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// GRAY_DYE maps to GRAY.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.GRAY);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("GRAY_DYE"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.SLIME_BALL) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// SLIME_BALL maps to OLIVE.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.OLIVE);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("SLIME_BALL"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.LIME_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// LIME_DYE maps to LIME.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.LIME);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("LIME_DYE"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.DANDELION_YELLOW) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// DANDELION_YELLOW maps to YELLOW.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.YELLOW);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("DANDELION_YELLOW"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.LIGHT_BLUE_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// LIGHT_BLUE_DYE maps to AQUA.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.AQUA);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("LIGHT_BLUE_DYE"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.MAGENTA_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// MAGENTA_DYE maps to FUCHSIA.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.FUCHSIA);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("MAGENTA_DYE"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.ORANGE_DYE) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// ORANGE_DYE maps to ORANGE.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.ORANGE);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("ORANGE_DYE"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
						if (e.getCurrentItem().getType() == Material.BONE_MEAL) {
							String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							fireworkIndex = fireworkIndex.substring((fireworkIndex.indexOf("("))+1, fireworkIndex.indexOf(")"));
							String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
							locationIndex = locationIndex.substring((locationIndex.indexOf("["))+1, locationIndex.indexOf("]"));
							// BONE_MEAL maps to WHITE, the last of the sixteen dye mappings.
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setFadeColors(Color.WHITE);
							MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setfc( "§7==>"+Main.plugin.getConfig().getString("BONE_MEAL"));
							e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
							// Like every branch, this ends on Trail's page, so picking a fade
							// colour always moves the player on to it.
							e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
						}
					}
				}
			}
		}
	}

	/**
	 * Puts one new red pane in slot Index, replacing whatever was there. getInventory uses it for
	 * the top and bottom border rows. Index must be a valid slot of inv, which is 0 to 53 for this
	 * menu.
	 */
	public static void addglassred(final Inventory inv, final int Index) {
		inv.setItem(Index, new ItemStack(Material.RED_STAINED_GLASS_PANE));
	}
}
