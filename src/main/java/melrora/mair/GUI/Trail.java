/*
 * Builds a 54-slot chest menu for editing one firework's trail flag and handles clicks in it.
 * getInventory looks up the firework by location index and firework index in MainDate. It frames
 * the menu with red panes, places buttons named from the plugin config, and writes a summary of
 * the firework's settings into the lore of the rocket in slot 4. The rocket's name encodes both
 * indices, and onInventoryClick reads them back from slot 4 to know which firework to change. The
 * constructor must run before getInventory, because it sets the shared static plugin and registers
 * the listener.
 */
package melrora.mair.GUI;

import java.util.ArrayList;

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

public class Trail implements Listener {
    /**
     * Shared by every instance and null until the constructor runs, so calling getInventory
     * earlier throws a NullPointerException at createInventory.
     */
    private static JavaPlugin plugin;
    /**
     * Built once when the class loads, from the config key Trail, so Main.plugin must already be
     * set by then, and a later config reload does not change it. The click handler recognises this
     * menu only by comparing titles with this string.
     */
    private static String invName = "§8--§7---§4===§c===§7>§c§l"+Main.plugin.getConfig().getString("Trail")+"§7<§c===§4===§7---§8--";
    /**
     * Six rows of nine slots: slot n sits in row n/9 and column n%9.
     */
    private static int size = 54;
    /**
     * Stores the plugin for getInventory and registers this object to receive inventory click
     * events.
     */
    public Trail(){
        Trail.plugin = Main.plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    /**
     * Builds a new menu on each call and caches nothing, so the lore shows the stored firework
     * data as it is at the moment of the call.
     */
    public static Inventory getInventory(int fireworkIndex,int locationIndex){
        Inventory inv = plugin.getServer().createInventory(null,size,invName);
        inv.setItem(9,new ItemStack(Material.YELLOW_STAINED_GLASS_PANE));
        // Slots 0 to 9 cover the whole top row plus the first slot of the second row.
        for (int i=0;i<10;i++)
            addglassred(inv,i);


        // Slots 45 to 53 are the bottom row.
        for (int i=45;i<size;i++)
            addglassred(inv,i);

        // Left and right edge panes for rows one to four. For example, 17 is row 1, column 8, and
        // 44 is row 4, column 8.
        inv.setItem(9,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(17,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(18,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(26,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(27,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(35,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(36,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(44,new ItemStack(Material.RED_STAINED_GLASS_PANE));

        // Centre button named from the config key DIAMOND; the click handler reacts only to the
        // two wool buttons, so clicking this one does nothing.
        ItemStack is = new ItemStack(Material.DIAMOND);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName(Main.plugin.getConfig().getString("DIAMOND"));
        is.setItemMeta(im);
        inv.setItem(22,is);

        is = new ItemStack(Material.RED_WOOL);
        // Red wool in slot 38 is the button that turns the trail off.
        im = is.getItemMeta();
        im.setDisplayName(Main.plugin.getConfig().getString("RED_WOOL"));
        is.setItemMeta(im);
        inv.setItem(38,is);

        is = new ItemStack(Material.LIME_WOOL);
        // Lime wool in slot 42 is the button that turns the trail on.
        im = is.getItemMeta();
        im.setDisplayName(Main.plugin.getConfig().getString("LIME_WOOL"));
        is.setItemMeta(im);
        inv.setItem(42,is);

        is = new ItemStack(Material.LIME_TERRACOTTA);
        im = is.getItemMeta();
        // Slots 10 to 16 hold a row of labelled items. Each label is a config value for a setting,
        // then an arrow, then the config text for the block. The click handler gives none of them
        // an action.
        im.setDisplayName("§9"+Main.plugin.getConfig().getString("color")+"§7==>"+Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(10,is);

        is = new ItemStack(Material.LIME_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9"+Main.plugin.getConfig().getString("color2")+" §7==>"+Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(11,is);

        is = new ItemStack(Material.ANVIL);
        im = is.getItemMeta();
        im.setDisplayName("§9"+Main.plugin.getConfig().getString("Trail")+"§7==>"+Main.plugin.getConfig().getString("ANVIL"));
        is.setItemMeta(im);
        inv.setItem(12,is);

        is = new ItemStack(Material.CYAN_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9"+Main.plugin.getConfig().getString("flicker")+"§7==>"+Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(13,is);

        is = new ItemStack(Material.CYAN_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9"+Main.plugin.getConfig().getString("Type")+"§7==>"+Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(14,is);

        is = new ItemStack(Material.CYAN_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9"+Main.plugin.getConfig().getString("FLINT_AND_STEEL")+"§7==>"+Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(15,is);

        is = new ItemStack(Material.CYAN_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9"+Main.plugin.getConfig().getString("Time")+"§7==>"+Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(16,is);



        is = new ItemStack(Material.FIREWORK_ROCKET);
        im = is.getItemMeta();
        // the name carries "[location](firework)" so the click handler can find the firework again
        im.setDisplayName("["+locationIndex+"]("+fireworkIndex+")");
        // The lore alternates header lines and value lines; a null colour, fade colour or type
        // shows not set in place of a value.
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§9main color §7: ");
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getColor()==null) lore.add("§7==>§cnot set");
        else lore.add(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getSc());
        lore.add("§9FadeColors §7:");
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getFadeColors()==null) lore.add("§7==>§cnot set");
        else lore.add(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getfc());
        lore.add("§9Type §7:");
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getType()==null) lore.add("§7==>§cnot set");
        else lore.add("§7==>"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getType());
        lore.add("§9Trail §7:");
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).isTrail()) lore.add("§7==>§ATRUE");
        else lore.add("§7==>§cFALSE");
        lore.add("§9Flicker §7:");
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).isflicker()) lore.add("§7==>§ATRUE");
        else lore.add("§7==>§cFALSE");
        lore.add("§9Power §7:");
        // Power 0 shows not set and 1 to 3 show the number; for any other value only the Power
        // header is written.
        switch (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getPower()){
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

        lore.add("§9Time §7:");
        // The six time parts are appended exactly as the getters return them, with no padding or
        // range check.
        lore.add("§7==>§bYear §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeY());
        lore.add("§7==>§bMonth §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeM());
        lore.add("§7==>§bDay §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeD());
        lore.add("§7==>§bHour §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeH());
        lore.add("§7==>§bMinute §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeMO());
        lore.add("§7==>§bSecond §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeS());


        im.setLore(lore);
        is.setItemMeta(im);
        // Slot 4 is the top centre. The click handler reads both indices back from this item's
        // name, so the summary must stay in this slot.
        inv.setItem(4,is);

        return inv;
    }



    /**
     * Called for clicks in any inventory; only a menu whose title equals invName is handled.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e){
        if(e.isCancelled()) return;
        // Both getName and getTitle must equal invName; getCurrentItem is null when the click is
        // outside any slot or on an empty one.
        if(e.getInventory().getName().equals(invName) && e.getInventory().getTitle().equals(invName)){
            // Cancelling before the other checks keeps every item in this menu from being taken or
            // moved, even when the click is then ignored.
            e.setCancelled(true);
            // An empty slot, an item without meta or one in the player's own inventory is no button.
            if (e.getCurrentItem()==null || e.getCurrentItem().getItemMeta()==null || e.getRawSlot()>=e.getInventory().getSize()) return;
            if (e.getCurrentItem().getType()== Material.RED_WOOL){

                // For a name like [3](7), the text between the parentheses gives fireworkIndex 7.
                String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(")+1,fireworkIndex.indexOf(")"));


                String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                // The text between the square brackets gives locationIndex 3.
                locationIndex = locationIndex.substring(locationIndex.indexOf("[")+1,locationIndex.indexOf("]"));
                // Writes the flag straight onto the stored firework object. Then a fresh menu is
                // built from the updated data, and the flicker menu is opened with the same two
                // indices.
                MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setTrail(false);
                e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                e.getWhoClicked().openInventory(flicker.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
            }
            // Same index parsing and reopening as the red wool branch, but stores true for the
            // trail.
            if (e.getCurrentItem().getType()==Material.LIME_WOOL){
                String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(")+1,fireworkIndex.indexOf(")"));


                String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                locationIndex = locationIndex.substring(locationIndex.indexOf("[")+1,locationIndex.indexOf("]"));
                MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setTrail(true);
                e.getWhoClicked().openInventory(Trail.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                e.getWhoClicked().openInventory(flicker.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
            }
        }
    }
    /**
     * Used for the top and bottom frame rows; it replaces whatever the slot held before.
     */
    public static void addglassred(Inventory inv,int index){
        inv.setItem(index,new ItemStack(Material.RED_STAINED_GLASS_PANE));
    }
}
