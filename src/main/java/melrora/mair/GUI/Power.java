/*
 * Builds and handles a 54-slot chest menu in which a player sets the power (1 to 3) of one
 * firework at one stored location. getInventory reads that firework from MainDate and shows its
 * settings as lore on a rocket in slot 4, whose display name carries the location and firework
 * indices. onInventoryClick, registered by the constructor, recognises the menu by its title,
 * reads the indices back from slot 4, writes the chosen power and sends the player on to the Time
 * menu. Main.plugin and its config must be ready before this class loads, and the constructor must
 * run before any getInventory call.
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

public class Power implements Listener {



    /**
     * Set only by the constructor, so getInventory fails on a null plugin if it is called before
     * any Power has been constructed.
     */
    private static JavaPlugin plugin;
    /**
     * Built once, when the class loads, from the FLINT_AND_STEEL config text. A config reload does
     * not change it, and the click handler needs it to match the menu title exactly.
     */
    private static String invName = "§8--§7---§4===§c===§7>§c§l"+ Main.plugin.getConfig().getString("FLINT_AND_STEEL") + "§7<§c===§4===§7---§8--";
    /**
     * Six rows of nine slots, numbered 0 to 53 row by row, so slot r*9+c is row r, column c.
     */
    private static int size = 6 * 9;



    /**
     * Registers this instance as a listener, so a Power must be constructed once for clicks to be
     * handled. Each further construction registers another listener.
     */
    public Power() {
        plugin = Main.plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }


    /**
     * Builds the 54-slot power menu for firework fireworkIndex of location locationIndex. Both indices
     * must be valid for MainDate.getlocationsDatas() and for that location's firework list, or the
     * list lookups below throw.
     */
    public static Inventory getInventory(int fireworkIndex,int locationIndex) {
        // The menu has no holder, so its title is the only thing the click handler can use to
        // recognise it.
        Inventory inv = plugin.getServer().createInventory(null, size, invName);





        inv.setItem(9 ,new ItemStack(Material.YELLOW_STAINED_GLASS_PANE));

        // Slots 0 to 9 cover the whole top row plus the first slot of the second row.
        for(int i=0;i<10;i++){
            addglassred(inv, i);
        }
        // Slots 45 to 53 cover the bottom row.
        for(int i=45;i<size;i++){
            addglassred(inv, i);
        }

        // Slots 9/17, 18/26, 27/35 and 36/44 are the first and last slots of rows 1 to 4. Together
        // with the two loops they complete a red frame around the menu.
        inv.setItem(9,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(17,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(18,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(26,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(27,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(35,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(36,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(44,new ItemStack(Material.RED_STAINED_GLASS_PANE));


        // The centre item at slot 22 is only a label; the click handler has no branch for flint
        // and steel.
        ItemStack is = new ItemStack(Material.FLINT_AND_STEEL);
        ItemMeta im = is.getItemMeta();
        im.setDisplayName(Main.plugin.getConfig().getString("FLINT_AND_STEEL"));
        is.setItemMeta(im);
        inv.setItem(22,is);


        is = new ItemStack(Material.GUNPOWDER,1);
        im = is.getItemMeta();
        im.setDisplayName(Main.plugin.getConfig().getString("FLINT_AND_STEEL") +" §7: §61");
        is.setItemMeta(im);
        // Slots 38, 40 and 42 hold 1, 2 and 3 gunpowder. onInventoryClick tells these buttons
        // apart by stack amount alone, not by name or slot, so each amount must equal the power it
        // stands for.
        inv.setItem(38,is);

        is = new ItemStack(Material.GUNPOWDER,2);
        im = is.getItemMeta();
        im.setDisplayName(Main.plugin.getConfig().getString("FLINT_AND_STEEL") +" §7: §62");
        is.setItemMeta(im);
        inv.setItem(40,is);

        is = new ItemStack(Material.GUNPOWDER,3);
        im = is.getItemMeta();
        im.setDisplayName(Main.plugin.getConfig().getString("FLINT_AND_STEEL") +" §7: §63");
        is.setItemMeta(im);
        inv.setItem(42,is);





        is = new ItemStack(Material.LIME_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9" + Main.plugin.getConfig().getString("color") + "§7==>" +Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
        is.setItemMeta(im);
        // Slots 10 to 16 hold labels that name the other settings. This class gives them no click
        // action.
        inv.setItem(10,is);
        is = new ItemStack(Material.LIME_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9" + Main.plugin.getConfig().getString("color2") + " §7==>" +Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(11,is);

        is = new ItemStack(Material.LIME_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9" + Main.plugin.getConfig().getString("Trail")+ "§7==>" +Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(12,is);

        is = new ItemStack(Material.LIME_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9" + Main.plugin.getConfig().getString("flicker")+ "§7==>" +Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(13,is);

        is = new ItemStack(Material.LIME_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9" + Main.plugin.getConfig().getString("Type")+ "§7==>" +Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(14,is);

        is = new ItemStack(Material.ANVIL);
        im = is.getItemMeta();
        im.setDisplayName("§9" + Main.plugin.getConfig().getString("FLINT_AND_STEEL") + "§7==>" +Main.plugin.getConfig().getString("ANVIL"));
        is.setItemMeta(im);
        inv.setItem(15,is);
        is = new ItemStack(Material.CYAN_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9" + Main.plugin.getConfig().getString("Time")+ "§7==>" +Main.plugin.getConfig().getString("CYAN_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(16,is);

        // the name "[location](firework)" is parsed back in onInventoryClick
        is = new ItemStack(Material.FIREWORK_ROCKET);
        im = is.getItemMeta();
        // For example, location 2 and firework 5 give the name "[2](5)". The handler takes the
        // text between the brackets as the location and the text between the parentheses as the
        // firework.
        im.setDisplayName("["+locationIndex+"](" + fireworkIndex+")");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§9main color §7: ");
        // Each setting adds a heading line and then a value line. A null colour, fade colour or
        // type shows a red "not set" in place of the value.
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getColor() == null) {
            lore.add("§7==>§cnot set");
        }else {
            lore.add(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getSc());
        }
        lore.add("§9FadeColors §7:");
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getFadeColors() == null) {
            lore.add("§7==>§cnot set");
        }else {
            lore.add(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getfc());
        }
        lore.add("§9Type §7:");
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getType() == null) {
            lore.add("§7==>§cnot set");
        }else {
            lore.add("§7==>" + MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getType());
        }
        lore.add("§9Trail §7:");
        // Trail and flicker are plain booleans, so they always show TRUE or FALSE and never "not
        // set".
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).isTrail() == true) {
            lore.add("§7==>§ATRUE");
        }else {
            lore.add("§7==>§cFALSE");
        }
        lore.add("§9Flicker §7:");
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).isflicker() == true) {
            lore.add("§7==>§ATRUE");
        }else {
            lore.add("§7==>§cFALSE");
        }
        lore.add("§9Power §7:");
        // A power of 0 shows as "not set". A value outside 0 to 3 matches no case, which leaves
        // the Power heading with no value line under it.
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






        lore.add("§9Time §7:");
        // The six time fields are added as stored, with no check or formatting, so an unset field
        // shows whatever its getter returns.
        lore.add("§7==>§bYear §7: " +"§6"+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeY());
        lore.add("§7==>§bMonth §7: " +"§6"+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeM());
        lore.add("§7==>§bDay §7: " +"§6"+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeD());
        lore.add("§7==>§bHour §7: " +"§6"+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeH());
        lore.add("§7==>§bMinute §7: " +"§6"+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeMO());
        lore.add("§7==>§bSecond §7: " +"§6"+ MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeS());
        im.setLore(lore);
        is.setItemMeta(im);
        // Slot 4 was filled with a red pane by the first loop; the rocket replaces it there.
        inv.setItem(4,is);



        return inv;
    }



    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // Both the name and the title must match invName. Events already cancelled by another
        // listener are left alone.
        if (e.isCancelled() || !e.getInventory().getName().equals(invName)
                || !e.getInventory().getTitle().equals(invName)) {
            return;
        }
        // Cancelled before any other check, so no item in this menu can be taken or moved,
        // including panes and items without meta, and none put into an empty slot.
        e.setCancelled(true);


        // Empty slots and the gunpowder in the player's own inventory are no buttons.
        if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || e.getRawSlot() >= e.getInventory().getSize()) {
            return;
        }











        // With the rocket named "[2](5)", this branch parses location 2 and firework 5 and sets
        // that firework's power to 1. The parse depends on slot 4 still holding the rocket that
        // getInventory placed.
        if (e.getCurrentItem().getType() == Material.GUNPOWDER && (e.getCurrentItem().getAmount() == 1)) {
            String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
            fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
            String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
            locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
            // Writes straight into the firework object held in the list that
            // MainDate.getlocationsDatas() returns, so every menu that reads that list sees the
            // new power.
            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setPower(1);
            // The rebuilt power menu is opened first and then replaced by the Time menu, so the
            // player ends up on the Time menu.
            e.getWhoClicked().openInventory(Power.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
            e.getWhoClicked().openInventory(Time.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
        }
        // Same steps as the branch above, but sets the power to 2.
        if (e.getCurrentItem().getType() == Material.GUNPOWDER && (e.getCurrentItem().getAmount() == 2)) {
            String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
            fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
            String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
            locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setPower(2);
            e.getWhoClicked().openInventory(Power.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
            e.getWhoClicked().openInventory(Time.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
        }
        // Same steps again, setting the power to 3. Only one branch can match, because a stack has
        // a single amount.
        if (e.getCurrentItem().getType() == Material.GUNPOWDER && (e.getCurrentItem().getAmount() == 3)) {
            String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
            fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
            String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
            locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setPower(3);
            e.getWhoClicked().openInventory(Power.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
            e.getWhoClicked().openInventory(Time.getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));

        }
    }








    /**
     * Puts a fresh red pane in the given slot and replaces whatever was there. getInventory uses
     * it for the top and bottom edges of the frame.
     */
    public static void addglassred(Inventory inv, int index) {
        inv.setItem(index, new ItemStack(Material.RED_STAINED_GLASS_PANE));
    }

}
