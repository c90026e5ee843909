/*
 * Handles the gamemode command. With one argument it switches the sending player's own mode. With
 * two it switches a named online player's mode and messages both. Digits 0 to 3 map to survival,
 * creative, adventure and spectator, and both forms need the unity.gm permission.
 */
package de.cyvivex.gamemode;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_gm implements CommandExecutor{

	public CMD_gm(Main plugin) {
		
	}
	/**
	 * Always returns true, so Bukkit never prints its own usage text; usage hints are sent here
	 * instead. More than two arguments match no branch and get no reply.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("gamemode")) {
			
			if(args.length == 0) {
				sender.sendMessage(Main.prefix + "§7Benutze: §7/gamemode | gm [0-3]");
				sender.sendMessage(Main.prefix + "§7Benutze: §7/gamemode | gm [0-3] <Player>");
			}
			
			/* Wird ausgeführt, wenn der Befehl 'GM [0-3]' ausgeführt wird. */
			
			if(args.length == 1 && sender instanceof Player) {
				
				// A player whose single argument is not 0 to 3 passes this check but matches no
				// mode, so nothing is sent. A console sender with one argument fails both the
				// instanceof test and the length-2 test, so it gets no reply either.
				if(sender.hasPermission("unity.gm")) {
					
					if(args[0].equalsIgnoreCase("0")) {
						sender.sendMessage(Main.prefix + "§7Du bist nun im Survival-Mode");
						((Player)sender).setGameMode(GameMode.SURVIVAL);
					} else if(args[0].equalsIgnoreCase("1")) {
						sender.sendMessage(Main.prefix + "§7Du bist nun im Creativ-Mode");
						((Player)sender).setGameMode(GameMode.CREATIVE);
					} else if(args[0].equalsIgnoreCase("2")) {
						sender.sendMessage(Main.prefix + "§7Du bist nun im Adventure-Mode");
						((Player)sender).setGameMode(GameMode.ADVENTURE);
					} else if(args[0].equalsIgnoreCase("3")) {
						sender.sendMessage(Main.prefix + "§7Du bist nun im Spectator-Mode");
						((Player)sender).setGameMode(GameMode.SPECTATOR);
					}
				} else {
					sender.sendMessage(Main.prefix + "§cDu hast keine Rechte!");
				}
				
			}	else if(args.length == 2) {

				// Unlike the one-argument form, the sender need not be a player here, so the
				// console can change anyone's mode.
				if(sender.hasPermission("unity.gm")) {
					
					if(args[0].equalsIgnoreCase("0")) {
						// Bukkit.getPlayer returns null when no online player matches the name,
						// which leads to the offline message. For example, gm 1 <name> sets that
						// player to creative and messages both them and the sender.
						Player target = Bukkit.getPlayer(args[1]);
						if(target != null) {
							sender.sendMessage(Main.prefix + "§7Der Spieler " + target.getName() + " §7ist nun im Survival-Mode");
							target.sendMessage(Main.prefix + "§7Du bist nun im Survival-Mode");
							target.setGameMode(GameMode.SURVIVAL);
						} else {
							sender.sendMessage(Main.prefix + "§cDer Spieler ist nicht online!");
						}
					} else if(args[0].equalsIgnoreCase("1")) {
						Player target = Bukkit.getPlayer(args[1]);
						if(target != null) {
							sender.sendMessage(Main.prefix + "§7Der Spieler " + target.getName() + " §7ist nun im Creative-Mode");
							target.sendMessage(Main.prefix + "§7Du bist nun im Creative-Mode");
							target.setGameMode(GameMode.CREATIVE);
						} else {
							sender.sendMessage(Main.prefix + "§cDer Spieler ist nicht online!");
						}
					} else if(args[0].equalsIgnoreCase("2")) {
						Player target = Bukkit.getPlayer(args[1]);
						if(target != null) {
							sender.sendMessage(Main.prefix + "§7Der Spieler " + target.getName() + " §7ist nun im Adventure-Mode");
							target.sendMessage(Main.prefix + "§7Du bist nun im Adventure-Mode");
							target.setGameMode(GameMode.ADVENTURE);
						} else {
							sender.sendMessage(Main.prefix + "§cDer Spieler ist nicht online!");
						}
					} else if(args[0].equalsIgnoreCase("3")) {
						Player target = Bukkit.getPlayer(args[1]);
						if(target != null) {
							sender.sendMessage(Main.prefix + "§7Der Spieler " + target.getName() + " §7ist nun im Spectator-Mode");
							target.sendMessage(Main.prefix + "§7Du bist nun im Spectator-Mode");
							target.setGameMode(GameMode.SPECTATOR);
						} else {
							sender.sendMessage(Main.prefix + "§cDer Spieler ist nicht online!");
						}
					} else {
						// An unknown mode digit with a target name resends both usage lines
						// without looking up the player.
						sender.sendMessage(Main.prefix + "§7Benutze: §7/gamemode | gm [0-3]");
						sender.sendMessage(Main.prefix + "§7Benutze: §7/gamemode | gm [0-3] <Player>");
					}
				} else {
					sender.sendMessage(Main.prefix + "§cDu hast keine Rechte!");
				}
			}
			
			
		}
		
		
		return true;
	}

}
