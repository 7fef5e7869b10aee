// Stand-in for the Spigot 1.13 server API (see README): only what this plugin calls. A real server supplies the real one.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

/**
 * Any power is kept here; Bukkit rejects a negative one.
 */
public class FireworkMeta extends ItemMeta {
    private int power;
    private List<FireworkEffect> effects = new ArrayList<>();

    public void setPower(int power) {
        this.power = power;
    }

    public void addEffect(FireworkEffect effect) {
        effects.add(effect);
    }

    @Override
    public FireworkMeta clone() {
        FireworkMeta copy = (FireworkMeta) super.clone();
        copy.effects = new ArrayList<>(effects);
        return copy;
    }

    @Override
    public String toString() {
        return "power " + power + " effects " + effects;
    }
}
