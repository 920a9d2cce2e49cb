// Stand-in for the Bukkit API (see the README).
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Shows on the server's output, as it happens, what the plugin does to the player. */
public class Player implements CommandSender {
    private final String name;
    private final boolean playedBefore;
    private final PrintStream out;
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
    private Inventory openInventory;
    private int level;

    public Player(String name, boolean playedBefore, PrintStream out) {
        this.name = name;
        this.playedBefore = playedBefore;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + ChatColor.stripColor(message));
    }

    /**
     * Returns nothing here; Bukkit's addPotionEffect returns a boolean.
     */
    public void addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        out.println("[" + name + "] effect added: " + effect.getType() + ", amplifier " + effect.getAmplifier()
                + ", " + effect.getDuration() + " ticks");
    }

    public void removePotionEffect(PotionEffectType type) {
        if (effects.remove(type) != null) {
            out.println("[" + name + "] effect removed: " + type);
        }
    }

    /**
     * Gives the Inventory itself, or null when none is open; Bukkit's returns an InventoryView.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    /**
     * Returns nothing here; Bukkit's openInventory returns the opened InventoryView.
     */
    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        StringBuilder slots = new StringBuilder();
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                slots.append(" | ").append(slot).append(' ').append(ChatColor.stripColor(item.getItemMeta().getDisplayName()));
            }
        }
        out.println("[" + name + "] opens " + ChatColor.stripColor(inventory.getName()) + slots);
    }

    public void closeInventory() {
        if (openInventory != null) {
            out.println("[" + name + "] closes " + ChatColor.stripColor(openInventory.getName()));
            openInventory = null;
        }
    }
}
