// Stand-in for a Minecraft server: it loads one plug-in by its plugin.yml and lets players type commands.
package stub;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Consumer;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Consumer<String> console;
	private JavaPlugin plugin;

	public Server(Consumer<String> console) {
		this.console = console;
	}

	@SuppressWarnings("unchecked")
	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		plugin = (JavaPlugin)loader.loadClass((String)yml.get("main")).getDeclaredConstructor().newInstance();
		((Map<String, Map<String, List<String>>>)yml.get("commands")).forEach((name, entry) -> {
			// Only aliases are read; Bukkit also applies each command's permission and usage
			// entries.
			Command command = new Command(name);
			plugin.commands.put(name, command);
			for(String alias : entry.getOrDefault("aliases", Collections.emptyList())) {
				plugin.commands.put(alias, command);
			}
		});
		plugin.onEnable();
		console.accept("Enabled " + yml.get("name"));
	}

	/** Runs one console line, as the README shows. */
	public void line(String line) {
		String[] words = line.trim().split(" +");
		String verb = words.length > 1 ? words[0] : "";
		Player player = Bukkit.players.get(words[verb.matches("join|op") ? 1 : 0]);
		CommandSender sender = verb.equals("console") ? console::accept : player;
		Command command = plugin.commands.get(words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "");
		if(verb.equals("join")) {
			Bukkit.players.put(words[1], new Player(words[1], console));
		} else if(player != null && verb.equals("op")) {
			player.op = true;
		} else if(sender != null && command != null) {
			// The returned boolean is ignored, while Bukkit sends the usage text when it is false.
			command.executor.onCommand(sender, command, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		} else {
			console.accept("No such online player or command: " + line);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(System.out, true, "UTF-8")::println);
		server.load(new File(args[0]));
		Scanner in = new Scanner(System.in, "UTF-8");
		while(in.hasNextLine()) {
			server.line(in.nextLine());
		}
		server.plugin.onDisable();
		server.console.accept("Disabled");
	}
}
