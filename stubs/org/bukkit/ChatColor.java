// Stand-in for the Spigot 1.13 server API (see README): only what this plugin calls. A real server supplies the real one.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), BLUE('9'), BOLD('l'), DARK_GRAY('8'), DARK_RED('4'), GOLD('6'), GRAY('7'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
