// Stand-in for the Bukkit server, its console and plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Not in Bukkit: enables the plugin.yml main class, then fires a command event for each stdin
	 * line "name [op ]command".
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.dataFolder = Paths.get("plugins", description.get("name"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ", 2);
			boolean op = words[1].startsWith("op ");
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(new Player(words[0], op), op ? words[1].substring(3) : words[1]);
			for (Listener listener : server.listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
						method.invoke(listener, event);
				}
			}
			System.out.println(event.getMessage() + (event.isCancelled() ? " blocked" : " runs"));
		}
	}

	/**
	 * Returns this server, unlike Bukkit's separate console.
	 */
	public Server getConsoleSender() { return this; }
	public Server getPluginManager() { return this; }
	public void sendMessage(String message) { System.out.println(message); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
}
