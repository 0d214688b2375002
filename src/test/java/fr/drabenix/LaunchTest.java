/*
 * Tests the bootstrap and launcher end to end by running their main classes in child JVMs and
 * driving the real mouse with a Robot, so a display is required. The bootstrap test first runs
 * against an unreachable server, then serves a jar of target/classes over a Python HTTP server and
 * clicks until the bootstrap exits, checking the installed jar matches byte for byte. The launcher
 * test drags the window and clicks where the play button lands only if the drag moved it.
 */
package fr.drabenix;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.InputEvent;
import java.io.*;
import java.lang.ProcessBuilder.Redirect;
import java.nio.file.Files;
import java.util.List;
import java.util.spi.ToolProvider;

import org.junit.After;
import org.junit.Test;

public class LaunchTest {

	// The play button in the centred window
	final Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
	/**
	 * Assumes a 1500x795 window centred on screen; on 1920x1080 this gives x = 210 + 774 = 984, y
	 * = 142 + 311 = 453.
	 */
	final int x = (screen.width - 1500) / 2 + 774, y = (screen.height - 795) / 2 + 311;
	static final int LEFT = InputEvent.BUTTON1_DOWN_MASK;
	final Robot robot;

	public LaunchTest() throws AWTException {
		robot = new Robot();
		robot.setAutoDelay(50);
	}

	Process run(Redirect out, String... args) throws IOException {
		// The child uses the same java binary and classpath as the test JVM.
		ProcessBuilder java = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"));
		java.command().addAll(List.of(args));
		return java.redirectOutput(out).redirectError(Redirect.INHERIT).start();
	}

	// Left over, they would hold the run open
	@After
	public void stop() {
		ProcessHandle.current().descendants().forEach(ProcessHandle::destroy);
	}

	void click(int x, int y) {
		robot.mouseMove(x, y);
		robot.mousePress(LEFT);
		robot.mouseRelease(LEFT);
	}

	@Test
	public void bootstrapDownloadsAndStartsTheLauncher() throws Exception {
		File dir = Files.createTempDirectory("server").toFile(), home = Files.createTempDirectory("home").toFile();
		// Server down: it goes on and finds no launcher
		String down = "-Dsupdate.url=http://127.0.0.1:9";
		// Port 9 is closed, and the mirror gets the same URL through the replace.
		assertEquals(0, run(Redirect.DISCARD, "-Duser.home=" + home, down, down.replace("url", "mirror"), "fr.drabenix.bootstrap.LauncherBootstrap").waitFor());
		File jar = new File(dir, "supdate/launcher.jar"), out = new File(dir, "out");
		jar.getParentFile().mkdirs();
		ToolProvider.findFirst("jar").get().run(System.out, System.err, "cf", jar.getPath(), "-C", "target/classes", ".");
		Process server = new ProcessBuilder("python3", "-u", "-m", "http.server", "0", "--bind", "127.0.0.1", "--directory", dir.getPath()).start();
		// Port 0 lets the OS pick a port, and -u unbuffers output so the first line arrives at
		// once; its sixth token is the port.
		String url = "http://127.0.0.1:" + new BufferedReader(new InputStreamReader(server.getInputStream())).readLine().split(" ")[5] + "/supdate";
		Process bootstrap = run(Redirect.to(out), "-Duser.home=" + home, "-Dsupdate.url=" + url, "-Dsupdate.mirror=" + url, "fr.drabenix.bootstrap.LauncherBootstrap");
		// The launcher waits for a click
		int clicks = 0;
		// At most 20 rounds of a 3-second wait, clicking whenever the bootstrap is still running.
		for (; clicks < 20 && !bootstrap.waitFor(3, SECONDS); clicks++)
			click(x, y);
		assertTrue(clicks > 0);
		// Throws if the bootstrap is still running after all rounds.
		assertEquals(0, bootstrap.exitValue());
		assertTrue(Files.readString(out.toPath()).startsWith("200"));
		// A mismatch of -1 means the files are identical.
		assertEquals(-1, Files.mismatch(jar.toPath(), new File(home, ".DrabenixV4/Launcher/launcher.jar").toPath()));
	}

	@Test
	public void launcherMovesWhenDraggedAndQuitsOnPlay() throws Exception {
		Process launcher = run(Redirect.INHERIT, "fr.drabenix.launcher.LauncherFrame");
		Thread.sleep(5000);
		robot.mouseMove(x - 400, y - 200);
		robot.mousePress(LEFT);
		// Ten steps of (20, 10) move the window by (200, 100), shifting the play button to the
		// point clicked next.
		for (int i = 1; i <= 10; i++)
			robot.mouseMove(x - 400 + 20 * i, y - 200 + 10 * i);
		robot.mouseRelease(LEFT);
		// Unmoved, the window has background there
		click(x + 200, y + 100);
		assertTrue(launcher.waitFor(10, SECONDS));
		assertEquals(0, launcher.exitValue());
	}
}
