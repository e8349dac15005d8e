/*
 * Checks three things: ADRTReceiver.onContext registers exactly one ADRTReceiver on the
 * application, its filter accepts every com.adrt. command action, and onReceive takes each command
 * without throwing.
 */
package adrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ADRTReceiverTest {

	@Test
	public void theDebuggerCommandsReachTheStandIn() {
		Application app = RuntimeEnvironment.getApplication();
		ADRTReceiver.onContext(app);
		// Receivers of other types are filtered out, so the count covers ADRTReceiver alone.
		List<ShadowApplication.Wrapper> wrappers = shadowOf(app).getRegisteredReceivers().stream()
				.filter(w -> w.broadcastReceiver instanceof ADRTReceiver).collect(Collectors.toList());
		assertEquals(1, wrappers.size());
		String[] commands = { "RESUME", "SET_BREAKPOINTS", "STEP_OVER", "STEP_IN", "STEP_OUT", "GET_FIELDS",
				"DISCONNECT", "KILL" };
		for (String command : commands) {
			assertTrue(wrappers.get(0).intentFilter.hasAction("com.adrt." + command));
			// No result is asserted; the test only needs every command to be delivered without an
			// exception.
			wrappers.get(0).broadcastReceiver.onReceive(app, new Intent("com.adrt." + command));
		}
	}
}
