package melrora.mair.Date;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

/**
 * One point of the show and the fireworks launched there.
 */
public class LocationDate {
	private Location location;
	/**
	 * Starts empty; Form2 adds fireworks straight into this list through getFireworks(), so no
	 * copy is made.
	 */
	private List<MyFirework> fireworks = new ArrayList<MyFirework>();

	public LocationDate(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public List<MyFirework> getFireworks() {
		return fireworks;
	}
}
