// Stand-in for Swinger's SwingerEvent: an event sent by a Swinger component.
package fr.theshark34.swinger.event;

import java.util.EventObject;

public class SwingerEvent extends EventObject {

	public SwingerEvent(Object source) {
		super(source);
	}
}
