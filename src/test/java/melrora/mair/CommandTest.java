/*
 * Tests of the /fw command and of enabling: the files written, the help and credit lines, reload,
 * the permission check, unknown subcommands and tab completion. Judging by the expected tags,
 * lines that start with "/" come from the player and the rest come from the console.
 */
package melrora.mair;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.entity.Player;
import org.junit.Test;

import standin.StandInServer;

public class CommandTest extends StandInTest {
    @Test
    public void enableSavesTheResourcesAndRegistersStickAndMenus() throws Exception {
        // A second enable on the folder that the @Before server already filled, so the checks
        // below see what the folder then holds.
        server = new StandInServer(folder.getRoot(), out);
        assertArrayEquals(new String[] {"fireworks"}, new File(folder.getRoot(), "plugins").list());
        for (String file : new String[] {"config.yml", "Language/English_config.yml", "Language/中文_config.yml",
                "Language/日本語_config.yml", "Language/1Language_Tutorial.txt"}) {
            assertTrue(file, data(file).isFile());
        }
        assertTrue(run("right 1 64 1").contains("[player] §f[§bfireworks§f]§aFirework point set."));
        // Slot 10 is the first slot inside the frame and holds point 0's compass; clicking it
        // opens that point's fireworks menu, which the test knows by its title.
        assertTrue(run("/fw openmenu", "click 10").contains("§lFireworks of the point§7<"));
    }

    @Test
    public void fwAloneGivesHelp2AndNeedsThePermission() {
        assertEquals("[player] §f[§bfireworks§f]§6Type /fw help to see the commands.\n", run("/fireworks"));
        // Sent straight to the server as a player named guest; run() with no lines then collects
        // the reply.
        server.command(new Player("guest", out), "fw help");
        assertEquals("[guest] §cYou do not have permission to use this command.\n", run());
    }

    @Test
    public void byAndHelpGiveTheirLines() {
        String by = run("/fw by");
        assertTrue(by.contains("[player]                 §e§l版本§7:§9V1.0\n"));
        assertTrue(by.contains("§cYouTube §7<== {OPEN_URL https://channel.example/fireworks}\n"));
        String help = run("/fw help");
        assertTrue(help.contains("[player]   §f/fw reload §7- §6Reload config.yml {SUGGEST_COMMAND /fw reload}\n"));
        // Exactly six help lines suggest a command when clicked.
        assertEquals(6, count(help, "{SUGGEST_COMMAND"));
        assertTrue(help.contains("[player] §6Hold a stick: right-click a block"));
        String console = run("fw help");
        assertFalse(console.contains("/fw reload"));
        assertTrue(console.contains("[console] §6Hold a stick"));
    }

    @Test
    public void reloadReadsTheChangedConfig() throws Exception {
        Path config = data("config.yml").toPath();
        String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        // Changes the reload message on disk, so the reply shows that the text is read from the
        // file again.
        Files.write(config, text.replace("config.yml reloaded.", "Read anew.").getBytes(StandardCharsets.UTF_8));
        assertTrue(run("/fw reload").contains("[player] §f[§bfireworks§f]§aRead anew.\n"));
    }

    @Test
    public void unknownSubcommandGivesWarmtest4() {
        assertEquals("[player] §f[§bfireworks§f]§c§lUnknown command, type /fw help.\n", run("/fw fly"));
    }

    @Test
    public void tabCompletesSubcommandsAndIpfire() {
        // An empty last argument lists all six subcommands in order; a prefix such as re or s
        // keeps only the ones that start with it.
        assertEquals("[tab] [by, help, reload, ipfire, save, openmenu]\n", run("tab fw "));
        assertEquals("[tab] [reload]\n", run("tab fw re"));
        assertEquals("[tab] [start, stop]\n", run("tab fw ipfire s"));
    }
}
