// Stand-in for S-Update: downloads each file that the update server's folder listing links to.
package fr.theshark34.supdate;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.regex.*;

public class SUpdate {

	private final String serverUrl;
	private final File outputFolder;

	public SUpdate(String serverUrl, File outputFolder) {
		this.serverUrl = serverUrl;
		this.outputFolder = outputFolder;
	}

	public void start() throws Exception {
		outputFolder.mkdirs();
		String listing = new String(new URL(serverUrl + "/").openStream().readAllBytes(), StandardCharsets.UTF_8);
		// Links to sub-folders end with '/'
		Matcher link = Pattern.compile("href=\"([^\"/?:]+)\"").matcher(listing);
		while (link.find()) {
			try (InputStream in = new URL(serverUrl + "/" + link.group(1)).openStream()) {
				Files.copy(in, new File(outputFolder, URLDecoder.decode(link.group(1), StandardCharsets.UTF_8)).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}
}
