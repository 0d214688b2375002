/*
 * Opens an undecorated 1500x795 window, centred on screen, whose content is a LauncherPanel; main
 * sets Swinger's system look and feel and resource folder first, so images loaded by name resolve
 * from that folder.
 */
package fr.drabenix.launcher;

import fr.theshark34.swinger.Swinger;
import fr.theshark34.swinger.util.WindowMover;

import javax.swing.JFrame;

public class LauncherFrame extends JFrame
{
    public static LauncherFrame instance;

    public final LauncherPanel launcherPanel;

    public LauncherFrame()
    {
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setSize(1500, 795);
        this.setUndecorated(true);

        // With no title bar, the window is dragged through this mover, which needs both click and
        // motion events.
        WindowMover mover = new WindowMover(this);

        this.addMouseListener(mover);
        this.addMouseMotionListener(mover);

        this.setLocationRelativeTo(null);

        this.launcherPanel = new LauncherPanel();
        this.setContentPane(this.launcherPanel);

        this.setVisible(true);

    }

    public static void main(String[] args)
    {
        Swinger.setSystemLookNFeel();
        Swinger.setResourcePath("/fr/drabenix/launcher/res/");

        instance = new LauncherFrame();
    }

}
