// Stand-in for the Spigot 1.13 server API (see README): only what this plugin calls. A real server supplies the real one.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {
    private final Location location;
    private final PrintStream out;
    private FireworkMeta meta = new FireworkMeta();

    public Firework(Location location, PrintStream out) {
        this.location = location;
        this.out = out;
    }

    public FireworkMeta getFireworkMeta() {
        return meta.clone();
    }

    public void setFireworkMeta(FireworkMeta meta) {
        this.meta = meta.clone();
        out.println("[world] firework at " + location + ": " + this.meta);
    }

    public void detonate() {
        out.println("[world] firework at " + location + " detonates");
    }
}
