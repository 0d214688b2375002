// Stand-in for OpenLauncherLib's old LauncherInfos: the launcher's main class.
package fr.theshark34.openlauncherlib.bootstrap;

public class LauncherInfos {

	final String mainClass;

	public LauncherInfos(String name, String mainClass) {
		this.mainClass = mainClass;
	}
}
