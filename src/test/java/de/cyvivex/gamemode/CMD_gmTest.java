/*
 * Drives the game-mode command through the stub server and compares everything the console prints
 * for each typed line, including chat replies and the mode changes that Player prints. Alice is
 * made op and Bob is not, so only Alice passes the permission check.
 */
package de.cyvivex.gamemode;

import static org.junit.Assert.assertEquals;

import java.io.File;
import org.junit.Before;
import org.junit.Test;
import stub.Server;

public class CMD_gmTest {

	private final StringBuilder console = new StringBuilder();
	private Server server;

	@Before
	public void start() throws Exception {
		server = new Server(text -> console.append(text).append('\n'));
		server.load(new File("target/classes"));
		server.line("join Alice");
		server.line("join Bob");
		server.line("op Alice");
	}

	/**
	 * Clears the buffer first, so the result holds only this line's output.
	 */
	private String type(String line) {
		console.setLength(0);
		server.line(line);
		return console.toString();
	}

	private static String reply(String name, String text) {
		// Same shape as the stub Player's sendMessage: the recipient in brackets, then the plugin
		// prefix.
		return "[" + name + "] " + Main.prefix + text + "\n";
	}

	@Test
	public void setsOwnModeThroughAlias() {
		assertEquals(reply("Alice", "§7Du bist nun im Creativ-Mode") + "Alice: CREATIVE\n", type("Alice /gm 1"));
	}

	@Test
	public void setsAnotherPlayersModeByNamePrefix() {
		assertEquals(reply("Alice", "§7Der Spieler Bob §7ist nun im Spectator-Mode") + reply("Bob", "§7Du bist nun im Spectator-Mode")
				+ "Bob: SPECTATOR\n", type("Alice /gamemode 3 bo"));
		// The console sender prints replies without a name tag, so stripping Alice's tag from her
		// run must give the console run's output.
		assertEquals(type("Alice /gm 3 bo").replace("[Alice] ", ""), type("console /gm 3 bo"));
	}

	@Test
	public void refusesWithoutPermissionInBothForms() {
		String refusal = reply("Bob", "§cDu hast keine Rechte!");
		assertEquals(refusal, type("Bob /gm 1"));
		assertEquals(refusal, type("Bob /gm 1 Alice"));
	}

	@Test
	public void sendsUsageForNoArgumentsAndForWrongModeWithName() {
		String usage = reply("Alice", "§7Benutze: §7/gamemode | gm [0-3]") + reply("Alice", "§7Benutze: §7/gamemode | gm [0-3] <Player>");
		assertEquals(usage, type("Alice /gm"));
		assertEquals(usage, type("Alice /gm 4 Bob"));
	}

	@Test
	public void wrongModeAloneChangesAndSendsNothing() {
		assertEquals("", type("Alice /gm 4"));
	}

	@Test
	public void reportsOfflineName() {
		assertEquals(reply("Alice", "§cDer Spieler ist nicht online!"), type("Alice /gamemode 0 Carl"));
	}
}
