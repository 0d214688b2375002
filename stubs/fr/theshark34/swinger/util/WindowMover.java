// Stand-in for Swinger's WindowMover: a drag moves the frame as far as the mouse moved.
package fr.theshark34.swinger.util;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

public class WindowMover extends MouseAdapter {

	private final JFrame frame;
	private Point grab;

	public WindowMover(JFrame frame) {
		this.frame = frame;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		grab = e.getPoint();
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		frame.setLocation(e.getXOnScreen() - grab.x, e.getYOnScreen() - grab.y);
	}
}
