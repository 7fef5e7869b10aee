// Stand-in for a Spigot 1.13 server (see README): it loads the plugin named by plugin.yml and
// reads console lines, so the plugin runs here as a server runs it. A real server replaces it.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    private final PrintStream out;
    private final Server server = new Server();
    private final World world;
    private final Player player;
    private final CommandSender console;
    private final Set<String> labels = new HashSet<>();
    private final JavaPlugin plugin;

    /** Enables the plugin with its data folder plugins/&lt;name&gt;/ under workDir. */
    public StandInServer(File workDir, PrintStream out) throws Exception {
        this.out = out;
        world = new World("world", out);
        server.addWorld(world);
        player = new Player("player", out, "firework.adman");
        player.getInventory().setItemInMainHand(new ItemStack(Material.STICK));
        console = new CommandSender() {
            @Override
            public void sendMessage(String message) {
                out.println("[console] " + message);
            }

            @Override
            public boolean hasPermission(String permission) {
                return true;
            }
        };
        Map<String, Object> description;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        @SuppressWarnings("unchecked")
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
            labels.add(command.getKey());
            Object aliases = command.getValue() == null ? null : command.getValue().get("aliases");
            if (aliases instanceof List) {
                for (Object alias : (List<?>) aliases) {
                    labels.add(alias.toString());
                }
            }
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, new File(workDir, "plugins/" + description.get("name")));
        plugin.onEnable();
        out.println("[server] enabled " + description.get("name") + " v" + description.get("version"));
    }

    public Player getPlayer() {
        return player;
    }

    /** Runs one console line; see the README for what each line does. */
    public void handle(String line) {
        String[] words = line.trim().split(" +");
        try {
            if (line.startsWith("/")) {
                command(player, line.substring(1));
            } else if (words[0].isEmpty()) {
                return;
            } else if (words[0].equals("tab")) {
                String rest = line.trim().substring(3).trim();
                int space = rest.indexOf(' ');
                String[] args = space < 0 ? new String[] {""} : rest.substring(space + 1).split(" ", -1);
                // A null from onTabComplete is printed as null here, where a real server offers
                // the online players' names instead.
                out.println("[tab] " + plugin.onTabComplete(player, new Command(), space < 0 ? rest : rest.substring(0, space), args));
            } else if (words[0].equals("hold")) {
                player.getInventory().setItem(words.length > 2 ? Integer.parseInt(words[2]) : 0, new ItemStack(Material.valueOf(words[1])));
            } else if (words[0].equals("op") || words[0].equals("deop")) {
                player.setOp(words[0].equals("op"));
            } else if (words[0].equals("right") || words[0].equals("left")) {
                Block block = new Block(world, Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                Action action = words[0].equals("right") ? Action.RIGHT_CLICK_BLOCK : Action.LEFT_CLICK_BLOCK;
                server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, block, EquipmentSlot.HAND));
                // A right-click that the main hand's item does not use is tried with the off hand too.
                if (action == Action.RIGHT_CLICK_BLOCK) {
                    server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, block, EquipmentSlot.OFF_HAND));
                }
            } else if (words[0].equals("click")) {
                Inventory open = player.getOpenInventory();
                if (open == null) {
                    out.println("[server] no inventory is open");
                } else {
                    server.getPluginManager().callEvent(new InventoryClickEvent(player, open, player.getInventory(), Integer.parseInt(words[1])));
                }
            } else if (words[0].equals("tick")) {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    server.getScheduler().tick();
                }
            } else {
                command(console, line.trim());
            }
        } catch (RuntimeException e) {
            out.println("[server] error in '" + line + "': " + e);
            e.printStackTrace(out);
        }
    }

    /** Runs "label args..." for the sender, when the label is the plugin's command or an alias. */
    public void command(CommandSender sender, String line) {
        String[] words = line.split(" ");
        if (labels.contains(words[0].toLowerCase())) {
            // Unlike a real server, this tests no permission named in plugin.yml and ignores the
            // result, so a false return sends no usage message.
            plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
        } else {
            out.println("[server] unknown command: " + words[0]);
        }
    }

    public void disable() {
        // A real server also cancels the plugin's scheduled tasks and unregisters its listeners
        // when disabling it; this stub does neither.
        plugin.onDisable();
        out.println("[server] disabled");
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(System.out, true, "UTF-8");
        StandInServer server = new StandInServer(new File("."), out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.handle(line);
        }
        server.disable();
    }
}
