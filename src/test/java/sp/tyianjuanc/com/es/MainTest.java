/*
 * Feeds the stub server "player [op ]command" lines and checks its output and saved config.yml,
 * first with defaults, then with a hand-written message.
 */
package sp.tyianjuanc.com.es;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	@Test
	public void blocksListedCommandsOfNonOps() throws Exception {
		Path config = Paths.get("plugins/BlockCommands/config.yml");
		// Removing the file makes the run save fresh defaults, which are checked next.
		Files.deleteIfExists(config);
		String out = run("Steve /PL x\nSteve /BUKKIT:msg Alex hola\nAdmin op /pl\nSteve /spawn\n");
		assertTrue(Files.readAllLines(config).get(0).startsWith("BLOCK_COMMANDS"));
		assertTrue(out.contains("[Steve] §c▀ §eSteve, ese comando está bloqueado.\n[Steve] effect HAPPY_VILLAGER\n[Steve] sound NOTE_BASS\n/PL x blocked\n"));
		// The op line runs despite matching a blocked command.
		assertTrue(out.contains(" hola blocked\n/pl runs\n/spawn runs\n"));
		// Checks that &a becomes §a and <$jugador> becomes the player's name.
		Files.write(config, "BLOCK_COMMANDS: ['&aHola <$jugador>']".getBytes());
		assertTrue(run("Steve /ver\n").contains("[Steve] §aHola Steve\n"));
		Files.delete(config);
	}

	/**
	 * Swaps stdin and stdout for one server run and returns the captured output.
	 */
	private static String run(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[0]);
		System.setOut(stdout);
		return out.toString("UTF-8");
	}
}
