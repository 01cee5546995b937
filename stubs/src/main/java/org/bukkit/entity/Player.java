// Stand-in for the Bukkit API: a player, printing what it gets.
package org.bukkit.entity;

import org.bukkit.*;

public class Player {
	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() { return name; }
	public boolean isOp() { return op; }
	public Location getLocation() { return new Location(); }
	/**
	 * Unlike Bukkit, these three only print "[name] ..." lines.
	 */
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public void playEffect(Location at, Effect effect, int data) { sendMessage("effect " + effect); }
	public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }
}
