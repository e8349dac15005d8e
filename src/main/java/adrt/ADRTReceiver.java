/*
 * Listens for debugger command broadcasts and forwards each one to the matching static ADRT call.
 * onContext must run first: it registers an instance on a dedicated background thread, and every
 * later command then arrives through onReceive on that thread.
 */
package adrt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;

public class ADRTReceiver extends BroadcastReceiver{
	
	/**
	 * Registering on the application context with receiverHandler makes onReceive run on the
	 * "ADRTReceiver" thread's looper, not the main thread. Each call starts another thread and
	 * registers another receiver, so repeated calls deliver every command more than once.
	 */
	public static void onContext(Context context) {
		HandlerThread receiverThread = new HandlerThread("ADRTReceiver");
		receiverThread.start();
		Handler receiverHandler = new Handler(receiverThread.getLooper());
		IntentFilter commandFilter = new IntentFilter();
		commandFilter.addAction("com.adrt.RESUME");
		commandFilter.addAction("com.adrt.SET_BREAKPOINTS");
		commandFilter.addAction("com.adrt.STEP_OVER");
		commandFilter.addAction("com.adrt.STEP_IN");
		commandFilter.addAction("com.adrt.STEP_OUT");
		commandFilter.addAction("com.adrt.GET_FIELDS");
		commandFilter.addAction("com.adrt.DISCONNECT");
		commandFilter.addAction("com.adrt.KILL");
		BroadcastReceiver commandReceiver = new ADRTReceiver();
		context.getApplicationContext().registerReceiver(commandReceiver, commandFilter, null, receiverHandler);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Actions other than the eight registered ones fall through every branch and are ignored.
		if ("com.adrt.RESUME".equals(intent.getAction())) {
			ADRT.resume(intent.getStringArrayListExtra("breakpoints"));
		} else if ("com.adrt.SET_BREAKPOINTS".equals(intent.getAction())) {
			ADRT.setBreakpoints(intent.getStringArrayListExtra("breakpoints"));
		} else if ("com.adrt.STEP_OVER".equals(intent.getAction())) {
			ADRT.stepOver();
		} else if ("com.adrt.STEP_IN".equals(intent.getAction())) {
			ADRT.stepIn();
		} else if ("com.adrt.STEP_OUT".equals(intent.getAction())) {
			ADRT.stepOut();
		} else if ("com.adrt.GET_FIELDS".equals(intent.getAction())) {
			ADRT.sendFields(intent.getStringExtra("path"));
		} else if ("com.adrt.DISCONNECT".equals(intent.getAction())) {
			ADRT.disconnect();
		} else if ("com.adrt.KILL".equals(intent.getAction())) {
			ADRT.stop();
		}
	}
}
