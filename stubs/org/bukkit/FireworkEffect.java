// Stand-in for the Spigot 1.13 server API (see README): only what this plugin calls. A real server supplies the real one.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect {
    public enum Type {
        BALL, BALL_LARGE, STAR, BURST, CREEPER
    }

    private final String description;

    private FireworkEffect(String description) {
        this.description = description;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return description;
    }

    public static final class Builder {
        private final List<Color> colors = new ArrayList<>();
        private final List<Color> fadeColors = new ArrayList<>();
        private Type type = Type.BALL;
        private boolean trail;
        private boolean flicker;

        public Builder withColor(Color color) {
            if (color == null) {
                throw new IllegalArgumentException("Cannot have null color");
            }
            colors.add(color);
            return this;
        }

        /**
         * Adds even null; the real Bukkit builder throws IllegalArgumentException for a null fade
         * colour.
         */
        public Builder withFade(Color color) {
            fadeColors.add(color);
            return this;
        }

        /**
         * Accepts null too, where the real builder rejects a null type.
         */
        public Builder with(Type type) {
            this.type = type;
            return this;
        }

        public Builder trail(boolean trail) {
            this.trail = trail;
            return this;
        }

        public Builder withTrail() {
            return trail(true);
        }

        public Builder flicker(boolean flicker) {
            this.flicker = flicker;
            return this;
        }

        public FireworkEffect build() {
            if (colors.isEmpty()) {
                throw new IllegalStateException("Cannot make FireworkEffect without any color");
            }
            return new FireworkEffect("{type=" + type + " colors=" + colors + " fade=" + fadeColors
                    + " trail=" + trail + " flicker=" + flicker + "}");
        }
    }
}
