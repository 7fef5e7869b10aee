/*
 * Builds and handles a 54-slot chest menu in which a player picks the burst shape of one stored
 * firework. getInventory draws a red glass border, five shape buttons and a row of status items.
 * In slot 4 it places a rocket whose name carries the location and firework indices and whose lore
 * lists that firework's current settings, read from MainDate. onInventoryClick recognises the menu
 * by its title, reads the indices back from the slot 4 rocket, writes the chosen
 * FireworkEffect.Type into the shared MainDate data and moves the player on to the Power menu. A
 * Type must be constructed before getInventory is called, because the constructor sets the static
 * plugin and registers the listener.
 */
package melrora.mair.GUI;

import java.util.ArrayList;

import org.bukkit.FireworkEffect;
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

public class Type implements Listener {

	
	/**
	 * Set only by the constructor; until a Type is constructed it is null and getInventory fails
	 * at plugin.getServer().
	 */
	private static JavaPlugin plugin;
	/**
	 * Built once when the class loads, from the config entry Type, so Main.plugin must already be
	 * set by then, and later config reloads do not change it. The click handler tells this menu
	 * apart from others only by exact equality with this string.
	 */
	private static String invName = "§8--§7---§4===§c===§7>§c§l"+Main.plugin.getConfig().getString("Type")+"§7<§c===§4===§7---§8--";
	/**
	 * Six rows of nine slots; a slot number is row * 9 + column.
	 */
	private static int size = 54;

	/**
	 * Each construction registers one more listener with the server, so several instances would
	 * each handle the same click.
	 */
	public Type() {
		plugin=Main.plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	/**
	 * fireworkIndex selects the firework inside the location at locationIndex; both must be valid
	 * list positions or the lookups throw.
	 */
	public static Inventory getInventory(int fireworkIndex,int locationIndex) {
		Inventory inv = plugin.getServer().createInventory(null, size, invName);
		
		
		inv.setItem(9, new ItemStack(Material.YELLOW_STAINED_GLASS_PANE));

		// Fills slots 0 to 9: the whole top row plus the first slot of the second row, which
		// replaces the pane set just above.
		for (int i = 0; i < 10; i++) {
			addglassred(inv, i);
		}

		// Fills the bottom row, slots 45 to 53.
		for (int i = 45; i < size; i++) {
			addglassred(inv, i);
		}

		// Left column (column 0 gives 9, 18, 27, 36) and right column (column 8 gives 17, 26, 35,
		// 44), closing the border around the inner 7 by 4 area.
		inv.setItem(9, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(17, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(18, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(26, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(27, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(35, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(36, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(44, new ItemStack(Material.RED_STAINED_GLASS_PANE));
	
		// Shape buttons. The click handler identifies them only by material, so the configured
		// names are labels only: moving a button to another slot keeps it working, while changing
		// its material stops it.
		ItemStack is=new ItemStack(Material.SNOWBALL);
		ItemMeta im=is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("SNOWBALL"));
		is.setItemMeta(im);
		inv.setItem(19, is);
		
		is=new ItemStack(Material.CREEPER_HEAD);
		im=is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("CREEPER_HEAD"));
		is.setItemMeta(im);
		inv.setItem(22, is);
		
		is=new ItemStack(Material.FIRE_CHARGE);
		im=is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("FIRE_CHARGE"));
		is.setItemMeta(im);
		inv.setItem(25, is);
		
		is=new ItemStack(Material.NETHER_STAR);
		im=is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("NETHER_STAR"));
		is.setItemMeta(im);
		inv.setItem(38, is);
		
		is=new ItemStack(Material.FEATHER);
		im=is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("FEATHER"));
		is.setItemMeta(im);
		inv.setItem(42, is);
		
		
		// Slots 10 to 16 form a status row, each label joining a config step name with a config
		// suffix. The handler matches none of these materials, so clicking them does nothing
		// beyond the cancel.
		is=new ItemStack(Material.LIME_TERRACOTTA);
		im=is.getItemMeta();
		im.setDisplayName("§9"+Main.plugin.getConfig().getString("color")+"§7==>"+Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(10, is);
		
		is=new ItemStack(Material.LIME_TERRACOTTA);
		im=is.getItemMeta();
		im.setDisplayName("§9"+Main.plugin.getConfig().getString("color2")+" §7==>"+Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(11, is);
		
		is=new ItemStack(Material.LIME_TERRACOTTA);
		im=is.getItemMeta();
		im.setDisplayName("§9"+Main.plugin.getConfig().getString("Trail")+"§7==>"+Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(12, is);
		
		is=new ItemStack(Material.LIME_TERRACOTTA);
		im=is.getItemMeta();
		im.setDisplayName("§9"+Main.plugin.getConfig().getString("flicker")+"§7==>"+Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(13, is);
		
		is=new ItemStack(Material.ANVIL);
		im=is.getItemMeta();
		im.setDisplayName("§9"+Main.plugin.getConfig().getString("Type")+"§7==>"+Main.plugin.getConfig().getString("ANVIL"));
		is.setItemMeta(im);
		inv.setItem(14, is);
		
		is=new ItemStack(Material.CYAN_TERRACOTTA);
		im=is.getItemMeta();
		im.setDisplayName("§9"+Main.plugin.getConfig().getString("FLINT_AND_STEEL")+"§7==>"+Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(15, is);
		
		is=new ItemStack(Material.CYAN_TERRACOTTA);
		im=is.getItemMeta();
		im.setDisplayName("§9"+Main.plugin.getConfig().getString("Time")+"§7==>"+Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(16, is);
		
		// The display name "[locationIndex](fireworkIndex)" is the only place the click handler
		// reads the indices back from, so its bracket format must not change; e.g. location 3, firework 1
		// gives "[3](1)".
		is=new ItemStack(Material.FIREWORK_ROCKET);
		im=is.getItemMeta();
		im.setDisplayName("["+locationIndex+"]("+fireworkIndex+")");
		ArrayList<String> lore = new ArrayList<>();
			lore.add("§9main color §7: ");
		// Each setting gets a header line and then a value line. A null colour, fade colour or
		// type shows as not set; otherwise the firework's own formatted text is used.
		if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getColor()==null) {
			lore.add("§7==>§cnot set");
		}else {
			lore.add(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getSc());
		}
			lore.add("§9FadeColors §7:");
		if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getFadeColors()==null) {
			lore.add("§7==>§cnot set");
		}else {
			lore.add(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getfc());
		}
			lore.add("§9Type §7:");
		if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getType()==null) {
			lore.add("§7==>§cnot set");
		}else {
			lore.add("§7==>"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getType());
		}
			lore.add("§9Trail §7:");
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
		// Only powers 0 to 3 add a value line; for example, power 2 adds the Power : 2 line, while
		// any other value leaves the Power header with nothing under it.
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
			// Time parts are printed exactly as stored, with no padding or range check.
			lore.add("§7==>§bYear §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeY());
			lore.add("§7==>§bMonth §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeM());
			lore.add("§7==>§bDay §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeD());
			lore.add("§7==>§bHour §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeH());
			lore.add("§7==>§bMinute §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeMO());
			lore.add("§7==>§bSecond §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeS());
		im.setLore(lore);	
		is.setItemMeta(im);
		// Placed after the border loops, which had filled slot 4 with red glass; setting it before
		// them would lose the rocket.
		inv.setItem(4, is);
		
		

		
		return inv;
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// Events already cancelled by another listener are left alone.
		if (!e.isCancelled()) {
			// Compares both getName and getTitle with invName. Because invName comes from config,
			// any other menu given the same configured title is handled here too.
			if(e.getInventory().getName().equals(invName) && e.getInventory().getTitle().equals(invName)) {
				// Cancelling before any other check stops the player taking or placing items while
				// this menu is on top, including the glass, labels and rocket.
				e.setCancelled(true);
				if (e.getCurrentItem() !=null) {
					// Items without meta, such as air, and items in the player's own inventory are
					// no buttons.
					if (e.getCurrentItem().getItemMeta() ==null || e.getRawSlot() >= e.getInventory().getSize()) {
						return;
					}
				
				// The five branches differ only in material and shape: SNOWBALL gives BALL,
				// CREEPER_HEAD gives CREEPER, FIRE_CHARGE gives BALL_LARGE, NETHER_STAR gives STAR
				// and FEATHER gives BURST. Since the materials differ, at most one branch runs per
				// click.
				if (e.getCurrentItem().getType()==Material.SNOWBALL) {
					// Recovers fireworkIndex from between the parentheses of the slot 4 rocket name;
					// a name without them makes substring throw.
					String fireworkIndex=e.getInventory().getItem(4).getItemMeta().getDisplayName();
					// For the name [3](1), indexOf("(") is 3 and indexOf(")") is 5, so
					// substring(4, 5) gives 1. Anything other than digits there makes parseInt
					// throw NumberFormatException.
					fireworkIndex=fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
					// Recovers locationIndex from between the square brackets of the same name.
					String locationIndex=e.getInventory().getItem(4).getItemMeta().getDisplayName();
					// For [3](1), "[" sits at 0 and "]" at 2, so substring(1, 2) gives 3.
					locationIndex=locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
					// The shape is written into the shared MainDate record before any menu is
					// built, so the menus opened next already show it.
					MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setType(FireworkEffect.Type.BALL);
					// The Type menu is rebuilt with the updated lore, and the Power menu is opened
					// right after it. The second openInventory call leaves the Power menu in front
					// as the next step.
					e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
					e.getWhoClicked().openInventory(Power.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
				}
				if (e.getCurrentItem().getType()==Material.CREEPER_HEAD) {
					String fireworkIndex=e.getInventory().getItem(4).getItemMeta().getDisplayName();
					fireworkIndex=fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
					String locationIndex=e.getInventory().getItem(4).getItemMeta().getDisplayName();
					locationIndex=locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
					MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setType(FireworkEffect.Type.CREEPER);
					e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
					e.getWhoClicked().openInventory(Power.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
				}
				
				if (e.getCurrentItem().getType()==Material.FIRE_CHARGE) {
					String fireworkIndex=e.getInventory().getItem(4).getItemMeta().getDisplayName();
					fireworkIndex=fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
					String locationIndex=e.getInventory().getItem(4).getItemMeta().getDisplayName();
					locationIndex=locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
					MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setType(FireworkEffect.Type.BALL_LARGE);
					e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
					e.getWhoClicked().openInventory(Power.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
				}
				
				if (e.getCurrentItem().getType()==Material.NETHER_STAR) {
					String fireworkIndex=e.getInventory().getItem(4).getItemMeta().getDisplayName();
					fireworkIndex=fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
					String locationIndex=e.getInventory().getItem(4).getItemMeta().getDisplayName();
					locationIndex=locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
					MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setType(FireworkEffect.Type.STAR);
					e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
					e.getWhoClicked().openInventory(Power.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
				}
				
				if (e.getCurrentItem().getType()==Material.FEATHER) {
					String fireworkIndex=e.getInventory().getItem(4).getItemMeta().getDisplayName();
					fireworkIndex=fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
					String locationIndex=e.getInventory().getItem(4).getItemMeta().getDisplayName();
					locationIndex=locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
					MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setType(FireworkEffect.Type.BURST);
					e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex), Integer.parseInt(locationIndex)));
					e.getWhoClicked().openInventory(Power.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
				}
				}
			}
		}
	}
	
	/**
	 * Shared by the border loops; puts a new red pane at index, replacing whatever the slot held.
	 */
	public static void addglassred(Inventory inv,int index){
		inv.setItem(index, new ItemStack(Material.RED_STAINED_GLASS_PANE));
	}
	
}
