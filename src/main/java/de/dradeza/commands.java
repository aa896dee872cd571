/*
 * Carries out the plugin's player commands: placing and viewing bounties, showing ping, a "fix"
 * teleport with a per-player cooldown, MySQL stats, and sg subcommands that toggle build mode,
 * hand out setup items or force the game start. onCommand tests each command name in turn, and a
 * failed permission check ends that branch with no message. State is shared through static fields
 * in other classes, such as the bounty map, the build list, the game status and the lobby counter.
 * onCommand returns false on every path.
 */
package de.dradeza;

import de.norrotor.bountPlayer;
import de.taldevex.PlayerScoreboard;
import de.evberex.BlockBreakAndPlace;
import de.mysqlstats.MySQLLogin;
import de.mysqlstats.SQLStats;
import de.player.Ingame;
import de.player.Spectator;
import de.ssg.Config;
import de.ssg.Lang;
import de.ssg.Main;
import de.dorraro.GameStatus;
import de.dorraro.Lobby;
import de.dorraro.PreLobby;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class commands implements CommandExecutor{

	/**
	 * Players inside the fix cooldown: fix adds them and a task removes them 1200 ticks later. The
	 * list is static, so all executor instances share it.
	 */
	public static ArrayList<Player> use = new ArrayList<Player>();
	/**
	 * Every branch needs sender to be a Player; any other sender, such as the console, is refused.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		if(!(sender instanceof Player)) return false;
		Player player = (Player)sender;
		// A bounty needs MySQL on, Enable-bount true, the ssg.bounty permission and exactly two
		// arguments, for example "/bount Steve 50". The named target must be online and in
		// Ingame.Ingame.
		if(cmd.getName().equalsIgnoreCase("bount")){
			if(MySQLLogin.sql.getBoolean("Use-MySQL")){
				if(Config.conf.getBoolean("Enable-bount")){
					if(player.hasPermission("ssg.bounty")){
						if(GameStatus.s != "restart"){
							if(args.length == 2){
								Player target = Main.getplugin().getServer().getPlayer(args[0]);
								if(target == null){
									player.sendMessage(Lang.prf + Lang.lang.getString("bount-noplayer").replaceAll("&", "§"));
								}else{
									if(Ingame.Ingame.contains(target.getPlayer())){
										try{
											// Non-numeric text or a value outside int range, such
											// as "3000000000", throws NumberFormatException and
											// gets the same message as a negative amount; 0 passes
											// through.
											int amount = Integer.valueOf(args[1]);
											if(amount < 0){
												player.sendMessage(Lang.prf + Lang.lang.getString("bount-setAmount").replaceAll("&", "§"));
											}else{
												bountPlayer.bounting(amount, player, target);
											}
										}catch(NumberFormatException e){
											player.sendMessage(Lang.prf + Lang.lang.getString("bount-setAmount").replaceAll("&", "§"));
										}
									}else{
										player.sendMessage(Lang.prf + Lang.lang.getString("bount-noplayer").replaceAll("&", "§"));
									}
								}
							}
						}
					}
				}
			}
		}
		// Needs only Enable-bount, not MySQL; a player with no entry in the bounty map is shown 0.
		if(cmd.getName().equalsIgnoreCase("getbount")){
			if(Config.conf.getBoolean("Enable-bount")){
				if(bountPlayer.bount.containsKey(player)){
					player.sendMessage(Lang.prf + "you have " + bountPlayer.bount.get(player) + " on your bount");
				}else{
					player.sendMessage(Lang.prf + "you have " + "0" + " on your bount");
				}
			}
		}
		if(cmd.getName().equalsIgnoreCase("support")){
			if(player.hasPermission("ssg.support")){
				if(Spectator.Spectator.contains(player)){
					
				}
			}
		}
		if(cmd.getName().equalsIgnoreCase("ping")){
			if(player.hasPermission("ssg.ping")){
				// &-codes become § colour codes, and %ping becomes the value from getPing.
				player.sendMessage(Lang.prf + Lang.lang.get("ping").toString().replaceAll("&", "§").replaceAll("%ping", getPing(player)+""));
			}
		}
		if(cmd.getName().equalsIgnoreCase("fix")){
			if(player.hasPermission("ssg.fix")){
				fix(player);
			}
		}
		if(cmd.getName().equalsIgnoreCase("stats")){
			if(!MySQLLogin.sql.getBoolean("Use-MySQL")){
				player.sendMessage(Lang.prf + "MySQL is Disabled");
			}else{
				// Only the bare command shows stats; with any argument nothing is sent. Each line
				// of the Stats list gets its placeholders filled from four SQL reads.
				if(args.length == 0){
							int coins = SQLStats.getPoints(player);
							int kills = SQLStats.getKills(player);
							int wins = SQLStats.getWins(player);
							int deaths = SQLStats.getDeaths(player);
							List<String> message = new ArrayList<String>();
							for(String all : Lang.lang.getStringList("Stats")){
								message.add(all
								.replaceAll("&", "§")
								.replaceAll("%player", player.getName())
								.replaceAll("%kills", kills+"")
								.replaceAll("%wins", wins+"")
								.replaceAll("%points", coins+"")
								.replaceAll("%deaths", deaths+""));
							}
							String[] array = message.toArray(new String[0]);
							player.sendMessage(array);
				}
			}
		}
		// sg and survivalgames need exactly one argument. Each subcommand is tested separately, so
		// only the matching one acts.
		if(cmd.getName().equalsIgnoreCase("sg") || cmd.getName().equalsIgnoreCase("survivalgames")){
			if(args.length == 1){
			if(args[0].equalsIgnoreCase("ping")){
				if(player.hasPermission("ssg.ping")){
					player.sendMessage(Lang.prf + Lang.lang.get("ping").toString().replaceAll("&", "§").replaceAll("%ping", getPing(player)+""));
				}
			}
			if(args[0].equalsIgnoreCase("fix")){
				if(player.hasPermission("ssg.fix")){
					fix(player);
				}
			}
			if(args[0].equalsIgnoreCase("build")){
				if(player.hasPermission("ssg.build")){
					if(BlockBreakAndPlace.build.contains(player)){
						BlockBreakAndPlace.build.remove(player);
						player.sendMessage(Lang.prf + "Buildmode off");
					}else{
						BlockBreakAndPlace.build.add(player);
						player.sendMessage(Lang.prf + "Buildmode on");
					}
				}
			}
			if(args[0].equalsIgnoreCase("config")){
				if(player.hasPermission("ssg.config")){
					// Hands out two setup items, an emerald named §cSetSpawn and an anvil named
					// §cConfig.
					ItemStack Spawn1 = new ItemStack(Material.EMERALD);
					ItemMeta Spawn1Meta = Spawn1.getItemMeta();
					Spawn1Meta.setDisplayName("§cSetSpawn");
					Spawn1.setItemMeta(Spawn1Meta);
					player.getInventory().addItem(Spawn1);
					ItemStack Spawn2 = new ItemStack(Material.ANVIL);
					ItemMeta Spawn2Meta = Spawn1.getItemMeta();
					Spawn2Meta.setDisplayName("§cConfig");
					Spawn2.setItemMeta(Spawn2Meta);
					player.getInventory().addItem(Spawn2);
				}
			}
			if(args[0].equalsIgnoreCase("start")){
				if(player.hasPermission("ssg.start")){
					// In the lobby, a countdown above 5 is cut to 6, so 60 becomes 6 while 4 is
					// left as is. The start is therefore never delayed.
					if(GameStatus.s == "lobby"){
						if(Lobby.LobbyCounter > 5){
							Lobby.LobbyCounter = 6;
						}
					}
					// From the prelobby, the prelobby task is cancelled, the status moves to
					// lobby, the lobby is started with its counter at 6, and every online player's
					// scoreboard is rebuilt.
					if(GameStatus.s == "prelobby"){
						Bukkit.getScheduler().cancelTask(PreLobby.PreLobbyTask);
						GameStatus.s = "lobby";
						Lobby.lobby();
						Lobby.LobbyCounter = 6;
						for(Player all : Bukkit.getOnlinePlayers()){
							PlayerScoreboard.SB(all);
						}
						return false;
					}
				}
			}
		}
		}
		return false;
	}
	public int getPing(Player player){
		// Reads the ping field of the server's own player handle, so it works only when the player
		// is a CraftPlayer of the v1_8_R3 server the imports name.
		CraftPlayer cp = (CraftPlayer) player;
		EntityPlayer ep = cp.getHandle();
		return ep.ping;
	}

	/**
	 * Moves the player 500 blocks along x and z and 2000 up, then back after 5 ticks. The player
	 * joins the cooldown set at the call, and it is cleared 20*60 = 1200 ticks later, about 60 s at
	 * 20 ticks per second.
	 */
	public static void fix(final Player player){
		// During the cooldown only the fix-error message is sent, and the player does not move.
		if(use.contains(player)){
			player.sendMessage(Lang.prf + Lang.lang.get("fix-error").toString().replaceAll("&", "§"));
		}else{
		// Captured before the jump so that the task 5 ticks later returns the player to this exact
		// spot.
		final Location loc2 = player.getLocation();
		use.add(player);
		Location loc = new Location(player.getWorld(), player.getLocation().getX() + 500, player.getLocation().getY() + 2000 , player.getLocation().getZ() + 500);
		player.teleport(loc);
		Bukkit.getScheduler().runTaskLater(Main.getplugin(), new Runnable() {
			
			public void run() {
				player.sendMessage(Lang.prf + Lang.lang.get("fix").toString().replaceAll("&", "§"));
				player.teleport(loc2);
			}
			
		}, 5);
		// Clearing the cooldown is scheduled separately from the return teleport.
		Bukkit.getScheduler().runTaskLater(Main.getplugin(), new Runnable() {
			
			public void run() {
				if(use.contains(player)){
					use.remove(player);
				}
			}
		}, 20*60);
		}
	}
}
