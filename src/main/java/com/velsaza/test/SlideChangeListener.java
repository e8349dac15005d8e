/*
 * A single-method interface, so a lambda can serve as the listener.
 */
package com.velsaza.test;

/**
 * Told the new state whenever a Switch or SlideSwitch is set.
 */
public interface SlideChangeListener {
	void change(boolean ison);
}
