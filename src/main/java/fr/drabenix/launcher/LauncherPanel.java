/*
 * Paints Frame.png as a background behind one textured image button; clicking the button disables
 * it and starts a thread that plays cave.wav, waits 2350 ms and then exits the program.
 */
package fr.drabenix.launcher;

import fr.theshark34.swinger.Swinger;
import fr.theshark34.swinger.event.SwingerEvent;
import fr.theshark34.swinger.event.SwingerEventListener;
import fr.theshark34.swinger.textured.STexturedButton;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.Graphics;
import java.net.URL;

import javax.swing.JPanel;

public class LauncherPanel extends JPanel implements SwingerEventListener
{
    private final STexturedButton  debutjeu   = new STexturedButton(Swinger.getResource("Pick.png"), Swinger.getResource("Pick2.png"), Swinger.getResource("Pick.png"));


    public final URL res = LauncherPanel.class.getResource("cave.wav");

    public final AudioClip cave = Applet.newAudioClip(res);


    public LauncherPanel()
    {
        // A null layout lets setBounds place the button at a fixed pixel position over the
        // background.
        this.setLayout(null);


        this.debutjeu.setBounds(754, 291);
        this.debutjeu.addEventListener(this);
        this.add(this.debutjeu);

        this.repaint();

    }

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        g.drawImage(Swinger.getResource("Frame.png"), 0, 0, null);
    }


    @Override
    public void onEvent(SwingerEvent e)
    {
        if(e.getSource() == this.debutjeu)
        {
                // Disabling the button keeps a second click from starting another sound-and-exit
                // thread.
                this.debutjeu.setEnabled(false);

                // Play the sound, then quit once it has had time to finish
                new Thread() {

                    public void run() {
                        try {
                            cave.play();
                            // Sleeping on this thread, not the event thread, lets the window keep
                            // repainting while the sound plays; the clip is stopped below only if
                            // the sleep is interrupted, because otherwise exit ends the program
                            // first.
                            Thread.sleep(2350);
                            System.exit(0);
                        } catch (InterruptedException e) {e.printStackTrace();}
                        cave.stop();
                    }
                }.start();



        }

    }



}
