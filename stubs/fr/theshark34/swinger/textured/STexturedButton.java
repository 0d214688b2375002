// Stand-in for Swinger's STexturedButton: a button drawn from a texture, a hover and a disabled image.
package fr.theshark34.swinger.textured;

import fr.theshark34.swinger.event.SwingerEvent;
import fr.theshark34.swinger.event.SwingerEventListener;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class STexturedButton extends JButton {

	public STexturedButton(Image texture, Image hover, Image disabled) {
		super(new ImageIcon(texture));
		setRolloverIcon(new ImageIcon(hover));
		setDisabledIcon(new ImageIcon(disabled));
		setBorder(null);
		setContentAreaFilled(false);
		setFocusPainted(false);
	}

	public void setBounds(int x, int y) {
		setBounds(x, y, getIcon().getIconWidth(), getIcon().getIconHeight());
	}

	public void addEventListener(SwingerEventListener listener) {
		addActionListener(e -> listener.onEvent(new SwingerEvent(this)));
	}
}
