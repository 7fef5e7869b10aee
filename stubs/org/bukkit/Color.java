// Stand-in for the Spigot 1.13 server API (see README): only what this plugin calls. A real server supplies the real one.
package org.bukkit;

public final class Color {
    public static final Color AQUA = new Color("AQUA");
    public static final Color BLACK = new Color("BLACK");
    public static final Color BLUE = new Color("BLUE");
    public static final Color FUCHSIA = new Color("FUCHSIA");
    public static final Color GRAY = new Color("GRAY");
    public static final Color GREEN = new Color("GREEN");
    public static final Color LIME = new Color("LIME");
    public static final Color MAROON = new Color("MAROON");
    public static final Color NAVY = new Color("NAVY");
    public static final Color OLIVE = new Color("OLIVE");
    public static final Color ORANGE = new Color("ORANGE");
    public static final Color PURPLE = new Color("PURPLE");
    public static final Color RED = new Color("RED");
    public static final Color SILVER = new Color("SILVER");
    public static final Color WHITE = new Color("WHITE");
    public static final Color YELLOW = new Color("YELLOW");

    private final String name;

    private Color(String name) {
        this.name = name;
    }

    /**
     * Gives the constant's name, such as RED, where the real Bukkit Color prints its RGB value.
     */
    @Override
    public String toString() {
        return name;
    }
}
