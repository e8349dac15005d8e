// Stand-in for the runtime of AIDE's debugger (the host program, which is not rebuilt here).
// No debugger is attached: nothing sets the instrumented classes' flags, and every hook does
// nothing. Only the members that the project's files call are here.
package adrt;

import java.util.ArrayList;

public class ADRT {
	public static void onClassLoad(long fileId, String className) {
	}

	public static ADRTThread onMethodEnter(long fileId) {
		return new ADRTThread();
	}

	public static void resume(ArrayList<String> breakpoints) {
	}

	public static void setBreakpoints(ArrayList<String> breakpoints) {
	}

	public static void stepOver() {
	}

	public static void stepIn() {
	}

	public static void stepOut() {
	}

	public static void sendFields(String path) {
	}

	public static void disconnect() {
	}

	public static void stop() {
	}
}
