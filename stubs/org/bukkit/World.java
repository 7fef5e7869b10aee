// Stand-in for the Spigot 1.13 server API (see README): only what this plugin calls. A real server supplies the real one.
package org.bukkit;

import java.io.PrintStream;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;

public class World {
    private final String name;
    private final PrintStream out;

    public World(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public Firework spawnEntity(Location location, EntityType type) {
        out.println("[world] spawned " + type + " at " + location);
        return new Firework(location, out);
    }

    /**
     * Any data passes; Bukkit rejects a mismatched type.
     */
    public <T> void spawnParticle(Particle particle, Location location, int count, T data) {
        out.println("[world] particle " + particle + " x" + count + " at " + location + " (" + data + ")");
    }
}
