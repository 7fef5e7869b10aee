/*
 * Base class for the tests. The server prints into one UTF-8 buffer, and run() returns only the
 * text added since its previous call, so each assertion sees just the output of its own lines.
 */
package melrora.mair;

import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Location;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

/** Each test starts the stand-in server, with the plugin enabled, in a folder of its own. */
public abstract class StandInTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private int read;
    protected PrintStream out;
    protected StandInServer server;

    @Before
    public void enable() throws Exception {
        out = new PrintStream(bytes, true, "UTF-8");
        server = new StandInServer(folder.getRoot(), out);
        // Drops what enabling printed, so a test's first run() starts clean.
        run();
    }

    /** Feeds the console lines; returns what the server printed since the last call. */
    protected String run(String... lines) {
        for (String line : lines) {
            server.handle(line);
        }
        String all = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        String printed = all.substring(read);
        // The offset counts characters of the decoded text, not bytes, so it stays aligned when
        // the output has multibyte characters.
        read = all.length();
        assertFalse(printed, printed.contains("[server] error"));
        return printed;
    }

    protected File data(String path) {
        return new File(folder.getRoot(), "plugins/fireworks/" + path);
    }

    protected static Location at(double x, double y, double z) {
        return new Location(Main.plugin.getServer().getWorld("world"), x, y, z);
    }

    protected static int count(String text, String part) {
        // The -1 limit keeps trailing empty pieces: count("a;b;", ";") splits into a, b and "" and
        // gives 2. Pattern.quote makes characters such as [ ( { match literally.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
