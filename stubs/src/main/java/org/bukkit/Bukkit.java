// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

import java.util.Map;
import java.util.TreeMap;
import org.bukkit.entity.Player;

public final class Bukkit {

	public static final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	/** Exact name, else the shortest name starting with it. */
	public static Player getPlayer(String name) {
		Player found = players.get(name);
		if(found != null) {
			return found;
		}
		for(Player player : players.values()) {
			String other = player.getName();
			if(other.regionMatches(true, 0, name, 0, name.length()) && (found == null || other.length() < found.getName().length())) {
				found = player;
			}
		}
		return found;
	}
}
