/*
 * Runs the stub server on scripted input with Admin as the only operator, then checks the printed
 * replies and chat lines, and the saved YAML file with its mode.
 */
package me.valvolia.chatcolor;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class SimpleChatColorTest {
	@Test
	public void playersChatInTheColourAndStylesSetForThem() throws Exception {
		Path file = Paths.get("plugins/SimpleChatColor/usercolours.yml");
		Files.deleteIfExists(file);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Pink is set after the save, so Ann's next chat is reported invalid; sccreload restores
		// the saved gold, and the last sccread leaves the file read-only.
		System.setIn(new ByteArrayInputStream(("Ann hi\nAnn /scchelp\nAnn /sccread\nAdmin /simplechatcolor italics Ann\n"
				+ "Admin /simplechatcolor gold Ann\nAdmin /sccwrite\nAdmin /simplechatcolor pink Ann\nAnn hi\nAdmin /sccreload\nAnn hi\n"
				+ "Admin /sccread\n").getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[] { "Admin" });
		assertEquals("<Ann> hi\n[to Ann] /simplechatcolor, /scchelp, /sccwrite, /sccread, /sccreload\n[to Ann] §4You may not do that.\n"
				+ "[to Admin] Done.\n[to Admin] Done.\n[to Admin] Done.\n[to Admin] Done.\n[to scc.error.cansee] §4Ann's colour is invalid!\n"
				+ "<Ann> §ohi\n[to Admin] Done.\n<Ann> §6§ohi\n[to Admin] Done.\n", out.toString("UTF-8"));
		// Saved and left r--r--r--.
		assertEquals("players:\n  Ann:\n    italics: true\n    colour: gold\n", Files.readString(file));
		// The leading 0100000 is the regular-file type bit.
		assertEquals(0100444, Files.getAttribute(file, "unix:mode"));
	}
}
