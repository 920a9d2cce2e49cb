// Stand-in for a Bukkit server (see the README): loads one built plugin and reads, from standard input,
// a line for each thing a player does.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class here that loads and drives one plugin; Bukkit's Server is an interface implemented by
 * the server software.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new HashMap<>();
    private final File playedFile;
    private final PrintStream out;
    private final Set<String> commands;
    private final JavaPlugin plugin;

    /**
     * Loads the plugin from its jar (or classes folder) by its plugin.yml, gives it the data folder
     * plugins/NAME under the server's folder, and enables it.
     */
    @SuppressWarnings("unchecked")
    public Server(File folder, File pluginFile, PrintStream out) throws Exception {
        this.out = out;
        playedFile = new File(folder, "players.txt");
        URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        commands = ((Map<String, Object>) description.get("commands")).keySet();
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();
        out.println("Enabled " + description.get("name") + " " + description.get("version"));
    }

    /** Arguments: the plugin's jar, then the server's folder. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args[1]), new File(args[0]), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.handle(line);
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * A line is a player's name and an action: join, level N, kill zombie, kill cow, /COMMAND ARGS or click SLOT;
     * or /COMMAND ARGS typed at the console.
     */
    public void handle(String line) throws IOException {
        String[] words = line.trim().split(" +");
        String name = words[0];
        String action = words.length > 1 ? words[1] : "";
        String arg = words.length > 2 ? words[2] : "";
        Player player = players.get(name);
        Inventory open = player == null ? null : player.getOpenInventory();
        if (action.equals("join") && words.length == 2) {
            List<String> played = playedFile.exists() ? Files.readAllLines(playedFile.toPath()) : new ArrayList<>();
            player = new Player(name, played.contains(name), out);
            players.put(name, player);
            if (!player.hasPlayedBefore()) {
                Files.write(playedFile.toPath(), Arrays.asList(name), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            pluginManager.callEvent(new PlayerJoinEvent(player));
        } else if (player != null && action.equals("level") && arg.matches("\\d{1,9}")) {
            int oldLevel = player.getLevel();
            player.setLevel(Integer.parseInt(arg));
            pluginManager.callEvent(new PlayerLevelChangeEvent(player, oldLevel, player.getLevel()));
        } else if (player != null && action.equals("kill") && arg.matches("zombie|cow")) {
            LivingEntity entity = arg.equals("zombie") ? new Monster(player) : new LivingEntity(player);
            pluginManager.callEvent(new EntityDeathEvent(entity));
        } else if (player != null && action.startsWith("/") && commands.contains(action.substring(1))) {
            command(player, action.substring(1), Arrays.copyOfRange(words, 2, words.length));
        } else if (name.startsWith("/") && commands.contains(name.substring(1))) {
            command(message -> out.println("[console] " + ChatColor.stripColor(message)), name.substring(1),
                    Arrays.copyOfRange(words, 1, words.length));
        } else if (open != null && action.equals("click") && arg.matches("\\d{1,9}")) {
            int slot = Integer.parseInt(arg);
            pluginManager.callEvent(new InventoryClickEvent(player, open, slot < open.getSize() ? open.getItem(slot) : null));
        } else {
            out.println("Unknown input: " + line);
        }
    }

    /** A command that returns false shows its usage to the sender, here /LABEL as plugin.yml sets none. */
    private void command(CommandSender sender, String label, String[] args) {
        if (!plugin.onCommand(sender, new Command(), label, args)) {
            sender.sendMessage("/" + label);
        }
    }
}
