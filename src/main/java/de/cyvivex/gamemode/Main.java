/*
 * Registers the gamemode command executor when the plugin is enabled and holds the chat prefix
 * shared by every reply.
 */
package de.cyvivex.gamemode;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public static String prefix = "§bGamemode §8» ";
	
	@Override
	public void onEnable() {
		
		RegisterCommands();
		
		super.onEnable();
	}
	
	private void RegisterCommands() {
		CMD_gm cmdGM = new CMD_gm(this);
		getCommand("gamemode").setExecutor(cmdGM);
	}
	
	@Override
	public void onDisable() {
		super.onDisable();
	}

	
}
