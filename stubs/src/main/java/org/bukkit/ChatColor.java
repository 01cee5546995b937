// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	RED('c'), GREEN('a'), YELLOW('e');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "§" + code; }

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Keeps the letter's case; Bukkit lowercases it.
		return text.replaceAll("(?i)\\Q" + altColorChar + "\\E([0-9a-fk-or])", "§$1");
	}
}
