// Stand-in for the Spigot 1.13 server API (see README): only what this plugin calls. A real server supplies the real one.
package org.bukkit.entity;

public enum EntityType {
    FIREWORK
}
