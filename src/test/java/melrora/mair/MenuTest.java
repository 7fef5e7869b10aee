/*
 * Tests of the editor menus, driven by clicks on raw slots: adding a firework to a point and
 * walking it through every step, clicks in the player's own inventory, paging past 28 points, and
 * opening the menu from the console.
 */
package melrora.mair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.junit.Test;

import melrora.mair.Date.MainDate;
import melrora.mair.Date.MyFirework;

public class MenuTest extends StandInTest {
    @Test
    public void aFireworkIsAddedAndWalkedThroughEveryStep() {
        run("right 1 64 1", "right 2 64 2");
        String points = run("/fw openmenu");
        assertTrue(points.contains("  10: COMPASS x1 \"[0]\""));
        // Block 2 64 2 gives the point 2.5 65.2 2.5, which is shown in slot 11 since slot(1) = 10
        // + 0 × 9 + 1.
        assertTrue(points.contains("  11: COMPASS x1 \"[1]\" [§9World §7: §6world, §9X Y Z §7: §62.5 65.2 2.5]"));
        String fireworks = run("click 11");
        assertTrue(fireworks.contains("§lFireworks of the point§7<") && fireworks.contains("  4: COMPASS x1 \"[1]\""));
        // Slot 49 holds the lime wool, which adds firework 0 to point 1 and opens its colour step.
        String main = run("click 49");
        assertTrue(main.contains("§lMain colour§7<") && main.contains("  4: FIREWORK_ROCKET x1 \"[1](0)\""));
        run("click 20");
        String fade = run("click 30");
        assertTrue(fade.contains("§lTrail§7<") && fade.contains("§7==>§2Olive"));
        String back = run("click 42", "click 38", "click 22", "click 40", "click 25", "click 40");
        // Only the menu opened last is checked; had none opened, lastIndexOf would give -1 and
        // substring would throw.
        String last = back.substring(back.lastIndexOf("opens inventory"));
        assertTrue(last.contains("§lFireworks of the point§7<") && last.contains("  10: FIREWORK_ROCKET x1 \"[1](0)\"\n"));
        MyFirework firework = MainDate.getlocationsDatas().get(1).getFireworks().get(0);
        assertEquals(Color.RED, firework.getColor());
        assertEquals("§7==>§cRed", firework.getSc());
        assertEquals(Color.OLIVE, firework.getFadeColors());
        assertEquals("§7==>§2Olive", firework.getfc());
        assertTrue(firework.isTrail());
        assertFalse(firework.isflicker());
        assertEquals(FireworkEffect.Type.CREEPER, firework.getType());
        assertEquals(2, firework.getPower());
        assertEquals(1, firework.getTimeS());
        // The new firework went to point 1 alone.
        assertTrue(MainDate.getlocationsDatas().get(0).getFireworks().isEmpty());
    }

    @Test
    public void clicksInThePlayersOwnInventoryPressNoButton() {
        run("right 1 64 1", "hold ROSE_RED 19", "hold GUNPOWDER 1", "/fw openmenu", "click 10", "click 49");
        assertFalse(run("click 64").contains("opens inventory"));
        run("click 20", "click 30", "click 42", "click 38", "click 22");
        assertFalse(run("click 82").contains("opens inventory"));
        run("click 40");
        assertFalse(run("click 64").contains("opens inventory"));
        // These are the same values as in the first test's walk, so the clicks in the player's own
        // inventory changed nothing.
        MyFirework firework = MainDate.getlocationsDatas().get(0).getFireworks().get(0);
        assertEquals(Color.RED, firework.getColor());
        assertEquals(Color.OLIVE, firework.getFadeColors());
        assertEquals(2, firework.getPower());
        assertEquals(0, firework.getTimeY());
    }

    @Test
    public void pagesShowThePointsPastTheFirst28() {
        for (int i = 0; i < 30; i++) {
            run("right " + i + " 64 0");
        }
        String first = run("/fw openmenu");
        // Page 0 holds points 0 to 27, and point 27 lands in slot(27) = 10 + 3 × 9 + 6 = 43.
        assertTrue(first.contains("  43: COMPASS x1 \"[27]\""));
        assertFalse(first.contains("[28]") || first.contains("  45: ARROW"));
        String second = run("click 53");
        assertTrue(second.contains("  10: COMPASS x1 \"[28]\"") && second.contains("  11: COMPASS x1 \"[29]\""));
        // Page 1 starts again at slot 10 with point 28; it has a previous arrow but no next one,
        // since (1 + 1) × 28 = 56 is not below 30.
        assertTrue(second.contains("  45: ARROW") && !second.contains("  53: ARROW") && !second.contains("[27]"));
    }

    @Test
    public void openmenuFromTheConsoleGivesWarmtest8() {
        assertEquals("[console] §f[§bfireworks§f]§aOnly a player can open the menu.\n", run("fw openmenu"));
    }
}
