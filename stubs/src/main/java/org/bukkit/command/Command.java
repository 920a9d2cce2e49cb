// Stand-in for the Bukkit API (see the README).
package org.bukkit.command;

/** The plugin reads nothing from the command it is sent. */
public class Command {
}
