/*
 * Reports setData's entry, its obj argument and a statement start to ADRT; nothing else happens,
 * and obj is ignored.
 */
package com.velsaza.test.actors;

import adrt.ADRT;
import adrt.ADRTThread;

public class ActorInfo$0$debug {
    public static final void setData(ActorInfo _this, Object[] obj) {
        ADRTThread _adrt_thread = ADRT.onMethodEnter(397L);
        try {
            _adrt_thread.onThisAvailable(_this);
            _adrt_thread.onObjectVariableDeclare("obj", 1);
            _adrt_thread.onVariableWrite(1, obj);
            _adrt_thread.onStatementStart(11);
        } finally {
            _adrt_thread.onMethodExit();
        }
    }
}
