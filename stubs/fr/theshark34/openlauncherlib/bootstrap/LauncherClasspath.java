// Stand-in for OpenLauncherLib's old LauncherClasspath: the folder that holds the launcher's jars.
package fr.theshark34.openlauncherlib.bootstrap;

import java.io.File;

public class LauncherClasspath {

	final File dir;

	public LauncherClasspath(File dir) {
		this.dir = dir;
	}
}
