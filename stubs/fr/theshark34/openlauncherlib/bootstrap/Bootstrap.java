// Stand-in for OpenLauncherLib's old Bootstrap, handing on to the served ExternalLauncher.
package fr.theshark34.openlauncherlib.bootstrap;

import fr.theshark34.openlauncherlib.LaunchException;
import fr.theshark34.openlauncherlib.external.*;
import fr.theshark34.openlauncherlib.util.explorer.Explorer;

import java.io.IOException;

public class Bootstrap {

	private final LauncherClasspath classpath;
	private final LauncherInfos infos;

	public Bootstrap(LauncherClasspath classpath, LauncherInfos infos) {
		this.classpath = classpath;
		this.infos = infos;
	}

	public Process launch() throws IOException {
		ClasspathConstructor jars = new ClasspathConstructor();
		jars.add(Explorer.dir(classpath.dir.toPath()).allRecursive().files().match(".*\\.jar"));
		try {
			return new ExternalLauncher(new ExternalLaunchProfile(infos.mainClass, jars.make())).launch();
		} catch (LaunchException e) {
			throw new IOException(e);
		}
	}
}
