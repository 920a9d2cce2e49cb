// Stand-in for the Bukkit API (see the README).
package org.bukkit;

/**
 * Only eleven colors here; Bukkit's ChatColor also has the rest and formatting codes such as BOLD.
 */
public enum ChatColor {
    BLACK('0'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), BLUE('9'),
    GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    public static String stripColor(String input) {
        return input == null ? null : input.replaceAll("(?i)\u00A7[0-9A-FK-OR]", "");
    }
}
