// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.TreeMap;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	public final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}
}
