// Stand-in for the Bukkit API (see the README).
package org.bukkit.entity;

/** A plain one stands for an animal, such as a cow. */
public class LivingEntity {
    private final Player killer;

    public LivingEntity(Player killer) {
        this.killer = killer;
    }

    public Player getKiller() {
        return killer;
    }
}
