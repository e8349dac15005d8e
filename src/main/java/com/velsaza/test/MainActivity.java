/*
 * Wires the example together in onCreate and tears the screen down in onDestroy.
 */
package com.velsaza.test;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

/**
 * The start, and the library's one short example: a Screen7e running a GameView with a text field
 * and an OK button whose release shows the field's text in the ToastBar.
 */
public class MainActivity extends Activity {
	Screen7e screen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screen = new Screen7e(this);
		screen.setbgColor(Color.LTGRAY);
		ToastBar.setbgcolor(Color.DKGRAY);
		ToastBar.settextcolor(Color.WHITE);

		// Final so that the button's listener can use it; the listener reads field.text when the
		// button is released, not when the listener is made.
		final TextField field = new TextField(screen);
		field.setposition(140, 500);
		field.setsize(800, 300);
		field.setbgcolor(Color.WHITE);

		Button ok = new Button(390, 900, 300, 150);
		ok.settext("OK");
		ok.setbgcolor(Color.rgb(30, 100, 200));
		ok.settextcolor(Color.WHITE);
		ok.setclick(new Button.ClickListener() {
			@Override
			public boolean down() {
				return true;
			}

			@Override
			public boolean up() {
				ToastBar.settext(field.text);
				ToastBar.show(2000);
				return true;
			}
		});

		GameView gv = new GameView();
		gv.addview(field);
		gv.addview(ok);
		// The GameView is filled before the screen gets it, and the screen becomes the content
		// view last.
		screen.setGameView(gv);
		setContentView(screen);
	}

	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy; MainActivityTest expects the render thread to end within
		// two seconds of destroy.
		screen.destoryScreen();
		super.onDestroy();
	}
}
