/*
 * Keeps players without operator status from running help, plugin-list, version and some
 * bukkit-prefixed chat commands. onEnable registers this class as its own listener and saves
 * default config values to disk. Each command a player types then reaches
 * onPlayerCommandPreprocess, which cancels matched commands and shows the player the
 * BLOCK_COMMANDS lines from the config. Commands with arguments are checked again by their
 * lowercased first word through a recursive call.
 */
package sp.tyianjuanc.com.es;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
		Bukkit.getServer().getConsoleSender().sendMessage("§bLow§fAccess§d[SPIGOT] §8| §eCargando configs...");
		
		// Passing this as both listener and plugin is what lets the handler below receive command
		// events.
		getServer().getPluginManager().registerEvents(this,this);
		// copyDefaults followed by saveConfig writes keys from the bundled default config into the
		// saved file when they are missing there.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED+" AcmeDev");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN+" ");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW+" Cualquier copia de este código será denunciado.");
		Bukkit.getConsoleSender().sendMessage(ChatColor.YELLOW+" ");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN+" El complemento fue activado correctamente!");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN+" Cualquier tipo de fallos y/o dudas contactame.");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN+" ");
		Bukkit.getServer().getConsoleSender().sendMessage(" ");
		Bukkit.getServer().getConsoleSender().sendMessage("§c[NOTE] §8| §eEs recomendable que estes con Vault para mejor calidad!");
	}
	@EventHandler
	public void onPlayerCommandPreprocess(final PlayerCommandPreprocessEvent eventos) {
		Player jugador = eventos.getPlayer();
		// Non-op players may not use server info or vanilla bukkit commands
		if (
		        eventos.getMessage().equals("/?") && !eventos.getPlayer().isOp() 
		        || eventos.getMessage().equalsIgnoreCase("/help") && !eventos.getPlayer().isOp() 
		        || eventos.getMessage().equalsIgnoreCase("/bukkit:plugins") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().equalsIgnoreCase("/bukkit:?") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().equalsIgnoreCase("/bukkit:help") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().equalsIgnoreCase("/icanhasbukkit") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().equalsIgnoreCase("/version") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().equalsIgnoreCase("/ver") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().equalsIgnoreCase("/bukkit:ver") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().equalsIgnoreCase("/bukkit:about") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().equalsIgnoreCase("/bukkit:pl") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().contains("/bukkit:msg") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().contains("/bukkit:kill") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().contains("/bukkit:tell") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().equalsIgnoreCase("/bukkit:w") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().contains("/bukkit:me") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().equalsIgnoreCase("/pl") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().equalsIgnoreCase("/plugins") && !eventos.getPlayer().isOp()
		        || eventos.getMessage().equalsIgnoreCase("/about") && !eventos.getPlayer().isOp()) {
			// Cancelling stops the server from running the command. The loop sends each configured
			// line with & colour codes translated, "<->" turned into a block character and
			// "<$jugador>" into the player's name. If BLOCK_COMMANDS is absent, getStringList
			// gives an empty list, so the command is still cancelled but no text is sent.
			eventos.setCancelled(true);
			List<String> lines = this.getConfig().getStringList("BLOCK_COMMANDS");
			for (String s : lines) {
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', s).replaceAll("<->", "▀").replace("<$jugador>", jugador.getName()));
			}
			// The particle and the bass note are played for the blocked player.
			jugador.playEffect(jugador.getLocation(), Effect.HAPPY_VILLAGER, 1);
			jugador.playSound(jugador.getLocation(), Sound.NOTE_BASS, 1.0f, 1.0f);
			return;
		}
		// Blocks them too with arguments or in another case.
		String comando = eventos.getMessage().split(" ")[0].toLowerCase();
		// The first word differs from the full message when arguments follow. For example, "/Ver
		// 1.8" becomes "/ver", which is checked through a new event passed straight to this method
		// rather than through the event system. That inner message is a single lowercase word, so
		// the inner call never recurses again. If it cancels, the real event is cancelled as well.
		if (!comando.equals(eventos.getMessage())) {
			PlayerCommandPreprocessEvent evento = new PlayerCommandPreprocessEvent(jugador, comando);
			onPlayerCommandPreprocess(evento);
			if (evento.isCancelled()) eventos.setCancelled(true);
		}
	}
}
