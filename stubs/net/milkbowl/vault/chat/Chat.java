// Vault stand-in.
package net.milkbowl.vault.chat;

import org.bukkit.entity.Player;

public class Chat
{
	/**
	 * Reads the player's prefix field, unlike Vault, which asks the installed chat plugin.
	 */
	public String getPlayerPrefix(Player player) { return player.prefix; }
	public String getPlayerSuffix(Player player) { return player.suffix; }
}
