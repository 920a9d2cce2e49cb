/*
 * Stores eight counts of potion artifacts per player name in the plugin config, lets players find
 * artifacts by killing monsters after a level gain, and lets them use or discard artifacts through
 * two nine-slot chest menus. Every handler shares the count fields ONE to EIGHT and HAVE, so each
 * one first calls LoadCode for the player at hand, changes the fields, then calls SetUpCode to
 * write all eight counts back and save. A level gain sets the player's xpup flag, and the next
 * monster kill rolls 1 to 20, where each of 1 to 8 adds one of the matching artifact while HAVE is
 * below five. The menus are told apart by their titles with colour stripped, and clicks are mapped
 * by item material to a count, so both menus and both click handlers must keep the same material
 * for each artifact.
 */
package me.Quaberex.artifact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * One instance is both the plugin and the listener for every handler, so the count fields below
 * are shared by all players and hold one player's values only between a LoadCode call and the end
 * of that handler.
 */
public class InventoryGUI extends JavaPlugin implements Listener
{

	/**
	 * Set to 1 under a player's name by a level gain and cleared after that player's next monster
	 * kill. That kill consumes the chance whatever the roll.
	 */
	Map<String, Integer> xpup = new HashMap<>();
	/**
	 * aStart and aEnd hold the lower and upper bound of a kill roll; onEntityDeath sets them to 1
	 * and 20 just before each roll.
	 */
	int aStart;
	int aEnd;
	int aRandom;
	/**
	 * The counts of the player being handled: LoadCode reads them from that player's config entries
	 * before each use, and SetUpCode writes them back under the player.
	 */
	int ONE;
	int TWO;
	int THREE;
	int FOUR;
	int FIVE;
	int SIX;
	int SEVEN;
	int EIGHT;
	int ALLOWCMD = 0;
	int HAVE = 0;
	int REDSTONE = 0;
	
	List<?> CONFIGSETTING;
	
	int[] list = {ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT};

    YamlConfiguration yaml = new YamlConfiguration();

	/**
	 * Registers this same instance as the listener, so the event handlers and onCommand all work
	 * on the same count fields and the same config.
	 */
	public void onEnable() 
	{
		getServer().getPluginManager().registerEvents(this, this);
		loadConfiguration();
	}
	
	public void loadConfiguration() {
		// copyDefaults(true) copies values from the default config bundled with the plugin into
		// the live config, and saveConfig writes it to the data folder; the per-player entries are
		// later added to this same config.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	@EventHandler
        public void onPlayerJoin(PlayerJoinEvent event) {
	Player player = event.getPlayer();
	// LoadCode runs first so that SetUpCode writes back what the config already holds; for a
	// player with no entries getInt gives 0 for each count (when no default is set), so the first
	// setup stores eight zeros and the hasplayed flag.
	LoadCode(player);
	if (!(player.hasPlayedBefore())) {
		SetUpCode(player);
	    player.sendMessage(ChatColor.AQUA + "1st Join Detected! Welcome! The Artifact Plugin Has Set Its Self Up For You!");
	}else if(!getConfig().getBoolean(player.getName() + ".artifacts.hasplayed")){
		SetUpCode(player);
	}
	}
	
	/** Reads the player's eight counts into the fields, and HAVE as their sum. */
	public void LoadCode(Player player) {
		// Keys are built from the player's name, so a player named Foo has their Speed count read
		// from Foo.artifacts.4.
		ONE = getConfig().getInt(player.getName() + ".artifacts.1");
		TWO = getConfig().getInt(player.getName() + ".artifacts.2");
		THREE = getConfig().getInt(player.getName() + ".artifacts.3");
		FOUR = getConfig().getInt(player.getName() + ".artifacts.4");
		FIVE = getConfig().getInt(player.getName() + ".artifacts.5");
		SIX = getConfig().getInt(player.getName() + ".artifacts.6");
		SEVEN = getConfig().getInt(player.getName() + ".artifacts.7");
		EIGHT = getConfig().getInt(player.getName() + ".artifacts.8");
		// HAVE is not stored in the config but summed from the eight counts on every load, and the
		// five-artifact cap in onEntityDeath is checked against this sum.
		HAVE = ONE + TWO + THREE + FOUR + FIVE + SIX + SEVEN + EIGHT;
	}
	
	/**
	 * Writes whatever the eight fields hold, so it must follow a LoadCode for the same player, or
	 * counts loaded for another player would be saved under this one; each call also sets
	 * hasplayed to true and saves the whole config file.
	 */
	public void SetUpCode(Player player) {
		getConfig().set(player.getName() + ".artifacts.1", ONE);
		getConfig().set(player.getName() + ".artifacts.2", TWO);
		getConfig().set(player.getName() + ".artifacts.3", THREE);
		getConfig().set(player.getName() + ".artifacts.4", FOUR);
		getConfig().set(player.getName() + ".artifacts.5", FIVE);
		getConfig().set(player.getName() + ".artifacts.6", SIX);
		getConfig().set(player.getName() + ".artifacts.7", SEVEN);
		getConfig().set(player.getName() + ".artifacts.8", EIGHT);
		getConfig().set(player.getName() + ".artifacts.hasplayed", true);
		saveConfig();
	}
		
	/**
	 * Builds a new nine-slot delete menu on every call; its title without colour must stay "Delete
	 * Artifact?", because onInventoryClickDelete picks out its clicks by that text.
	 */
	private void deleteGUI(Player player) {
                Inventory delete = Bukkit.createInventory(null, 9, ChatColor.RED + "Delete Artifact?");

                // Each item gets a display name, which gives it item meta; both click handlers
                // close the menu without acting when the clicked item has no meta.
                ItemStack fireresist = new ItemStack(Material.FLINT_AND_STEEL);
                ItemMeta fireresistMeta = fireresist.getItemMeta();
                fireresistMeta.setDisplayName(ChatColor.RED + "Fire Resistance");
                fireresist.setItemMeta(fireresistMeta);

                ItemStack strength = new ItemStack(Material.DIAMOND_SWORD);
                ItemMeta strengthMeta = strength.getItemMeta();
                strengthMeta.setDisplayName(ChatColor.BLUE + "Strength");
                strength.setItemMeta(strengthMeta);

                ItemStack regenaration = new ItemStack(Material.RED_MUSHROOM);
                ItemMeta regenarationMeta = regenaration.getItemMeta();
                regenarationMeta.setDisplayName(ChatColor.GOLD + "Regenaration");
                regenaration.setItemMeta(regenarationMeta);

                ItemStack speed = new ItemStack(Material.DIAMOND_BOOTS);
                ItemMeta speedMeta = speed.getItemMeta();
                speedMeta.setDisplayName(ChatColor.BLUE + "Speed");
                speed.setItemMeta(speedMeta);

                ItemStack hb = new ItemStack(Material.BLAZE_POWDER);
                ItemMeta hbMeta = hb.getItemMeta();
                hbMeta.setDisplayName(ChatColor.GREEN + "Health Boost");
                hb.setItemMeta(hbMeta);

                ItemStack nv = new ItemStack(Material.NETHER_STAR);
                ItemMeta nvMeta = nv.getItemMeta();
                nvMeta.setDisplayName(ChatColor.WHITE + "Night Vision");
                nv.setItemMeta(nvMeta);

                ItemStack wb = new ItemStack(Material.WATER_BUCKET);
                ItemMeta wbMeta = wb.getItemMeta();
                wbMeta.setDisplayName(ChatColor.AQUA + "Water Breathing");
                wb.setItemMeta(wbMeta);

                ItemStack iv = new ItemStack(Material.ARMOR_STAND);
                ItemMeta ivMeta = iv.getItemMeta();
                ivMeta.setDisplayName(ChatColor.YELLOW + "Invisibility");
                iv.setItemMeta(ivMeta);
                
                ItemStack em = new ItemStack(Material.EMERALD);
                ItemMeta emMeta = em.getItemMeta();
                emMeta.setDisplayName(ChatColor.GREEN + "Cancel");
                em.setItemMeta(emMeta);

                // Slot 8 holds the emerald Cancel, which onInventoryClickDelete maps to reopening
                // the main menu.
                delete.setItem(0, fireresist);
                delete.setItem(1, strength);
                delete.setItem(2, regenaration);
                delete.setItem(3, speed);
                delete.setItem(4, hb);
                delete.setItem(5, nv);
                delete.setItem(6, wb);
                delete.setItem(7, iv);
                delete.setItem(8, em);

                player.openInventory(delete);
        }

		

	/**
	 * Slots 0 to 7 use the same materials and order as deleteGUI and the switch in
	 * onInventoryClick, and slot 8 holds Delete an Artifact.
	 */
	private void openGUI(Player player) {
		// The title without colour, "Artifact Menu", is what onInventoryClick matches to claim
		// clicks in this menu.
		Inventory inv = Bukkit.createInventory(null, 9, ChatColor.DARK_GREEN + "Artifact Menu");

		ItemStack fireresist = new ItemStack(Material.FLINT_AND_STEEL);
		ItemMeta fireresistMeta = fireresist.getItemMeta();
		fireresistMeta.setDisplayName(ChatColor.RED + "Fire Resistance");
		fireresist.setItemMeta(fireresistMeta);

		ItemStack strength = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta strengthMeta = strength.getItemMeta();
		strengthMeta.setDisplayName(ChatColor.BLUE + "Strength");
		strength.setItemMeta(strengthMeta);

		ItemStack regenaration = new ItemStack(Material.RED_MUSHROOM);
		ItemMeta regenarationMeta = regenaration.getItemMeta();
		regenarationMeta.setDisplayName(ChatColor.GOLD + "Regenaration");
		regenaration.setItemMeta(regenarationMeta);

		ItemStack speed = new ItemStack(Material.DIAMOND_BOOTS);
		ItemMeta speedMeta = speed.getItemMeta();
		speedMeta.setDisplayName(ChatColor.BLUE + "Speed");
		speed.setItemMeta(speedMeta);

		ItemStack hb = new ItemStack(Material.BLAZE_POWDER);
		ItemMeta hbMeta = hb.getItemMeta();
		hbMeta.setDisplayName(ChatColor.GREEN + "Health Boost");
		hb.setItemMeta(hbMeta);

		ItemStack nv = new ItemStack(Material.NETHER_STAR);
		ItemMeta nvMeta = nv.getItemMeta();
		nvMeta.setDisplayName(ChatColor.WHITE + "Night Vision");
		nv.setItemMeta(nvMeta);

		ItemStack wb = new ItemStack(Material.WATER_BUCKET);
		ItemMeta wbMeta = wb.getItemMeta();
		wbMeta.setDisplayName(ChatColor.AQUA + "Water Breathing");
		wb.setItemMeta(wbMeta);

		ItemStack iv = new ItemStack(Material.ARMOR_STAND);
		ItemMeta ivMeta = iv.getItemMeta();
		ivMeta.setDisplayName(ChatColor.YELLOW + "Invisibility");
		iv.setItemMeta(ivMeta);
		
		// Redstone is the material that onInventoryClick maps to opening the delete menu.
		ItemStack del = new ItemStack(Material.REDSTONE);
		ItemMeta delMeta = del.getItemMeta();
		delMeta.setDisplayName(ChatColor.DARK_RED + "Delete an Artifact");
		del.setItemMeta(delMeta);

		inv.setItem(0, fireresist);
		inv.setItem(1, strength);
		inv.setItem(2, regenaration);
		inv.setItem(3, speed);
		inv.setItem(4, hb);
		inv.setItem(5, nv);
		inv.setItem(6, wb);
		inv.setItem(7, iv);
		inv.setItem(8, del);

		player.openInventory(inv);
	}


	@EventHandler
        public void onInventoryClick(InventoryClickEvent event) {
                // Clicks in any other inventory are left alone and not cancelled; the title match
                // ignores case and colour codes.
                if (!ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("Artifact Menu")) return;
                Player player = (Player)event.getWhoClicked();
                // Loads the counts so the checks below use this player's stored amounts and not
                // those left over from the last player handled.
                LoadCode(player);
                // Cancelling before any branch keeps the player from taking or moving menu items,
                // including in the early return for an empty slot.
                event.setCancelled(true);
                // A click on an empty slot, on air or on an item without meta only closes the
                // menu.
                if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR || !event.getCurrentItem().hasItemMeta()) {
        		player.closeInventory();
        	return;
        }
        // The mapping goes by material, not slot: clicking the diamond sword checks TWO and grants
        // Strength.
        switch (event.getCurrentItem().getType()) {
	case FLINT_AND_STEEL: //Fire Resistance
	if(ONE > 0){
        // A duration of 199980 ticks is 9999 seconds at the usual 20 ticks per second, and
        // amplifier 1 is level II. Using an artifact does not lower its count, so with ONE at 1
        // Fire Resistance can be used again and again.
        player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 199980, 1));
        player.closeInventory();
        // Writes back the counts just loaded, unchanged, and saves the config.
        SetUpCode(player);
	} else {
	// With a count of 0 the menu only closes, and no message is sent.
	player.closeInventory();
	}
        return;
        case DIAMOND_SWORD: //Strength
        if(TWO > 0){
        player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 199980, 1));
        player.closeInventory();
        SetUpCode(player);
        } else {
        player.closeInventory();
        }
        return;
        case RED_MUSHROOM: //Regenaration
        if(THREE > 0){
        player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 199980, 1));
        player.closeInventory();
        SetUpCode(player);
        } else {
        player.closeInventory();
        }
        return;
        case DIAMOND_BOOTS://speed
        if(FOUR > 0){
        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 199980, 1));
        player.closeInventory();
        SetUpCode(player);
        } else {
        player.closeInventory();
        }
        return;
        case BLAZE_POWDER: //Health Boost
        if(FIVE > 0){
        player.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 199980, 1));
        player.closeInventory();
        SetUpCode(player);
        } else {
        player.closeInventory();
        }
        return;
        case NETHER_STAR: //Night Vision
        if(SIX > 0){
        player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 199980, 1));
        player.closeInventory();
        SetUpCode(player);
        } else {
        player.closeInventory();
        }
        return;
        case WATER_BUCKET: //Water Breathing
        if(SEVEN > 0){
        player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 199980, 1));
        player.closeInventory();
        SetUpCode(player);
        } else {
        player.closeInventory();
        }
        return;
        case ARMOR_STAND: //Invisibility
        if(EIGHT > 0){
        player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 199980, 1));
        player.closeInventory();
        SetUpCode(player);
        } else {
        player.closeInventory();
        }
        return;
        case REDSTONE: //Delete an Artifact
        // Opening the delete menu replaces this menu.
        deleteGUI(player);
        return;
        default:
				// Any other material in the menu view only closes it.
				player.closeInventory();
				return;
			}
		}
	
	@EventHandler
    public void onInventoryClickDelete(InventoryClickEvent event) {
            // Both click handlers receive every click, and each one returns early unless the title
            // matches its own menu.
            if (!ChatColor.stripColor(event.getInventory().getName()).equalsIgnoreCase("Delete Artifact?")) return;
            Player player = (Player)event.getWhoClicked();
            LoadCode(player);
            event.setCancelled(true);
            if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR || !event.getCurrentItem().hasItemMeta()) {
    		player.closeInventory();
    	return;
    }
    switch (event.getCurrentItem().getType()) {
	case FLINT_AND_STEEL: //Fire Resistance
	if(ONE > 0){
	    // Removes the effect and lowers the count and HAVE by one before saving, so ONE at 2 and
	    // HAVE at 3 become 1 and 2. The effect is removed even when the player still holds another
	    // Fire Resistance artifact.
	    player.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
	    ONE--;
	    HAVE--;
	    player.closeInventory();
	    SetUpCode(player);
	  	} else {
	   	player.closeInventory();
	  }
	return;
	case DIAMOND_SWORD: //Strength
	if(TWO > 0){
	    player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
	    TWO--;
	    HAVE--;
	    player.closeInventory();
	    SetUpCode(player);
	} else {
	    player.closeInventory();
	}
	return;
	case RED_MUSHROOM: //Regenaration
	if(THREE > 0){
	    player.removePotionEffect(PotionEffectType.REGENERATION);
	    THREE--;
	    HAVE--;
	    player.closeInventory();
	    SetUpCode(player);
	    } else {
	    player.closeInventory();
	}
	return;
	case DIAMOND_BOOTS://speed
	if(FOUR > 0){
   	    player.removePotionEffect(PotionEffectType.SPEED);
   	        FOUR--;
   	        HAVE--;
   	        player.closeInventory();
   	        SetUpCode(player);
   	        } else {
   	        player.closeInventory();
   	 }
	return;
	case BLAZE_POWDER: //Health Boost
 	if(FIVE > 0){
        player.removePotionEffect(PotionEffectType.HEALTH_BOOST);
        FIVE--;
        HAVE--;
        player.closeInventory();
        SetUpCode(player);
        } else {
        player.closeInventory();
    	   }
	return;
	case NETHER_STAR: //Night Vision
        if(SIX > 0){
        player.removePotionEffect(PotionEffectType.NIGHT_VISION);
        SIX--;
        HAVE--;
        player.closeInventory();
        SetUpCode(player);
        } else {
        player.closeInventory();
        }
   	return;
   	case WATER_BUCKET: //Water Breathing
   	if(SEVEN > 0){
        player.removePotionEffect(PotionEffectType.WATER_BREATHING);
        SEVEN--;
        HAVE--;
        player.closeInventory();
        SetUpCode(player);
        } else {
        player.closeInventory();
        }
   	return;
   	case ARMOR_STAND: //Invisibility
   	if(EIGHT > 0){
        player.removePotionEffect(PotionEffectType.INVISIBILITY);
        EIGHT--;
        HAVE--;
        player.closeInventory();
        SetUpCode(player);
        } else {
        player.closeInventory();
        }
   	return;
   	case EMERALD: //Cancel
   	// Cancel reopens the main menu instead of only closing.
   	openGUI(player);
   	return;
   	default:
			player.closeInventory();
			return;
		}
	}
	
	@EventHandler
	public void levelUp(PlayerLevelChangeEvent e){
		if(e.getPlayer() instanceof Player){
			Player p = e.getPlayer();
			// Only a level gain sets the flag to 1; gaining several levels before a kill still
			// leaves a single 1, so it gives one roll.
			if(e.getNewLevel() > e.getOldLevel()){
				xpup.put(p.getName(), 1);
				p.sendMessage(ChatColor.BLUE + "You Leveled Up! Kill a mob to (maybe) find an Artifact!");
			}
		}
	}
		
 	/**
 	 * Only monsters killed by a player count; each such kill reads the flag and then sets it to 0,
 	 * so a level gain gives exactly one roll.
 	 */
 	@EventHandler
	public void onEntityDeath(EntityDeathEvent event)
	{
		if (event.getEntity() instanceof Monster) {
			Monster monsterEnt = (Monster) event.getEntity();
			if (monsterEnt.getKiller() instanceof Player) {
			Player mcPlayer = monsterEnt.getKiller();
			if(mcPlayer == null) return;
			LoadCode(mcPlayer);
		// getOrDefault treats a player that levelUp has never flagged as having flag 0.
		if(xpup.getOrDefault(mcPlayer.getName(), 0) == 1){
			int START = 1;
			int END = 20;
			Random random = new Random();
			// The loop body runs once, so each kill rolls once.
			for (int idx = 1; idx <= 1; ++idx) {
			aStart = START;
			aEnd = END;
			// range is 20 and fraction is 20 times a double in [0, 1) cut down to a whole number,
			// so 0 to 19, which makes randomNumber 1 to 20. For example, 0.37 gives 7.4, so
			// fraction is 7 and the number is 8, Invisibility. Each of 1 to 8 has a 1 in 20
			// chance, so an artifact turns up 8 times in 20.
			long range = (long)aEnd - aStart + 1;
			long fraction = (long)(range * random.nextDouble());
			int randomNumber =  (int)(fraction + aStart);
			if(randomNumber == 1){
				// The cap counts artifacts, not kinds: a pickup adds one to that kind's count and to HAVE.
				if(HAVE < 5){
					mcPlayer.sendMessage(ChatColor.GOLD + "You Found: " + ChatColor.RED + "Fire Resistance" + ChatColor.GOLD + "!");
					ONE++;
					HAVE++;
					// Saves straight away, so the found artifact is already in the config when the
					// next handler loads it.
					SetUpCode(mcPlayer);
				}else{
					// At the cap the roll is still spent: nothing is added, and the flag is
					// cleared below all the same.
					mcPlayer.sendMessage(ChatColor.BLACK + "You Have To Many Artifacts. Delete Some To Find More.");
					}
				}else if(randomNumber == 2){
				if(HAVE < 5){	
					mcPlayer.sendMessage(ChatColor.GOLD + "You Found: " + ChatColor.RED + "Strength" + ChatColor.GOLD + "!");	
					TWO++;
					HAVE++;
					SetUpCode(mcPlayer);
				}else{
					mcPlayer.sendMessage(ChatColor.BLACK + "You Have To Many Artifacts. Delete Some To Find More.");
					}
				}else if(randomNumber == 3){
				if(HAVE < 5){
					mcPlayer.sendMessage(ChatColor.GOLD + "You Found: " + ChatColor.RED + "Regenaration" + ChatColor.GOLD + "!");
					THREE++;
					HAVE++;
					SetUpCode(mcPlayer);
				}else{
					mcPlayer.sendMessage(ChatColor.BLACK + "You Have To Many Artifacts. Delete Some To Find More.");
					}
				}else if(randomNumber == 4){
				if(HAVE < 5){
					mcPlayer.sendMessage(ChatColor.GOLD + "You Found: " + ChatColor.RED + "Speed" + ChatColor.GOLD + "!");
					FOUR++;
					HAVE++;
					SetUpCode(mcPlayer);
				}else{
					mcPlayer.sendMessage(ChatColor.BLACK + "You Have To Many Artifacts. Delete Some To Find More.");
						}
				}else if(randomNumber == 5){
				if(HAVE < 5){
					mcPlayer.sendMessage(ChatColor.GOLD + "You Found: " + ChatColor.RED + "Health Boost" + ChatColor.GOLD + "!");
					FIVE++;
					HAVE++;
					SetUpCode(mcPlayer);
				}else{
					mcPlayer.sendMessage(ChatColor.BLACK + "You Have To Many Artifacts. Delete Some To Find More.");
						}
				}else if(randomNumber == 6){
				if(HAVE < 5){
					mcPlayer.sendMessage(ChatColor.GOLD + "You Found: " + ChatColor.RED + "Night Vision" + ChatColor.GOLD + "!");
					SIX++;
					HAVE++;
					SetUpCode(mcPlayer);
				}else{
					mcPlayer.sendMessage(ChatColor.BLACK + "You Have To Many Artifacts. Delete Some To Find More.");
						}
				}else if(randomNumber == 7){
				if(HAVE < 5){
					mcPlayer.sendMessage(ChatColor.GOLD + "You Found: " + ChatColor.RED + "Water Breating" + ChatColor.GOLD + "!");
					SEVEN++;
					HAVE++;
					SetUpCode(mcPlayer);
				}else{
					mcPlayer.sendMessage(ChatColor.BLACK + "You Have To Many Artifacts. Delete Some To Find More.");
						}
				}else if(randomNumber == 8){
				if(HAVE < 5){
					mcPlayer.sendMessage(ChatColor.GOLD + "You Found: " + ChatColor.RED + "Invisibility" + ChatColor.GOLD + "!");
					EIGHT++;
					HAVE++;
					SetUpCode(mcPlayer);
				}else{
					mcPlayer.sendMessage(ChatColor.BLACK + "You Have To Many Artifacts. Delete Some To Find More.");
						}
				}else if(randomNumber > 8){
					mcPlayer.sendMessage(ChatColor.DARK_AQUA + "Sorry, You Did Not Find An Artifact.");
				}else{
					mcPlayer.sendMessage("ERROR WITH PLUGIN. PLEASE RE-INSTALL.");
					deleteGUI(mcPlayer);
						}
					}
		// Clears the flag after the roll, whatever it gave.
		xpup.put(mcPlayer.getName(), 0);
			}else if(xpup.getOrDefault(mcPlayer.getName(), 0) == 0){
			mcPlayer.sendMessage(ChatColor.RED + "Get more XP to find an Artifact!");
			}
		       // Runs on every monster kill by a player, so the flag is 0 after any such kill.
		       xpup.put(mcPlayer.getName(), 0);
					}
				}	
			}
			
			/**
			 * Senders that are not players get false, which Bukkit treats as a failed command; for
			 * players every label returns true, and labels are matched ignoring case.
			 */
			public boolean onCommand(CommandSender sender, Command cmd,
					String commandLabel, String[] args) {
				if (!(sender instanceof Player)) return false;
				Player player = (Player) sender;
					if (commandLabel.equalsIgnoreCase("artifacts")) {
						// "artifacts" opens the use menu, and "delete-artifacts" opens the delete
						// menu directly, without going through the main menu.
						openGUI(player);
		}else if(commandLabel.equalsIgnoreCase("delete-artifacts")) {
			    deleteGUI(player);
		} else if (commandLabel.equalsIgnoreCase("artifact-info")) {
			player.sendMessage(ChatColor.GOLD
					+ "-------------=Artifact System=---------------");
			player.sendMessage(ChatColor.GOLD
					+ "A Custom Plugin For The Example Server");
			player.sendMessage(ChatColor.GOLD + "Developed By ExampleDev");
			player.sendMessage(ChatColor.GOLD
					+ "-------------------------------------------");
		} else if (commandLabel.equalsIgnoreCase("setup-plugin-artifact"))  {
			// Writes all of this player's entries from the counts they hold.
			player.sendMessage("Reset/Made your artifacts storage file.");
			// LoadCode comes first so that the rewrite keeps the counts already stored for this
			// player, not the field values left by another player.
			LoadCode(player);
		    SetUpCode(player);
		}
		return true;
	}
}
