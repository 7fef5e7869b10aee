/*
 * Builds and handles a 54-slot chest menu for changing the year, month, day, hour, minute and
 * second stored on one firework of one location in the MainDate location data. getInventory draws
 * a red glass border, a row of labels, +1 and -1 wool buttons, and a summary rocket at slot 4.
 * That rocket's name holds both indices, and its lore lists the firework's current settings. The
 * click listener recognizes the menu by its title, cancels every click, reads the indices back
 * from slot 4, changes the matching time field and its display string, and reopens a freshly built
 * menu; the emerald block moves on to Form2's menu. A Time must be constructed before getInventory
 * is used, because the constructor both sets the static plugin field and registers the listener.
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

/**
 * Instances serve only as event receivers; getInventory is static, so building the menu needs no
 * instance once the constructor has run at least once.
 */
public class Time implements Listener {

    /**
     * Set by the constructor and read by getInventory to create the inventory; it stays null until
     * the first Time is constructed, so getInventory called earlier throws a NullPointerException
     * at createInventory.
     */
    private static JavaPlugin plugin;

    /**
     * Computed once when the class is initialized, so Main.plugin and its config must be ready
     * before Time is first referenced, and later changes to the Time config key do not reach it.
     * The click handler recognizes the menu only by comparing titles with this exact string; if
     * the key is missing, string concatenation inserts the text null in its place.
     */
    private static String invName = "§8--§7---§4===§c===§7>§c§l" + Main.plugin.getConfig().getString("Time") + "§7<§c===§4===§7---§8--";
    /**
     * Six rows of nine slots, indices 0 to 53; the bottom border loop and the fixed side-slot
     * positions below assume this size.
     */
    private static int size = 54;



    public Time() {
        plugin = Main.plugin;
        // Each construction registers its own listener, so with more than one Time constructed,
        // every click in the menu runs the handler once per instance.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    /**
     * Builds a new menu on each call for the firework at position fireworkIndex in the firework
     * list of the location at position locationIndex. The arguments come firework first and
     * location second, the reverse of the [location](firework) name written on slot 4. Nothing is
     * kept between calls: the menu's only state is that name and the field values copied into its
     * lore, so both indices must name existing entries.
     */
    public static Inventory getInventory(int fireworkIndex, int locationIndex) {
        ItemStack is;
        ItemMeta im;
        // A null holder ties the inventory to no block or entity, so it is found again later only
        // through its title.
        Inventory inv = plugin.getServer().createInventory(null, size, invName);
        inv.setItem(9,new ItemStack(Material.YELLOW_STAINED_GLASS_PANE));
        // Fills the top row, slots 0 to 8, and also slot 9, the first slot of the second row.
        for(int i= 0 ; i<10 ; i++){
            addglassred(inv,i);
        }
        // Fills the bottom row, slots 45 to 53.
        for(int i= 45 ; i<size ; i++){
            addglassred(inv,i);
        }
        // Left and right edges of the four middle rows: row r spans slots 9r to 9r+8, so row 1
        // gives 9 and 17, row 2 gives 18 and 26, row 3 gives 27 and 35, and row 4 gives 36 and 44.
        inv.setItem(9,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(17,new ItemStack(Material.RED_STAINED_GLASS_PANE));

        inv.setItem(18,new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(26, new ItemStack(Material.RED_STAINED_GLASS_PANE));

        inv.setItem(27, new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(35, new ItemStack(Material.RED_STAINED_GLASS_PANE));

        inv.setItem(36, new ItemStack(Material.RED_STAINED_GLASS_PANE));
        inv.setItem(44, new ItemStack(Material.RED_STAINED_GLASS_PANE));

        is = new ItemStack(Material.CLOCK);
        im = is.getItemMeta();
        // The clock at slot 22 sits in the middle of the third row and splits the six +1 buttons
        // into slots 19 to 21 and 23 to 25; its name comes from config key CLOCK, and clicking it
        // changes nothing.
        im.setDisplayName(Main.plugin.getConfig().getString("CLOCK"));
        is.setItemMeta(im);
        inv.setItem(22,is);


        is = new ItemStack(Material.LIME_WOOL);
        im = is.getItemMeta();
        // The +1 buttons at slots 19, 20, 21, 23, 24 and 25 raise year, month, day, hour, minute
        // and second in that order. The click handler maps them by slot number alone, so moving an
        // item without changing the handler changes what it does.
        im.setDisplayName("§a+1");
        is.setItemMeta(im);
        inv.setItem(19,is);


        is = new ItemStack(Material.LIME_WOOL);
        im = is.getItemMeta();
        im.setDisplayName("§a+1");
        is.setItemMeta(im);
        inv.setItem(20,is);


        is = new ItemStack(Material.LIME_WOOL);
        im = is.getItemMeta();
        im.setDisplayName("§a+1");
        is.setItemMeta(im);
        inv.setItem(21,is);


        is = new ItemStack(Material.LIME_WOOL);
        im = is.getItemMeta();
        im.setDisplayName("§a+1");
        is.setItemMeta(im);
        inv.setItem(23,is);


        is = new ItemStack(Material.LIME_WOOL);
        im = is.getItemMeta();
        im.setDisplayName("§a+1");
        is.setItemMeta(im);
        inv.setItem(24,is);


        is = new ItemStack(Material.LIME_WOOL);
        im = is.getItemMeta();
        im.setDisplayName("§a+1");
        is.setItemMeta(im);
        inv.setItem(25,is);

        is = new ItemStack(Material.RED_WOOL);
        // Each -1 button sits exactly two rows, or 18 slots, below its +1 partner: slot 37 pairs
        // with 19 and slot 43 with 25. The handler matches these by slot too.
        im = is.getItemMeta();
        im.setDisplayName("§c-1");
        is.setItemMeta(im);
        inv.setItem(37,is);

        is = new ItemStack(Material.RED_WOOL);
        im = is.getItemMeta();
        im.setDisplayName("§c-1");
        is.setItemMeta(im);
        inv.setItem(38,is);

        is = new ItemStack(Material.RED_WOOL);
        im = is.getItemMeta();
        im.setDisplayName("§c-1");
        is.setItemMeta(im);
        inv.setItem(39,is);

        is = new ItemStack(Material.RED_WOOL);
        im = is.getItemMeta();
        im.setDisplayName("§c-1");
        is.setItemMeta(im);
        inv.setItem(41,is);

        is = new ItemStack(Material.RED_WOOL);
        im = is.getItemMeta();
        im.setDisplayName("§c-1");
        is.setItemMeta(im);
        inv.setItem(42,is);

        is = new ItemStack(Material.RED_WOOL);
        im = is.getItemMeta();
        im.setDisplayName("§c-1");
        is.setItemMeta(im);
        inv.setItem(43,is);

        is = new ItemStack(Material.RED_WOOL);
        im = is.getItemMeta();
        im.setDisplayName("§c-1");
        is.setItemMeta(im);
        inv.setItem(43,is);

        is = new ItemStack(Material.MUSIC_DISC_STRAD);
        // Label discs fill the row in between, nine slots under each +1 button; for example, slot
        // 28 under slot 19 names the year field through config key Y. They carry an empty lore
        // list, and clicking them changes nothing.
        im = is.getItemMeta();
        im.setDisplayName(Main.plugin.getConfig().getString("Y"));
        ArrayList<String> lore1 = new ArrayList<>();
        im.setLore(lore1);
        is.setItemMeta(im);
        inv.setItem(28,is);

        is = new ItemStack(Material.MUSIC_DISC_STRAD);
        im = is.getItemMeta();
        im.setDisplayName(Main.plugin.getConfig().getString("M"));
        im.setLore(lore1);
        is.setItemMeta(im);
        inv.setItem(29,is);

        is = new ItemStack(Material.MUSIC_DISC_STRAD);
        im = is.getItemMeta();
        im.setDisplayName(Main.plugin.getConfig().getString("D"));
        im.setLore(lore1);
        is.setItemMeta(im);
        inv.setItem(30,is);

        is = new ItemStack(Material.MUSIC_DISC_STRAD);
        im = is.getItemMeta();
        im.setDisplayName(Main.plugin.getConfig().getString("H"));
        im.setLore(lore1);
        is.setItemMeta(im);
        inv.setItem(32,is);

        is = new ItemStack(Material.MUSIC_DISC_STRAD);
        im = is.getItemMeta();
        im.setDisplayName(Main.plugin.getConfig().getString("MO"));
        im.setLore(lore1);
        is.setItemMeta(im);
        inv.setItem(33,is);

        is = new ItemStack(Material.MUSIC_DISC_STRAD);
        im = is.getItemMeta();
        im.setDisplayName(Main.plugin.getConfig().getString("S"));
        im.setLore(lore1);
        is.setItemMeta(im);
        inv.setItem(34,is);

        is = new ItemStack(Material.EMERALD_BLOCK);
        // The confirm button at slot 40, between the two groups of -1 buttons; the handler finds
        // it by its EMERALD_BLOCK type rather than by its slot.
        im = is.getItemMeta();
        im.setDisplayName(Main.plugin.getConfig().getString("ok"));
        im.setLore(lore1);
        is.setItemMeta(im);
        inv.setItem(40, is);

        is = new ItemStack(Material.LIME_TERRACOTTA);
        // Slots 10 to 15 form a row of labels from config keys, with slot 16 using ANVIL for the
        // time entry. The click handler has no branch for slots 10 to 16, so clicking them only
        // cancels the click.
        im = is.getItemMeta();
        im.setDisplayName("§9" + Main.plugin.getConfig().getString("color") + "§7==>" + Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(10, is);

        is = new ItemStack(Material.LIME_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9" + Main.plugin.getConfig().getString("color2") + " §7==>" + Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(11, is);

        is = new ItemStack(Material.LIME_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9" + Main.plugin.getConfig().getString("Trail") + "§7==>" + Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(12, is);

        is = new ItemStack(Material.LIME_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9" + Main.plugin.getConfig().getString("flicker") + "§7==>" + Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(13, is);

        is = new ItemStack(Material.LIME_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9" + Main.plugin.getConfig().getString("Type") + "§7==>" + Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(14, is);

        is = new ItemStack(Material.LIME_TERRACOTTA);
        im = is.getItemMeta();
        im.setDisplayName("§9" + Main.plugin.getConfig().getString("FLINT_AND_STEEL") + "§7==>" + Main.plugin.getConfig().getString("LIME_TERRACOTTA"));
        is.setItemMeta(im);
        inv.setItem(15, is);

        is = new ItemStack(Material.ANVIL);
        im = is.getItemMeta();
        im.setDisplayName("§9" + Main.plugin.getConfig().getString("Time") + "§7==>" + Main.plugin.getConfig().getString("ANVIL"));
        is.setItemMeta(im);
        inv.setItem(16, is);


        is = new ItemStack(Material.FIREWORK_ROCKET);
        // Slot 4 holds the summary item, which is the menu's only record of which firework it
        // edits.
        im = is.getItemMeta();
        // The indices are written as [location](firework) with no color codes, so the handler can
        // cut them out with indexOf. For example, locationIndex 2 and fireworkIndex 5 give [2](5),
        // and parsing back yields 2 and 5. Changing this format or the slot breaks every button in
        // the handler.
        im.setDisplayName("[" + locationIndex + "](" + fireworkIndex + ")");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§9main color §7: ");
        // Whether a color is set is tested with getColor, but the text shown comes from getSc and
        // is added just as returned.
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getColor() == null) {
            lore.add("§7==>§cnot set");
        } else {
            lore.add(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getSc());
        }

        lore.add("§9FadeColors §7:");
        // Fade colors follow the same pattern: getFadeColors decides between not set and the
        // string from getfc.
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getFadeColors() == null) {
            lore.add("§7==>§cnot set");
        } else {
            lore.add(MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getfc());
        }

        lore.add("§9Type §7:");
        // A null type shows not set; otherwise the type's string form follows the ==> prefix.
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getType() == null) {
            lore.add("§7==>§cnot set");
        } else {
            lore.add("§7==>" + MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getType());
        }

        lore.add("§9Trail §7:");
        // Trail and flicker are booleans, so they show TRUE or FALSE and never not set.
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).isTrail()) {
            lore.add("§7==>§ATRUE");
        } else {
            lore.add("§7==>§cFALSE");
        }

        lore.add("§9Flicker §7:");
        if (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).isflicker()) {
            lore.add("§7==>§ATRUE");
        } else {
            lore.add("§7==>§cFALSE");
        }

        lore.add("§9Power §7:");
        // A power of 0 reads as not set, and powers 1 to 3 print their number. Any other value
        // matches no case and leaves the Power heading with no line under it.
        switch (MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getPower()) {
            case 0: {
                lore.add("§7==>§cnot set");
                break;
            }
            case 1: {
                lore.add("§7==>§bPower §7: §61");
                break;
            }
            case 2: {
                lore.add("§7==>§bPower §7: §62");
                break;
            }
            case 3: {
                lore.add("§7==>§bPower §7: §63");
                break;
            }
        }
        lore.add("§9Time §7:");
        // These six lines are read from the stored time fields on every build, which is why the
        // handler reopens a new menu after each change: the open view would otherwise keep the old
        // values. Values appear as plain integers, with no padding and no range check.
        lore.add("§7==>§bYear §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeY());
        lore.add("§7==>§bMonth §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeM());
        lore.add("§7==>§bDay §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeD());
        lore.add("§7==>§bHour §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeH());
        lore.add("§7==>§bMinute §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeMO());
        lore.add("§7==>§bSecond §7: §6"+MainDate.getlocationsDatas().get(locationIndex).getFireworks().get(fireworkIndex).getTimeS());
        im.setLore(lore);
        is.setItemMeta(im);
        inv.setItem(4, is);

        return inv;
    }

    /**
     * Receives clicks in every inventory but acts only on this menu. Each branch reads both
     * indices again from the slot 4 name of the clicked inventory, changes the stored firework
     * data, and then replaces the player's view with a newly built menu.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // Clicks that another listener has already cancelled are left alone entirely.
        if (!e.isCancelled()) {
            // The menu is told apart from other inventories only by its title, checked through
            // both getName and getTitle. Any inventory opened with the same title would be treated
            // as this one.
            if (e.getInventory().getName().equals(invName) && e.getInventory().getTitle().equals(invName)) {
                // Any click is cancelled, on an empty slot too, so items can never be taken out
                // of or placed into this menu.
                e.setCancelled(true);
                if (e.getCurrentItem() != null) {
                    // Items without meta, such as empty air slots, are not acted on, beyond the
                    // cancel above; nor are the items of the player's own inventory, whose slot
                    // numbers are its own.
                    if (e.getCurrentItem().getItemMeta() == null || e.getRawSlot() >= e.getInventory().getSize()) {
                        return;
                    }
                    // Matched by item type rather than by slot. Only slot 40 holds an emerald
                    // block, and no later branch tests slot 40, so this click does nothing else.
                    if (e.getCurrentItem().getType().equals(Material.EMERALD_BLOCK)) {
                        // The firework index is parsed here, but only the location index is passed
                        // on.
                        String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
                        String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
                        // Opens Form2's menu for the same location, with 0 as its first argument.
                        // Integer.parseInt throws NumberFormatException if the slot 4 name is not
                        // in [n](n) form.
                        e.getWhoClicked().openInventory(Form2.getInventory(0, Integer.parseInt(locationIndex)));
                    }

                    // Slot 19 raises the year by one, with no upper limit, and then rebuilds its
                    // display string. For example, a year of 0 becomes 1, and the string ends in
                    // §6 1 after the config's Y label. The number and its string are set together,
                    // so the two agree.
                    if (e.getSlot() == 19) {
                        String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
                        String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
                        MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setTimeY(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeY()+1);
                        // The string is built from the value after the increment, read back
                        // through getTimeY.
                        MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setYs("§7==>" + Main.plugin.getConfig().getString("Y") + " §7:§6 " + MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeY());
                        // Opening the rebuilt menu replaces the current view, so the slot 4 lore
                        // shows the new value.
                        e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                        e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                    }
                    // Slot 37 lowers the year only while it is above zero, so this menu never
                    // takes it below 0. At 0 the click changes nothing, and the menu is not
                    // reopened.
                    if (e.getSlot() == 37) {
                        String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
                        String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
                        if(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeY()>0){
                            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setTimeY(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeY()-1);
                            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setYs("§7==>" + Main.plugin.getConfig().getString("Y") + " §7:§6 " + MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeY());
                            e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                            e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                        }
                    }


                    // Month counterpart of slot 19: raises the month field by one, with no limit,
                    // and writes its string with config label M.
                    if (e.getSlot() == 20) {
                        String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
                        String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
                        MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setTimeM(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeM()+1);
                        MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setMs("§7==>" + Main.plugin.getConfig().getString("M") + " §7:§6 " + MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeM());
                        e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                        e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                    }
                    // Month counterpart of slot 37, floored at zero: a month of 1 goes to 0, and
                    // further clicks then do nothing.
                    if (e.getSlot() == 38) {
                        String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
                        String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
                        if(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeM()>0){
                            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setTimeM(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeM()-1);
                            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setMs("§7==>" + Main.plugin.getConfig().getString("M") + " §7:§6 " + MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeM());
                            e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                            e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                        }
                    }

                    // Slot 21 raises the day field by one and rebuilds its string with config
                    // label D.
                    if (e.getSlot() == 21) {
                        String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
                        String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
                        MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setTimeD(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeD()+1);
                        MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setDs("§7==>" + Main.plugin.getConfig().getString("D") + " §7:§6 " + MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeD());
                        e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                        e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                    }
                    // Slot 39 lowers the day field only while it is above zero.
                    if (e.getSlot() == 39) {
                        String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
                        String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
                        if(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeD()>0){
                            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setTimeD(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeD()-1);
                            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setDs("§7==>" + Main.plugin.getConfig().getString("D") + " §7:§6 " + MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeD());
                            e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                            e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                        }
                    }


                    // Slot 23, to the right of the clock, raises the hour field with no cap at 23
                    // or any other value, and labels its string with config key H.
                    if (e.getSlot() == 23) {
                        String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
                        String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
                        MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setTimeH(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeH()+1);
                        MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setHs("§7==>" + Main.plugin.getConfig().getString("H") + " §7:§6 " + MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeH());
                        e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                        e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                    }
                    // Slot 41 lowers the hour field, floored at zero like the other -1 buttons.
                    if (e.getSlot() == 41) {
                        String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
                        String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
                        if(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeH()>0){
                            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setTimeH(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeH()-1);
                            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setHs("§7==>" + Main.plugin.getConfig().getString("H") + " §7:§6 " + MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeH());
                            e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                            e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                        }
                    }

                    // Slot 24 raises the field read by getTimeMO and labels its string with config
                    // key MO; the summary lore shows this field as Minute.
                    if (e.getSlot() == 24) {
                        String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
                        String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
                        MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setTimeMO(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeMO()+1);
                        MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setMos("§7==>" + Main.plugin.getConfig().getString("MO") + " §7:§6 " + MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeMO());
                        e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                        e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                    }
                    // Slot 42 lowers that same MO field only while it is above zero.
                    if (e.getSlot() == 42) {
                        String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
                        String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
                        if(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeMO()>0){
                            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setTimeMO(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeMO()-1);
                            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setMos("§7==>" + Main.plugin.getConfig().getString("MO") + " §7:§6 " + MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeMO());
                            e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                            e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                        }
                    }

                    // Slot 25 raises the seconds field, labelled with config key S, and does not
                    // wrap at 60.
                    if (e.getSlot() == 25) {
                        String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
                        String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
                        MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setTimeS(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeS()+1);
                        MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setSs("§7==>" + Main.plugin.getConfig().getString("S") + " §7:§6 " + MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeS());
                        e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                        e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                    }
                    // Slot 43 lowers the seconds field only while it is above zero, then rebuilds
                    // the menu like the other buttons.
                    if (e.getSlot() == 43) {
                        String fireworkIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        fireworkIndex = fireworkIndex.substring(fireworkIndex.indexOf("(") + 1, fireworkIndex.indexOf(")"));
                        String locationIndex = e.getInventory().getItem(4).getItemMeta().getDisplayName();
                        locationIndex = locationIndex.substring(locationIndex.indexOf("[") + 1, locationIndex.indexOf("]"));
                        if(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeS()>0){
                            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setTimeS(MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeS()-1);
                            MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).setSs("§7==>" + Main.plugin.getConfig().getString("S") + " §7:§6 " + MainDate.getlocationsDatas().get(Integer.parseInt(locationIndex)).getFireworks().get(Integer.parseInt(fireworkIndex)).getTimeS());
                            e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                            e.getWhoClicked().openInventory(getInventory(Integer.parseInt(fireworkIndex),Integer.parseInt(locationIndex)));
                        }

                    }
                }
            }
        }
    }


    /**
     * Places a new red glass pane at the given slot and replaces whatever was there; the two
     * border loops call it for each slot they cover.
     */
    public static void addglassred(Inventory inv , int index){
        inv.setItem(index,(new ItemStack(Material.RED_STAINED_GLASS_PANE)));
    }
}
