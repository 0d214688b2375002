// Stand-in for Swinger's SwingerEventListener.
package fr.theshark34.swinger.event;

public interface SwingerEventListener {

	void onEvent(SwingerEvent e);
}
