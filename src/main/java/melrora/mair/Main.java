/*
 * Acts as the plugin's entry point. On enable it writes the bundled language files, registers the
 * stick listener, restores saved firework points from config.yml into MainDate, builds the GUI
 * menus and starts the particle task that marks each point. The /fw and /fireworks commands
 * require firework.adman and let a sender show credits and help, reload config text, start or stop
 * every configured firework, save the points, or open the menu. Points persist as numbered
 * Location entries holding world, X, Y and Z: save writes them on command and on disable, and
 * loadConfig reads them back in index order. The two static spawnFireworks helpers turn either a
 * fixed effect or a MyFirework's settings into spawned firework entities.
 */
package melrora.mair;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

import melrora.mair.Date.LocationDate;
import melrora.mair.Date.MainDate;
import melrora.mair.Date.MyFirework;
import melrora.mair.GUI.Form;
import melrora.mair.GUI.Form2;
import melrora.mair.GUI.Power;
import melrora.mair.GUI.Time;
import melrora.mair.GUI.Trail;
import melrora.mair.GUI.Type;
import melrora.mair.GUI.color;
import melrora.mair.GUI.color2;
import melrora.mair.GUI.flicker;

public class Main extends JavaPlugin {
    /**
     * Set by "ipfire start" once at least one firework has been started, and cleared by "ipfire
     * stop". While it is false, stop only reports that nothing is running.
     */
    private boolean isstart = false;
    /**
     * Static handle assigned in onEnable, so save and the stick listener can reach the config; it
     * is null until the plugin is enabled.
     */
    public static JavaPlugin plugin;
    /**
     * Handle of the repeating particle task started at the end of onEnable.
     */
    private BukkitTask ParticleTask;

    @Override
    public void onEnable() {
        // Creates the Language folder under the data folder before the bundled language files are
        // written into it.
        new File(getDataFolder()+File.separator+"Language").mkdir();
        // Passing true overwrites these files on every enable, so local edits to them do not
        // survive a restart, unlike config.yml below.
        saveResource("Language/English_config.yml",true);
        saveResource("Language/中文_config.yml",true);
        saveResource("Language/1Language_Tutorial.txt",true);
        saveResource("Language/日本語_config.yml",true);
        // Assigned before the listener and menus are created so that code reaching Main.plugin
        // later finds it set.
        plugin = this;
        //注册事件
        getServer().getPluginManager().registerEvents(new playstick(),this);
        // Plugin startup logic
        loadConfig();
        // Each menu is constructed only for what its constructor does; the instances are not kept
        // here.
        new Form();
        new Form2();
        new color();
        new color2();
        new Trail();
        new Power();
        new flicker();
        new Type();
        new Time();
        // Starts at once and repeats every 5 ticks, which is four runs a second at the normal 20
        // ticks per second.
        ParticleTask = new FwParticle().runTaskTimer(plugin,0,5);
    }

    @Override
    public void onDisable() {
        // Writes the current points to config.yml so they are read back by loadConfig on the next
        // enable.
        save();
    }

    /**
     * Rebuilds the point list from config.yml, clearing it first so a second load does not
     * duplicate points. It scans Location.0, Location.1 and so on, and stops at the first index
     * that has no key. For example, with Location.0 to Location.2 present, the scan ends when
     * Location.3 is missing.
     */
    private void loadConfig() {
        // The default config is copied only when none exists, so existing settings and saved
        // points are kept.
        if (!new File(getDataFolder()+File.separator+"config.yml").exists()) {
            saveResource("config.yml",true);
        }
        MainDate.getLocations().clear();
        int i = 0;
        while (true) {
            String key = "Location."+i;
            if (getConfig().getKeys(true).contains(key)) {
                // A point whose world is not loaded is left out: it could be neither marked, shown nor saved.
                if (this.getServer().getWorld(getConfig().getString(key+".world"))!=null)
                MainDate.addLocation(new Location(this.getServer().getWorld(getConfig().getString(key+".world")),
                        getConfig().getDouble(key+".X"),
                        getConfig().getDouble(key+".Y"),
                        getConfig().getDouble(key+".Z")
                ));
                // The index advances even when a point is skipped for an unloaded world, so one
                // missing world does not end the scan.
                i++;
            } else break;
        }
    }

    /**
     * Suggests subcommands for the first argument and start or stop after ipfire; anything else
     * gets no suggestions.
     */
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        ArrayList<String> completions = new ArrayList<String> ();
        if (args.length==1){
            completions.add("by");
            completions.add("help");
            completions.add("reload");
            completions.add("ipfire");
            completions.add("save");
            completions.add("openmenu");
        }
        // For ipfire the list returns before filtering, so both start and stop are offered
        // whatever has been typed.
        if (args.length==2){
            switch (args[0]){
                case "ipfire":{
                    completions.add("start");
                    completions.add("stop");
                    return completions;
                }
            }
        }
        // Keeps only suggestions that begin with the last typed argument: "re" keeps reload and
        // drops the rest, and an empty argument keeps all six.
        ArrayList<String> unmatched = new ArrayList<String>();
        for (String s : completions){
            if (s.indexOf(args[args.length-1])!=0){
                unmatched.add(s);
            }
        }
        unmatched.forEach(completions::remove);
        return completions;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only the fw and fireworks labels are handled; any other label falls through to return
        // true without a reply.
        switch (label.toLowerCase()) {
            case"fw":
            case"fireworks": {
                // Without firework.adman the sender only gets the "no2" message and nothing else
                // runs.
                if (sender.hasPermission("firework.adman")==false){
                    sender.sendMessage("§c"+getConfig().getString("no2"));
                }
                else {
                    if (args.length==0){
                        sender.sendMessage("§f[§bfireworks§f]§6"+getConfig().getString("help2"));
                        return true;
                    }
                    // Subcommand names are matched case-sensitively, because args[0] is not
                    // lower-cased.
                    if (args.length>=1){
                        switch (args[0]){
                            case"by":
                            {
                                sender.sendMessage("§b§l<======================>" );
                                sender.sendMessage("    " );
                                sender.sendMessage("              §f§lBy§7:§6§lAldwyn" );
                                sender.sendMessage("    " );
                                sender.sendMessage("                §e§l版本§7:§9V"+getConfig().getString("version") );
                                sender.sendMessage("    " );
                                // Clickable chat components are sent through the player's spigot
                                // handle, so a console sender sees only the plain lines.
                                if ((sender instanceof Player)) {
                                    TextComponent message = new TextComponent("            §7==> §cYouTube §7<==");
                                    message.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://channel.example/fireworks"));
                                    message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§cClick Me~").create()));
                                    ((Player)sender).spigot().sendMessage(message);
                                }
                                if ((sender instanceof Player)) {
                                    TextComponent message = new TextComponent("           §7==> §9FaceBook §7<==");
                                    message.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://social.example/fireworks-author"));
                                    message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§9Click Me~").create()));
                                    ((Player)sender).spigot().sendMessage(message);
                                }
                                sender.sendMessage("    " );
                                sender.sendMessage("§b§l<======================>" );
                                break;
                            }
                            case "help":{
                                sender.sendMessage("§b§l<=============§f[§bfireworks§f]§b§l=============>");
                                sender.sendMessage("    " );
                                // Each help entry is a clickable line that puts its command into
                                // the player's chat box; the console gets only the h7 line and the
                                // borders.
                                if ((sender instanceof Player)) {
                                    TextComponent message = new TextComponent("  §f/fw help §7- §6"+getConfig().getString("h1"));
                                    message.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/fw help"));
                                    message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§6/fw help").create()));
                                    ((Player)sender).spigot().sendMessage(message);
                                }
                                if ((sender instanceof Player)) {
                                    TextComponent message = new TextComponent("  §f/fw by §7- §6"+getConfig().getString("h2"));
                                    message.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/fw by"));
                                    message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§6/fw by").create()));
                                    ((Player)sender).spigot().sendMessage(message);
                                }
                                if ((sender instanceof Player)) {
                                    TextComponent message = new TextComponent("  §f/fw reload §7- §6"+getConfig().getString("h3"));
                                    message.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/fw reload"));
                                    message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§6/fw reload").create()));
                                    ((Player)sender).spigot().sendMessage(message);
                                }
                                if ((sender instanceof Player)) {
                                    TextComponent message = new TextComponent("  §f/fw ipfire start/stop §7- §6"+getConfig().getString("h4"));
                                    message.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/fw ipfire start/stop"));
                                    message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§6/fw ipfire start/stop").create()));
                                    ((Player)sender).spigot().sendMessage(message);
                                }
                                if ((sender instanceof Player)) {
                                    TextComponent message = new TextComponent("  §f/fw save §7- §6"+getConfig().getString("h5"));
                                    message.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/fw save"));
                                    message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§6/fw save").create()));
                                    ((Player)sender).spigot().sendMessage(message);
                                }
                                if ((sender instanceof Player)) {
                                    TextComponent message = new TextComponent("  §f/fw openMenu §7- §6"+getConfig().getString("h6"));
                                    // The suggested text is lower case because the subcommand
                                    // switch matches "openmenu" exactly.
                                    message.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/fw openmenu"));
                                    message.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§6/fw openMenu").create()));
                                    ((Player)sender).spigot().sendMessage(message);
                                }
                                sender.sendMessage("§6"+getConfig().getString("h7"));
                                sender.sendMessage("    " );
                                sender.sendMessage("§b§l<=================================>");
                                break;
                            }
                            case "reload":
                                // Only the config is re-read, not the stored points, which stay as
                                // they are in memory.
                                reloadConfig();
                                sender.sendMessage("§f[§bfireworks§f]§c"+getConfig().getString("Loding1"));
                                sender.sendMessage("§f[§bfireworks§f]§a"+getConfig().getString("ok1"));
                                break;
                            case "ipfire":{
                                if (args.length>=2) {
                                    switch (args[1]) {
                                        case "start":
                                            // Starting is refused when no point has been set, so
                                            // there is nothing to launch.
                                            if (MainDate.getlocationsDatas().size() == 0) {
                                                sender.sendMessage("§f[§bfireworks§f]§c" + getConfig().getString("set1"));
                                                return true;
                                            }
                                            sender.sendMessage("§f[§bfireworks§f]§a" + getConfig().getString("ok2"));
                                            // Starts every firework of every point. The flag is
                                            // set only inside the inner loop, so it stays false if
                                            // no point holds a firework.
                                            for (LocationDate ld : MainDate.getlocationsDatas()) {
                                                for (MyFirework mf : ld.getFireworks()) {

                                                    mf.start();
                                                    isstart = true;
                                                }
                                            }
                                            return true;
                                        case "stop":
                                            if (isstart == false)
                                                sender.sendMessage("§f[§bfireworks§f]§c" + getConfig().getString("nostart"));
                                            else {
                                                sender.sendMessage("§f[§bfireworks§f]§c" + getConfig().getString("stop"));
                                                // Stops every firework of every point and clears the
                                                // flag.
                                                for (LocationDate ld : MainDate.getlocationsDatas()) {
                                                    for (MyFirework mf : ld.getFireworks()) {
                                                        mf.stop();
                                                        isstart = false;
                                                    }
                                                }
                                            }
                                            return true;
                                    }
                                    // Reached only when the second argument is neither start nor
                                    // stop; a bare "ipfire" falls to the break with no reply.
                                    sender.sendMessage("§f[§bfireworks§f]§c" + getConfig().getString("help3"));
                                }
                                    break;
                                }
                            case"save": {
                                save();
                                sender.sendMessage("§f[§bfireworks§f]§a" + getConfig().getString("save"));
                                break;
                            }
                            case"openmenu":{
                                if (sender instanceof Player){
                                    Player player = (Player)sender;
                                    player.closeInventory();
                                    // Any open inventory is closed first, then the menu from
                                    // Form.getInventory(0) is shown; a console sender gets the
                                    // "warmtest8" message instead.
                                    player.openInventory(Form.getInventory(0));
                                }else sender.sendMessage("§f[§bfireworks§f]§a" + getConfig().getString("warmtest8"));
                                break;
                            }
                            default:
                                sender.sendMessage("§f[§bfireworks§f]§c§l"+getConfig().getString("warmtest4"));
                        }
                    }
                }
            }
        }
        // Every handled path returns true, so the server never prints the command's usage text.
        return true;
    }


    /**
     * Replaces the whole Location section with the current points, numbered from 0 in list order,
     * which is the layout loadConfig expects. The section is cleared first so that stale higher
     * indices do not come back on the next load. For example, if five points were saved and two
     * have since been removed, Location.3 and Location.4 would otherwise remain and be reloaded.
     */
    public static void save(){
        plugin.getConfig().set("Location",null);
        plugin.saveConfig();
        int i = 0;
        for (Location location : MainDate.getLocations()){
            // A point's world name is stored rather than the world itself, and loadConfig looks
            // the world up by that name.
            plugin.getConfig().set("Location."+i+".world",location.getWorld().getName());
            plugin.getConfig().set("Location."+i+".X",location.getX());
            plugin.getConfig().set("Location."+i+".Y",location.getY());
            plugin.getConfig().set("Location."+i+".Z",location.getZ());
            i++;
        }
        plugin.saveConfig();
    }

    /**
     * Spawns one firework with a fixed white creeper-shaped effect, power 2 and a trail, and
     * detonates it at once. It then spawns `amount` more that carry the same meta and fly. An
     * amount of 3 yields four entities, and an amount of zero or less yields only the one that
     * bursts immediately.
     */
    public static void spawnFireworks(Location location, int amount){
        Firework fw = (Firework) location.getWorld().spawnEntity(location, EntityType.FIREWORK);
        FireworkMeta fwm = fw.getFireworkMeta();

        //我们可以掷出烟花的力量
        fwm.setPower(2);
        //然后我们将织造该烟花的效果
        fwm.addEffect(FireworkEffect.builder().withColor(Color.WHITE).flicker(false).withTrail().trail(true).with(FireworkEffect.Type.CREEPER).build());

        //这就是我们给予我们烟花metat的方式
        fw.setFireworkMeta(fwm);
        // Detonating the first one makes it burst at the spawn point instead of rising.
        fw.detonate();

        for(int i = 0;i<amount;i++){
            Firework fw2 = (Firework) location.getWorld().spawnEntity(location, EntityType.FIREWORK);
            // The copies reuse the same meta object, so they share the first firework's power and
            // effect.
            fw2.setFireworkMeta(fwm);
        }
    }
    /**
     * Builds a single firework from a MyFirework's settings and lets it rise with the power that
     * MyFirework gives. Color, fade colors and shape are applied only when set; trail and flicker
     * are always copied.
     */
    public static void spawnFireworks(Location location, MyFirework myFirework){
        Firework fw = (Firework) location.getWorld().spawnEntity(location, EntityType.FIREWORK);
        FireworkMeta fwm = fw.getFireworkMeta();

        //我们可以掷出烟花的力量
        fwm.setPower(myFirework.getPower());
        //然后我们将织造该烟花的效果
        FireworkEffect.Builder builder = FireworkEffect.builder();
        if (myFirework.getColor()!=null)  builder = builder.withColor(myFirework.getColor());
        if (myFirework.getFadeColors()!=null) builder = builder.withFade(myFirework.getFadeColors());
        builder = builder.trail(myFirework.isTrail());
        builder = builder.flicker(myFirework.isflicker());
        // With no type set, the builder keeps its default shape.
        if (myFirework.getType()!=null) builder = builder.with(myFirework.getType());
        // An effect needs a colour: a firework with no main colour rises with none.
        if (myFirework.getColor()!=null) fwm.addEffect(builder.build());

        //这就是我们给予我们烟花metat的方式
        fw.setFireworkMeta(fwm);
    }
}
