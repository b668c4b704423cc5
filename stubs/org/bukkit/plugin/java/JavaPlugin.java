// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.*;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	public static List<Player> players = new ArrayList<>();
	public static List<Object> listeners = new ArrayList<>();
	private Config config = read("/config.yml");

	public static class Config extends HashMap<String, Object>
	{
		public String getString(String key) { return (String) get(key); }
	}

	public static class Server
	{
		public List<Player> getOnlinePlayers() { return players; }
		public Server getPluginManager() { return this; }
		public Server getServicesManager() { return this; }
		/**
		 * Reports only PlaceholderAPI as enabled.
		 */
		public boolean isPluginEnabled(String name) { return name.equals("PlaceholderAPI"); }
		/**
		 * Always returns a new Chat, whereas Bukkit returns null when no provider is registered.
		 */
		public Chat load(Class<Chat> service) { return new Chat(); }
		public void registerEvents(Object listener, Object plugin) { listeners.add(listener); }
	}

	static Config read(String file) { return new Yaml().loadAs(JavaPlugin.class.getResourceAsStream(file), Config.class); }
	public void onEnable() { }
	/**
	 * Writes nothing, whereas Bukkit copies config.yml into the plugin folder.
	 */
	public void saveDefaultConfig() { }
	public Config getConfig() { return config; }
	public Server getServer() { return new Server(); }

	public static void main(String[] args) throws Exception
	{
		for(String name : args)
			new Player(name);
		((JavaPlugin) Class.forName(read("/plugin.yml").getString("main")).getConstructor().newInstance()).onEnable();
		for(Scanner input = new Scanner(System.in); input.hasNextLine();)
		{
			String[] line = input.nextLine().split(" ", 2);
			for(Player player : players)
				if(player.name.equals(line[0]))
					player.chat(line[1]);
		}
	}
}
