package melrora.mair.Date;

import java.time.Duration;
import java.time.LocalDateTime;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

import melrora.mair.Main;

/**
 * One firework of one point, as the menus edit it. The labels (sc, fc, ys ...) are the texts the
 * menus show for the chosen values. start() launches it at its point once its time has passed.
 */
public class MyFirework {
	private Location location;
	private Color color;
	private String sc;
	private Color fadeColors;
	private String fc;
	private FireworkEffect.Type type;
	private boolean trail;
	private boolean flicker;
	private int power;
	private int timeY, timeM, timeD, timeH, timeMO, timeS;
	private String ys, ms, ds, hs, mos, ss;
	/**
	 * Null until start() is first called, then the last task scheduled.
	 */
	private BukkitTask launch;

	public MyFirework(Location location) {
		this.location = location;
	}

	/**
	 * Schedules the launch Y years, M months, D days, H hours, MO minutes and S seconds from now
	 * (20 ticks a second); all 0 launches on the next tick. A launch still pending is called off.
	 */
	public void start() {
		// Called off first, so calling start() again reschedules instead of launching twice.
		stop();
		LocalDateTime now = LocalDateTime.now();
		// Years and months are calendar lengths counted from now, so one month is 28 to 31 days
		// depending on today.
		LocalDateTime at = now.plusYears(timeY).plusMonths(timeM).plusDays(timeD).plusHours(timeH)
				.plusMinutes(timeMO).plusSeconds(timeS);
		// The delay is whole seconds times 20: timeH 1 and timeS 30 give 3630 s, so 72600 ticks.
		launch = new BukkitRunnable() {
			@Override
			public void run() {
				// Launches at the location given to the constructor.
				Main.spawnFireworks(location, MyFirework.this);
			}
		}.runTaskLater(Main.plugin, Duration.between(now, at).getSeconds() * 20);
	}

	/** Calls off a launch that has not happened yet. */
	public void stop() {
		if (launch != null) {
			launch.cancel();
		}
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public String getSc() {
		return sc;
	}

	public void setSc(String sc) {
		this.sc = sc;
	}

	public Color getFadeColors() {
		return fadeColors;
	}

	public void setFadeColors(Color fadeColors) {
		this.fadeColors = fadeColors;
	}

	public String getfc() {
		return fc;
	}

	public void setfc(String fc) {
		this.fc = fc;
	}

	public FireworkEffect.Type getType() {
		return type;
	}

	public void setType(FireworkEffect.Type type) {
		this.type = type;
	}

	public boolean isTrail() {
		return trail;
	}

	public void setTrail(boolean trail) {
		this.trail = trail;
	}

	public boolean isflicker() {
		return flicker;
	}

	public void setflicker(boolean flicker) {
		this.flicker = flicker;
	}

	public int getPower() {
		return power;
	}

	public void setPower(int power) {
		this.power = power;
	}

	public int getTimeY() {
		return timeY;
	}

	public void setTimeY(int timeY) {
		this.timeY = timeY;
	}

	public int getTimeM() {
		return timeM;
	}

	public void setTimeM(int timeM) {
		this.timeM = timeM;
	}

	public int getTimeD() {
		return timeD;
	}

	public void setTimeD(int timeD) {
		this.timeD = timeD;
	}

	public int getTimeH() {
		return timeH;
	}

	public void setTimeH(int timeH) {
		this.timeH = timeH;
	}

	public int getTimeMO() {
		return timeMO;
	}

	public void setTimeMO(int timeMO) {
		this.timeMO = timeMO;
	}

	public int getTimeS() {
		return timeS;
	}

	public void setTimeS(int timeS) {
		this.timeS = timeS;
	}

	public void setYs(String ys) {
		this.ys = ys;
	}

	public void setMs(String ms) {
		this.ms = ms;
	}

	public void setDs(String ds) {
		this.ds = ds;
	}

	public void setHs(String hs) {
		this.hs = hs;
	}

	public void setMos(String mos) {
		this.mos = mos;
	}

	public void setSs(String ss) {
		this.ss = ss;
	}
}
