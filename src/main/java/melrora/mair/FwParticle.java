/*
 * Runs repeatedly on the server scheduler, and on each run spawns 10 yellow dust particles of size
 * 1 at every stored firework point so the points stay visible.
 */
package melrora.mair;

import org.bukkit.Color;
import org.bukkit.Particle;
import org.bukkit.scheduler.BukkitRunnable;

import melrora.mair.Date.MainDate;

public class FwParticle extends BukkitRunnable{
    @Override
    public void run() {
        MainDate.getlocationsDatas().forEach(locationDate -> {
            Particle.DustOptions pd = new Particle.DustOptions(Color.YELLOW ,1);
            locationDate.getLocation().getWorld().spawnParticle(Particle.REDSTONE,locationDate.getLocation(),10,pd);
        });
    }
}
