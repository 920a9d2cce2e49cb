// Stand-in for the Bukkit API (see the README).
package org.bukkit.entity;

/** A hostile mob, such as a zombie. */
public class Monster extends LivingEntity {
    public Monster(Player killer) {
        super(killer);
    }
}
