package melrora.mair.Date;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

/**
 * The points of the show, each with its LocationDate. getLocations() is a view of the same list,
 * so clearing or removing through it drops the LocationDate too, and both keep one order.
 */
public class MainDate {
	/**
	 * Static, so one list of points is shared by every menu and player.
	 */
	private static List<LocationDate> locationsDatas = new ArrayList<LocationDate>();
	/**
	 * Only get, size and remove(int) are overridden: add and set throw, so new points go through
	 * addLocation. remove(Object) and clear reach remove(int) through the iterator.
	 */
	private static List<Location> locations = new AbstractList<Location>() {
		@Override
		public Location get(int index) {
			return locationsDatas.get(index).getLocation();
		}

		@Override
		public int size() {
			return locationsDatas.size();
		}

		@Override
		public Location remove(int index) {
			return locationsDatas.remove(index).getLocation();
		}
	};

	public static List<Location> getLocations() {
		return locations;
	}

	public static List<LocationDate> getlocationsDatas() {
		return locationsDatas;
	}

	public static void addLocation(Location location) {
		locationsDatas.add(new LocationDate(location));
	}

	/** Removes the first point equal to location, with its fireworks. */
	public static void remove(Location location) {
		// The view's iterator matches by Location.equals and removes the first hit; an absent
		// location changes nothing.
		locations.remove(location);
	}
}
