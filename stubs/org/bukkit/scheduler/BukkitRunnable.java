// Stand-in for the Spigot 1.13 server API (see README): only what this plugin calls. A real server supplies the real one.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    /**
     * Scheduling a runnable twice is not refused here, unlike Bukkit.
     */
    public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
        return plugin.getServer().getScheduler().schedule(this, delay, period);
    }

    public BukkitTask runTaskLater(JavaPlugin plugin, long delay) {
        return plugin.getServer().getScheduler().schedule(this, delay, 0);
    }
}
