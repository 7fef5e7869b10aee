/*
 * Tests of the show and its points: particle markers, the spawnFireworks burst, launches that /fw
 * ipfire start schedules and stop calls off, setting and removing points with a stick, and saving
 * and reloading them. "tick n" runs n server ticks, so launch times are checked to the tick.
 */
package melrora.mair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.junit.Test;

import melrora.mair.Date.MainDate;
import melrora.mair.Date.MyFirework;
import standin.StandInServer;

public class ShowTest extends StandInTest {
    /**
     * Puts a firework on a point without going through the menus; getLocations() and
     * getlocationsDatas() share one order, so one index names one point in both.
     */
    private static MyFirework addFirework(int point) {
        MyFirework firework = new MyFirework(MainDate.getLocations().get(point));
        MainDate.getlocationsDatas().get(point).getFireworks().add(firework);
        return firework;
    }

    @Test
    public void particlesMarkEachPointEvery5Ticks() {
        run("right 1 64 1", "right 5 70 5");
        String ticks = run("tick 5");
        // There is one REDSTONE line per point in these 5 ticks and again in the next 5, so each
        // point is marked once every 5 ticks.
        assertEquals(2, count(ticks, "[world] particle REDSTONE x10"));
        assertTrue(ticks.contains("at world 1.5 65.2 1.5 (YELLOW 1.0)") && ticks.contains("at world 5.5 71.2 5.5"));
        assertEquals(2, count(run("tick 5"), "[world] particle"));
    }

    @Test
    public void spawnFireworksDetonatesAWhiteCreeperAndSpawnsMore() {
        Main.spawnFireworks(at(1, 2, 3), 3);
        String printed = run();
        // With 3, four fireworks spawn at the exact location, all the same white creeper, and one
        // of them detonates.
        assertEquals(4, count(printed, "[world] spawned FIREWORK at world 1.0 2.0 3.0\n"));
        assertEquals(4, count(printed, "power 2 effects [{type=CREEPER colors=[WHITE] fade=[] trail=true flicker=false}]"));
        assertEquals(1, count(printed, "detonates"));
    }

    @Test
    public void startLaunchesEachFireworkAtItsPointAndTime() {
        run("right 1 64 1", "right 5 70 5");
        MyFirework now = addFirework(0);
        now.setColor(Color.RED);
        now.setFadeColors(Color.BLUE);
        now.setType(FireworkEffect.Type.STAR);
        now.setTrail(true);
        now.setPower(1);
        MyFirework later = addFirework(1);
        later.setColor(Color.GREEN);
        later.setType(FireworkEffect.Type.BURST);
        later.setflicker(true);
        later.setPower(3);
        later.setTimeS(2);
        // Left at its defaults, with no colour, power 0 and no time, this firework launches on the
        // first tick with no effect.
        addFirework(1);
        assertTrue(run("/fw ipfire start").contains("§aThe firework show starts!"));
        String first = run("tick 1");
        assertEquals(2, count(first, "spawned FIREWORK"));
        assertTrue(first.contains("firework at world 1.5 65.2 1.5: power 1 effects "
                + "[{type=STAR colors=[RED] fade=[BLUE] trail=true flicker=false}]\n"));
        assertTrue(first.contains("firework at world 5.5 71.2 5.5: power 0 effects []\n"));
        // setTimeS(2) gives 2 seconds, so the delay is 2 × 20 = 40 ticks: ticks 2 to 39 spawn
        // nothing and tick 40 launches the firework.
        assertEquals(0, count(run("tick 38"), "spawned FIREWORK"));
        String fortieth = run("tick 1");
        assertTrue(fortieth.contains("firework at world 5.5 71.2 5.5: power 3 effects "
                + "[{type=BURST colors=[GREEN] fade=[] trail=false flicker=true}]\n"));
    }

    @Test
    public void stopCallsOffTheLaunchAndEndsWithoutTheUsage() {
        run("right 1 64 1");
        addFirework(0).setTimeS(2);
        // Stop comes after 20 of the 40 ticks; the 40 ticks that follow spawn nothing, so the
        // pending launch was called off.
        String stop = run("/fw ipfire start", "tick 20", "/fw ipfire stop");
        assertTrue(stop.endsWith("[player] §f[§bfireworks§f]§cThe firework show stops.\n"));
        assertFalse(run("tick 40").contains("spawned"));
        assertEquals("[player] §f[§bfireworks§f]§cUsage: /fw ipfire start|stop\n", run("/fw ipfire go"));
    }

    @Test
    public void startWithoutPointsAndStopWithoutStart() {
        assertTrue(run("/fw ipfire start").contains("§cNo firework point is set yet"));
        assertEquals("[player] §f[§bfireworks§f]§cThe firework show has not been started.\n", run("/fw ipfire stop"));
    }

    @Test
    public void stickSetsAndRemovesPoints() {
        run("right 3 64 -7");
        // Block 3 64 -7 becomes 3.5 65.2 -6.5; the lists compare equal because Location equals
        // compares the world and the coordinates.
        assertEquals(Collections.singletonList(at(3.5, 65.2, -6.5)), MainDate.getLocations());
        run("hold DIAMOND", "right 4 64 4", "left 3 64 -7");
        assertEquals(1, MainDate.getlocationsDatas().size());
        // Without op, even clicks with the stick print nothing and change nothing.
        assertEquals("", run("hold STICK", "deop player", "right 4 64 4", "left 3 64 -7"));
        assertEquals(1, MainDate.getlocationsDatas().size());
        assertTrue(run("op player", "left 3 64 -7").contains("§cFirework point removed."));
        assertEquals(0, MainDate.getlocationsDatas().size());
    }

    @Test
    public void pointsSurviveSaveAndRestartInOrder() throws Exception {
        run("right 5 64 5", "right 1 64 1", "/fw save");
        String config = new String(Files.readAllBytes(data("config.yml").toPath()), StandardCharsets.UTF_8);
        assertTrue(config.contains("Location:\n  '0':\n    world: world\n    X: 5.5\n    Y: 65.2\n    Z: 5.5\n  '1':"));
        run("right 9 64 9");
        server.disable();
        server = new StandInServer(folder.getRoot(), out);
        // The third point was set after /fw save, yet it comes back after the restart, in order
        // with the others.
        assertEquals(Arrays.asList(at(5.5, 65.2, 5.5), at(1.5, 65.2, 1.5), at(9.5, 65.2, 9.5)), MainDate.getLocations());
        assertEquals(3, MainDate.getlocationsDatas().size());
    }

    @Test
    public void aPointWhoseWorldIsNotLoadedIsLeftOutAndTheOthersSaved() throws Exception {
        run("right 1 64 1", "right 2 64 2", "/fw save");
        Path config = data("config.yml").toPath();
        String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        Files.write(config, text.replaceFirst("world: world", "world: world_nether").getBytes(StandardCharsets.UTF_8));
        // A new server starts on the edited file without the old one being disabled first.
        server = new StandInServer(folder.getRoot(), out);
        // Particles, the menu and a save all run with no server error despite the point that was
        // left out.
        run("tick 5", "/fw openmenu", "/fw save");
        assertEquals(Collections.singletonList(at(2.5, 65.2, 2.5)), MainDate.getLocations());
        text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        // The remaining point is now saved as '0', and no second entry is left.
        assertTrue(text.contains("Location:\n  '0':\n    world: world\n    X: 2.5") && !text.contains("'1':"));
    }
}
