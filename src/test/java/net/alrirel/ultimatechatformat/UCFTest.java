/*
 * Checks what each player receives when Bob chats.
 */
package net.alrirel.ultimatechatformat;

import org.bukkit.entity.Player;

public class UCFTest
{
	public void testChat() throws Exception
	{
		new UCF().onEnable();
		Player alice = new Player("Alice"), bob = new Player("Bob");
		bob.prefix = "&c[$Op] ";
		bob.chat("hi ALICE $1 &c");
		// Only the prefix's &c is turned into a colour code, ALICE becomes @Alice, and only Alice
		// hears the ping.
		assert ("" + alice.heard + bob.heard).equals("[§c[$Op] Bob§r: hi §e@Alice§r $1 &c, BLOCK_NOTE_BLOCK_PLING][§c[$Op] Bob§r: hi ALICE $1 &c]");
	}
}
