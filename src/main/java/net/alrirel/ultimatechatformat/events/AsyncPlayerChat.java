/*
 * Takes over chat delivery: each chat event is cancelled and the message is re-sent to every
 * online player separately, using the configured chat-format with prefix, name, display name and
 * suffix filled in. When a recipient's name appears in the message, ignoring case, that
 * recipient's copy shows the configured ping-format in its place and may play the configured ping
 * sound.
 */
package net.alrirel.ultimatechatformat.events;

import java.util.regex.Matcher;

import me.clip.placeholderapi.PlaceholderAPI;

import net.alrirel.ultimatechatformat.UCF;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AsyncPlayerChat implements Listener
{
	private UCF plugin;
	
	public AsyncPlayerChat(UCF plugin)
	{
		this.plugin = plugin;
	}
	
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerChat(AsyncPlayerChatEvent e)
	{
		// Cancelling stops the server's own broadcast, since each player gets a copy from the loop
		// below.
		e.setCancelled(true);
		
		Player player = e.getPlayer();
		String message = e.getMessage();
		String format = plugin.getConfig().getString("chat-format");
		
		if(plugin.isPapiEnabled())
			format = PlaceholderAPI.setPlaceholders(player, format);
		
		for(Player op : plugin.getServer().getOnlinePlayers())
		{
			String name = op.getName().toUpperCase();
			String upperMessage = message.toUpperCase();
			
			// If the message being sent has some player's name in it...
			if(upperMessage.contains(name))
			{
				// For example, "hi steve" with player Steve gives index 3 and noNameMessage "hi ",
				// and the ping text goes back in at 3; only the first match is replaced.
				int index = upperMessage.indexOf(name);
				//format the name to ping them
				String noNameMessage = message.substring(0, index) + message.substring(index + name.length(), message.length());
			
				name = setPingFormat(op.getName());
				String changedMessage = noNameMessage.substring(0, index) + name + noNameMessage.substring(index);
				
				sendMessage(op, player, format, changedMessage, true);
			}
			else
			{
				sendMessage(op, player, format, message, false);
			}
		}
	}
	
	private String setPingFormat(String name)
	{
		return plugin.getConfig().getString("ping-format").replaceFirst("%name%", name).replaceAll("&", "§");
	}
	
	private void sendMessage(Player other, Player player, String format, String message, boolean isPing)
	{
		// Values are quoted so $ or \ stay literal; & becomes § before %message% is filled, so &
		// typed by the player is not turned into a colour.
		other.sendMessage(
				format
				.replaceFirst("%prefix%", Matcher.quoteReplacement(UCF.getChat().getPlayerPrefix(player)))
				.replaceFirst("%name%", player.getName())
				.replaceFirst("%displayname%", Matcher.quoteReplacement(player.getDisplayName()))
				.replaceFirst("%suffix%", Matcher.quoteReplacement(UCF.getChat().getPlayerSuffix(player)))
				.replaceAll("&", "§")
				.replaceFirst("%message%", Matcher.quoteReplacement(message)));
				
		if(isPing)
		{		
			// A missing, empty or "none" setting plays nothing; any other name must match a Sound
			// constant, or valueOf throws IllegalArgumentException.
			if("none".equals(plugin.getConfig().getString("ping-sound")) || "".equals(plugin.getConfig().getString("ping-sound")) || plugin.getConfig().getString("ping-sound") == null)
				return;
			else
				other.playSound(other.getLocation(), Sound.valueOf(plugin.getConfig().getString("ping-sound").toUpperCase()), 10, 1);
		}
			
	}
	
	
}
