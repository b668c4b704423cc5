/*
 * On enable, saves the default config, stores the Vault Chat service in a static field exposed by
 * getChat(), and registers the AsyncPlayerChat listener with this plugin.
 */
package net.alrirel.ultimatechatformat;

import net.alrirel.ultimatechatformat.events.AsyncPlayerChat;
import net.milkbowl.vault.chat.Chat;

import org.bukkit.plugin.java.JavaPlugin;

public class UCF extends JavaPlugin
{
	private static Chat chat;
	
	public void onEnable()
	{
		saveDefaultConfig();
		chat = getServer().getServicesManager().load(Chat.class);
		getServer().getPluginManager().registerEvents(new AsyncPlayerChat(this), this);
	}
	
	public static Chat getChat()
	{
		return chat;
	}
	
	public boolean isPapiEnabled()
	{
		return getServer().getPluginManager().isPluginEnabled("PlaceholderAPI");
	}
}
