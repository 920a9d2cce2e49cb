// Stand-in for the Bukkit API (see the README).
package org.bukkit;

public enum Material {
    AIR, ARMOR_STAND, BLAZE_POWDER, DIAMOND_BOOTS, DIAMOND_SWORD, EMERALD, FLINT_AND_STEEL,
    NETHER_STAR, RED_MUSHROOM, REDSTONE, WATER_BUCKET
}
