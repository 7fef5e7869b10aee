/*
 * Builds and handles a 54-slot chest menu for turning the flicker setting of one stored firework
 * on or off. getInventory draws a red glass border and a row of labelled buttons, then puts a
 * firework rocket in slot 4. That rocket's display name holds the location and firework indexes as
 * "[loc](fw)", and its lore lists the firework's current settings. onInventoryClick matches the
 * menu by its title and reads both indexes back from slot 4. A wool click writes the flag into
 * MainDate's data, and then the player is sent to the menu from Type.getInventory.
 */
package melrora.mair.GUI;

import java.util.ArrayList;

import org.bukkit.ChatColor;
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

public class flicker implements Listener {
	/**
	 * Set only by the constructor, so getInventory and the click handler need a flicker instance
	 * to have been built first, or createInventory is called on null.
	 */
	private static JavaPlugin plugin;
	/**
	 * Built once, when the class loads, from the "flicker" config entry, so Main.plugin must
	 * already be set by then. The click handler tells this menu apart from others only by
	 * comparing titles with this exact string.
	 */
	private static String invName=ChatColor.DARK_GRAY+"--"+ChatColor.GRAY+"---"+ChatColor.DARK_RED+"==="+ChatColor.RED+"==="+ChatColor.GRAY+">"+ChatColor.RED+ChatColor.BOLD+Main.plugin.getConfig().getString("flicker")+ChatColor.GRAY+"<"+ChatColor.RED+"==="+ChatColor.DARK_RED+"==="+ChatColor.GRAY+"---"+ChatColor.DARK_GRAY+"--";
	/**
	 * Six rows of nine slots; slot n sits in row n/9 and column n%9.
	 */
	private static int size=54;
	public flicker() {
		plugin=Main.plugin;			
		// Registering here is what makes onInventoryClick receive events, so one instance must
		// exist for clicks to be handled.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	/**
	 * Both indexes go straight into list get calls on MainDate's data, so an index that is out of
	 * range throws instead of giving an empty menu.
	 */
	public static Inventory getInventory(int fireworkIndex,int locationIndex) {	
		Inventory inv= plugin.getServer().createInventory(null, size, invName);
		inv.setItem(9, new ItemStack(Material.YELLOW_STAINED_GLASS_PANE));
		// add glasses
		for (int i = 0; i <10; i++) {
			addglassred(inv,i);
		}
		// Fills the bottom row, slots 45 to 53.
		for (int i = 45; i <size; i++) {
			addglassred(inv,i);
		}
		{inv.setItem(9, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(17, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(18, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(26, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(27, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(35, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(36, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		inv.setItem(44, new ItemStack(Material.RED_STAINED_GLASS_PANE));
		}
		// add sub items
		ItemStack is;
		ItemMeta im;
		{is=new ItemStack(Material.GLOWSTONE_DUST);
		im=is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("GLOWSTONE_DUST"));		
		is.setItemMeta(im);
		inv.setItem(22,is);

		// The click handler acts on this item's material alone, so any other RED_WOOL placed in
		// this menu would also switch flicker off.
		is=new ItemStack(Material.RED_WOOL);
		im=is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("RED_WOOL"));		
		is.setItemMeta(im);
		inv.setItem(38,is);

		is=new ItemStack(Material.LIME_WOOL);
		im=is.getItemMeta();
		im.setDisplayName(Main.plugin.getConfig().getString("LIME_WOOL"));		
		is.setItemMeta(im);
		inv.setItem(42,is);
		// second line
		is=new ItemStack(Material.LIME_TERRACOTTA);
		im=is.getItemMeta();
		im.setDisplayName(ChatColor.BLUE+Main.plugin.getConfig().getString("color")+ChatColor.GRAY+"==>"+Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(10, is);

		is=new ItemStack(Material.LIME_TERRACOTTA);
		im=is.getItemMeta();
		im.setDisplayName(ChatColor.BLUE+Main.plugin.getConfig().getString("color2")+" "+ChatColor.GRAY+"==>"+Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(11, is);

		is=new ItemStack(Material.LIME_TERRACOTTA);
		im=is.getItemMeta();
		im.setDisplayName(ChatColor.BLUE+Main.plugin.getConfig().getString("Trail")+ChatColor.GRAY+"==>"+Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(12, is);

		is=new ItemStack(Material.ANVIL);
		im=is.getItemMeta();
		im.setDisplayName(ChatColor.BLUE+Main.plugin.getConfig().getString("flicker")+ChatColor.GRAY+"==>"+Main.plugin.getConfig().getString("ANVIL"));
		is.setItemMeta(im);
		inv.setItem(13, is);

		is=new ItemStack(Material.CYAN_TERRACOTTA);
		im=is.getItemMeta();
		im.setDisplayName(ChatColor.BLUE+Main.plugin.getConfig().getString("Type")+ChatColor.GRAY+"==>"+Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(14, is);

		is=new ItemStack(Material.CYAN_TERRACOTTA);
		im=is.getItemMeta();
		im.setDisplayName(ChatColor.BLUE+Main.plugin.getConfig().getString("FLINT_AND_STEEL")+ChatColor.GRAY+"==>"+Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(15, is);

		is=new ItemStack(Material.CYAN_TERRACOTTA);
		im=is.getItemMeta();
		im.setDisplayName(ChatColor.BLUE+Main.plugin.getConfig().getString("Time")+ChatColor.GRAY+"==>"+Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
		is.setItemMeta(im);
		inv.setItem(16, is);
		}
		// add main item
		is=new ItemStack(Material.FIREWORK_ROCKET);
		im=is.getItemMeta();
		// The click handler parses both indexes back out of this name. For location 2 and firework
		// 5 it reads "[2](5)", and the text between "(" and ")" gives "5" while the text between
		// "[" and "]" gives "2".
		im.setDisplayName("["+locationIndex+"]("+fireworkIndex+")");
		ArrayList<String> lore=new ArrayList<>();
		{lore.add(ChatColor.BLUE+"main color "+ChatColor.GRAY+": ");
		// The null test is on getColor, but the text shown is getSc; a firework with a colour set
		// shows whatever getSc returns.
		if(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getColor()==null)
			lore.add(ChatColor.GRAY+"==>"+ChatColor.RED+"not set");
		else
			lore.add(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getSc());
		lore.add(ChatColor.BLUE+"FadeColors "+ChatColor.GRAY+":");
		if(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getFadeColors()==null)
			lore.add(ChatColor.GRAY+"==>"+ChatColor.RED+"not set");
		else
			lore.add(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getfc());
		lore.add(ChatColor.BLUE+"Type "+ChatColor.GRAY+":");
		if(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getType()==null)
			lore.add(ChatColor.GRAY+"==>"+ChatColor.RED+"not set");
		else
			lore.add(ChatColor.GRAY+"==>"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getType());
		lore.add(ChatColor.BLUE+"Trail "+ChatColor.GRAY+":");
		// Each boolean takes one line, shown as TRUE or FALSE, so these entries never read "not
		// set".
		if(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).isTrail()==true)
			lore.add(ChatColor.GRAY+"==>"+"\u00a7ATRUE");
		else
			lore.add(ChatColor.GRAY+"==>"+ChatColor.RED+"FALSE");
		lore.add(ChatColor.BLUE+"Flicker "+ChatColor.GRAY+":");
		if(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).isflicker()==true)
			lore.add(ChatColor.GRAY+"==>"+"\u00a7ATRUE");
		else
			lore.add(ChatColor.GRAY+"==>"+ChatColor.RED+"FALSE");
		lore.add(ChatColor.BLUE+"Power "+ChatColor.GRAY+":");
		// Only powers 0 to 3 add a line; any other value leaves the "Power :" header with nothing
		// under it.
		switch (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getPower()) {
		case 0:
			lore.add(ChatColor.GRAY+"==>"+ChatColor.RED+"not set");
			break;
		case 1:
			lore.add(ChatColor.GRAY+"==>"+ChatColor.AQUA+"Power "+ChatColor.GRAY+": "+ChatColor.GOLD+"1");
			break;
		case 2:
			lore.add(ChatColor.GRAY+"==>"+ChatColor.AQUA+"Power "+ChatColor.GRAY+": "+ChatColor.GOLD+"2");
			break;
		case 3:
			lore.add(ChatColor.GRAY+"==>"+ChatColor.AQUA+"Power "+ChatColor.GRAY+": "+ChatColor.GOLD+"3");
			break;
		}			
		lore.add(ChatColor.BLUE+"Time "+ChatColor.GRAY+":");
		// The time parts are added as they are, with no null check or formatting, and each one
		// gets its own lore line.
		lore.add(ChatColor.GRAY+"==>"+ChatColor.AQUA+"Year "+ChatColor.GRAY+": "+ChatColor.GOLD+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeY());
		lore.add(ChatColor.GRAY+"==>"+ChatColor.AQUA+"Month "+ChatColor.GRAY+": "+ChatColor.GOLD+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeM());
		lore.add(ChatColor.GRAY+"==>"+ChatColor.AQUA+"Day "+ChatColor.GRAY+": "+ChatColor.GOLD+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeD());
		lore.add(ChatColor.GRAY+"==>"+ChatColor.AQUA+"Hour "+ChatColor.GRAY+": "+ChatColor.GOLD+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeH());
		lore.add(ChatColor.GRAY+"==>"+ChatColor.AQUA+"Minute "+ChatColor.GRAY+": "+ChatColor.GOLD+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeMO());
		lore.add(ChatColor.GRAY+"==>"+ChatColor.AQUA+"Second "+ChatColor.GRAY+": "+ChatColor.GOLD+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeS());
		}
		im.setLore(lore);
		is.setItemMeta(im);
		// Slot 4 is the middle of the top border row and the only place the click handler looks
		// for the indexes.
		inv.setItem(4, is);
		// return
		return inv;
	}
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
	// Leaves clicks alone when another listener has already cancelled them.
	if(e.isCancelled())
	return;
	// Both the name and the title must equal invName exactly, so changing the "flicker" config
	// entry while menus are open stops them from matching.
	if(!(e.getInventory().getName().equals(invName)))
	return;
	if (!e.getInventory().getTitle().equals(invName))
	return;
	// Cancelling before the item checks keeps players from taking any item out of this menu,
	// border panes included.
	e.setCancelled(true);
	if (e.getCurrentItem() == null)
	return;
	// An item in the player's own inventory is no button.
	if(e.getCurrentItem().getItemMeta()==null || e.getRawSlot()>=e.getInventory().getSize())
	return;
	// Red wool turns flicker off, and lime wool below turns it on. Both read slot 4 of the open
	// menu, so that item must keep its "[loc](fw)" name.
	if(e.getCurrentItem().getType()==Material.RED_WOOL) {
		String fireworkIndex=e.getInventory().getItem(4).getItemMeta().getDisplayName();
		// Indexes come from the first "(" and the first ")". With "[2](5)" this gives "5", and
		// parseInt throws if the name has no such pair.
		fireworkIndex=fireworkIndex.substring(fireworkIndex.indexOf("(")+1, fireworkIndex.indexOf(")"));
		String locationIndex=e.getInventory().getItem(4).getItemMeta().getDisplayName();
		locationIndex=locationIndex.substring(locationIndex.indexOf("[")+1, locationIndex.indexOf("]"));
		// The change goes straight into the shared MainDate object, and nothing here saves it
		// anywhere else.
		MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setflicker(false);
		// The rebuilt menu is opened first, and the Type menu is opened straight after it. The
		// player is left looking at the Type menu.
		e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
		e.getWhoClicked().openInventory(Type.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
	}
	// Mirrors the red wool branch with the flag set to true; the parsing and reopen steps are the
	// same.
	if(e.getCurrentItem().getType()==Material.LIME_WOOL) {
		String fireworkIndex=e.getInventory().getItem(4).getItemMeta().getDisplayName();
		fireworkIndex=fireworkIndex.substring(fireworkIndex.indexOf("(")+1, fireworkIndex.indexOf(")"));
		String locationIndex=e.getInventory().getItem(4).getItemMeta().getDisplayName();
		locationIndex=locationIndex.substring(locationIndex.indexOf("[")+1, locationIndex.indexOf("]"));
		MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setflicker(true);
		e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
		e.getWhoClicked().openInventory(Type.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));		
	}
					
	}
	/**
	 * Each call creates a new pane stack, so slots share no ItemStack instance.
	 */
	public static void addglassred(Inventory inv,int index) {
		inv.setItem(index,new ItemStack(Material.RED_STAINED_GLASS_PANE));
	}
}
