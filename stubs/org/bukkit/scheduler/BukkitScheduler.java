// Stand-in for the Spigot 1.13 server API (see README): only what this plugin calls. A real server supplies the real one.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

/** The server's task list: a task runs on the tick it falls due, a repeating one again every period. */
public class BukkitScheduler {
    private final List<BukkitTask> tasks = new ArrayList<>();
    private long currentTick;

    /** A delay below 1 runs the task on the next tick. */
    BukkitTask schedule(Runnable runnable, long delay, long period) {
        BukkitTask task = new BukkitTask(runnable, currentTick + Math.max(delay, 1), period);
        tasks.add(task);
        return task;
    }

    /** One server tick. */
    public void tick() {
        currentTick++;
        for (BukkitTask task : new ArrayList<>(tasks)) {
            if (!task.cancelled && task.nextTick <= currentTick) {
                task.task.run();
                // A period of 0 runs once here; Bukkit repeats it every tick.
                if (task.period > 0) {
                    task.nextTick = currentTick + task.period;
                } else {
                    task.cancelled = true;
                }
            }
        }
        tasks.removeIf(task -> task.cancelled);
    }
}
