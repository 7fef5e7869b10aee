/*
 * Lets a player with firework.adman mark or unmark firework points by clicking a block while
 * holding a stick in the main hand. A right-click adds a point and a left-click removes one, each
 * at the same offset above the clicked block, so removal targets what adding stored. Each action
 * is confirmed in chat.
 */
package melrora.mair;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

import melrora.mair.Date.MainDate;

public class playstick implements Listener {
    @EventHandler
    public void onplaystick(PlayerInteractEvent event){
        // A right-click also fires for the off hand: only the main hand's counts, and only for firework.adman.
        if (event.getHand()!=EquipmentSlot.HAND || event.getPlayer().hasPermission("firework.adman")==false) return;
        // The stored point is the centre of the block's top face raised by a further 0.2. For
        // example, a block at (10, 64, -3) gives (10.5, 65.2, -2.5). The chat message shows the
        // block coordinates, not the offset point.
        if (event.getPlayer().getInventory().getItemInMainHand().getType()== Material.STICK && event.getAction()== Action.RIGHT_CLICK_BLOCK){
            event.getPlayer().sendMessage("§dThe fireworks plugin set point §d("+
                    event.getClickedBlock().getLocation().getBlockX()+"§d. §d"+
                    event.getClickedBlock().getLocation().getBlockY()+"§d. §d"+
                    event.getClickedBlock().getLocation().getBlockZ()+"§d)(1)");
            MainDate.addLocation(event.getClickedBlock().getLocation().add(0.5,1.2,0.5));
            event.getPlayer().sendMessage("§f[§bfireworks§f]§a"+ Main.plugin.getConfig().getString("add3"));
        }else if(event.getPlayer().getInventory().getItemInMainHand().getType()==Material.STICK && event.getAction()==Action.LEFT_CLICK_BLOCK){
            event.getPlayer().sendMessage("§dThe fireworks plugin remove point §d("+
                    event.getClickedBlock().getLocation().getBlockX()+"§d. §d"+
                    event.getClickedBlock().getLocation().getBlockY()+"§d. §d"+
                    event.getClickedBlock().getLocation().getBlockZ()+"§d)(1)");
            // Uses the same 0.5, 1.2, 0.5 offset as adding, so clicking the same block reaches the
            // point that was stored.
            MainDate.remove(event.getClickedBlock().getLocation().add(0.5,1.2,0.5));
            event.getPlayer().sendMessage("§f[§bfireworks§f]§c"+Main.plugin.getConfig().getString("remove3"));
            // Cancelling the left-click keeps the stick from damaging or breaking the block while
            // a point is being removed.
            event.setCancelled(true);
        }
    }
}
