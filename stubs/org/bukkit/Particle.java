// Stand-in for the Spigot 1.13 server API (see README): only what this plugin calls. A real server supplies the real one.
package org.bukkit;

public enum Particle {
    REDSTONE;

    public static class DustOptions {
        private final Color color;
        private final float size;

        public DustOptions(Color color, float size) {
            this.color = color;
            this.size = size;
        }

        @Override
        public String toString() {
            return color + " " + size;
        }
    }
}
