// Bukkit stand-in.
package org.bukkit.entity;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Player
{
	public String name, prefix = "", suffix = "";
	public List<Object> heard = new ArrayList<>();

	public Player(String name) { this.name = name; JavaPlugin.players.add(this); }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public Player getLocation() { return this; }
	/**
	 * Records the sound in heard instead of playing it.
	 */
	public void playSound(Object location, Object sound, int volume, int pitch) { sendMessage(sound); }
	public void sendMessage(Object text) { heard.add(text); System.out.println(name + " <- " + text); }

	public void chat(String message) throws Exception
	{
		for(Object listener : JavaPlugin.listeners)
			for(Method method : listener.getClass().getMethods())
				if(List.of(method.getParameterTypes()).equals(List.of(AsyncPlayerChatEvent.class)))
					method.invoke(listener, new AsyncPlayerChatEvent(this, message));
	}
}
