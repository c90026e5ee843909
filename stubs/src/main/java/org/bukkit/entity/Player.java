// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.entity;

import java.util.function.Consumer;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final Consumer<String> console;
	public boolean op;

	public Player(String name, Consumer<String> console) {
		this.name = name;
		this.console = console;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		console.accept("[" + name + "] " + message);
	}

	/**
	 * Only prints the change; Bukkit sets the player's game mode.
	 */
	public void setGameMode(GameMode mode) {
		console.accept(name + ": " + mode);
	}
}
