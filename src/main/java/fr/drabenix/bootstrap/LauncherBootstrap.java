/*
 * Starts a game launcher: creates its game directory, probes an update server's HTTP status, shows
 * a splash screen, runs an SUpdate pass into a Launcher subfolder, then starts the launcher class
 * in a separate process and exits once that process ends. The static splash field is set by
 * displaySplash and read by launchLauncher, so the splash must be shown before launching.
 */
package fr.drabenix.bootstrap;

import fr.theshark34.openlauncherlib.bootstrap.Bootstrap;
import fr.theshark34.openlauncherlib.bootstrap.LauncherClasspath;
import fr.theshark34.openlauncherlib.bootstrap.LauncherInfos;
import fr.theshark34.openlauncherlib.util.GameDir;
import fr.theshark34.openlauncherlib.util.SplashScreen;
import fr.theshark34.supdate.SUpdate;
import fr.theshark34.swinger.Swinger;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.JFrame;

public class LauncherBootstrap extends JFrame {

	private static final LauncherInfos ERA_B_INFOS = new LauncherInfos("DrabenixV4", "fr.drabenix.launcher.LauncherFrame");
	private static final File ERA_B_DIR = GameDir.createGameDir("DrabenixV4");
	private static final LauncherClasspath ERA_B_CP = new LauncherClasspath(ERA_B_DIR);

	private static SplashScreen splash;

	public static void main(String[] args) throws Exception {
		
		// Crée le DIR Launcher
		
		ERA_B_DIR.mkdirs();

		Swinger.setResourcePath("/fr/drabenix/bootstrap/images/");

		// Prints the update server's response code
		URL url = new URL(System.getProperty("supdate.url", "http://cdn.gameserver.example/supdate"));
		// The probe only prints the status code, and the URL can be overridden with the
		// supdate.url system property; a connection failure is logged and startup continues.
		try {
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			connection.connect();
			int code = connection.getResponseCode();
			System.out.println(code);
			connection.disconnect();
		} catch (IOException e) {
			e.printStackTrace();
		}

		displaySplash();
		

		// An update failure is only logged, so the launch is still attempted.
		try {
			doUpdate();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			launchLauncher();

		} catch (IOException e) {
			e.printStackTrace();
			// Exit status 1 marks a failed launch; the splash is not hidden on this path.
			System.exit(1);
		}
	}

	// Splash Screen

	private static void displaySplash() {
		splash = new SplashScreen("Nimbus", Swinger.getResource("EraLogo.png"));
		splash.setBackground(Swinger.TRANSPARENT);
		((JFrame) splash).getContentPane().setBackground(Swinger.TRANSPARENT);
		splash.setVisible(true);
	}

	// SUpdate
	
	private static void doUpdate() throws Exception {

		// The mirror URL can be overridden with the supdate.mirror system property.
		SUpdate su = new SUpdate(System.getProperty("supdate.mirror", "https://cdn.gameserver-mirror.example/supdate"), new File(ERA_B_DIR, "Launcher"));
		su.start();
	}

	private static void launchLauncher() throws IOException {
		Bootstrap bootstrap = new Bootstrap(ERA_B_CP, ERA_B_INFOS);
		Process process = bootstrap.launch();

		// The splash is hidden only after launch returns.
		splash.setVisible(false);

		// wait
		try {
			// An interrupt ends the wait early and falls through to the exit.
			process.waitFor();
		} catch (InterruptedException e) {
		}

		// Exits with 0 whatever the child process returned.
		System.exit(0);
	}

}
