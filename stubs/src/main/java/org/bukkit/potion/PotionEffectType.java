// Stand-in for the Bukkit API (see the README).
package org.bukkit.potion;

public enum PotionEffectType {
    FIRE_RESISTANCE, HEALTH_BOOST, INCREASE_DAMAGE, INVISIBILITY, NIGHT_VISION, REGENERATION, SPEED,
    WATER_BREATHING
}
