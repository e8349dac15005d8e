// Stand-in for the per-thread tracer of AIDE's debugger (the host program, which is not rebuilt
// here). No debugger is attached, so every hook does nothing. Only the members that the
// project's debug copies call are here.
package adrt;

public class ADRTThread {
	public void onStatementStart(int line) {
	}

	public void onThisAvailable(Object self) {
	}

	public void onMethodExit() {
	}

	public void onIntVariableDeclare(String name, int slot) {
	}

	public void onFloatVariableDeclare(String name, int slot) {
	}

	public void onBoolVariableDeclare(String name, int slot) {
	}

	public void onObjectVariableDeclare(String name, int slot) {
	}

	public void onVariableWrite(int slot, int value) {
	}

	public void onVariableWrite(int slot, float value) {
	}

	public void onVariableWrite(int slot, boolean value) {
	}

	public void onVariableWrite(int slot, Object value) {
	}
}
