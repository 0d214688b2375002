// Stand-in for Swinger's Swinger: resource images, the transparent colour and the look and feel.
package fr.theshark34.swinger;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.UIManager;

public class Swinger {

	public static final Color TRANSPARENT = new Color(0, 0, 0, 0);

	private static String resourcePath;

	public static void setResourcePath(String path) {
		resourcePath = path;
	}

	public static BufferedImage getResource(String name) {
		try {
			return ImageIO.read(Swinger.class.getResource(resourcePath + name));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static void setSystemLookNFeel() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
