/*
 * Traced forms of the Type enum's values and valueOf lookups, each wrapped in ADRT enter and exit
 * reporting.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

public class Image$Type$0$debug {
    public static final Image.Type[] values$() {
        final ADRTThread __adrt = ADRT.onMethodEnter(376L);
        try {
            __adrt.onStatementStart(76);
            // values() gives a fresh copy, so callers cannot overwrite the constants.
            return Image.Type.values();
        } finally { __adrt.onMethodExit(); }
    }

    public static final Image.Type valueOf$(final String __name) {
        final ADRTThread __adrt = ADRT.onMethodEnter(376L);
        try {
            __adrt.onObjectVariableDeclare("name", 0);
            __adrt.onVariableWrite(0, __name);
            __adrt.onStatementStart(76);
            // Linear search by exact, case-sensitive name. A null or unknown name falls through to
            // an IllegalArgumentException with no message.
            for (Image.Type __e : Image.Type.values())
              {
                __adrt.onObjectVariableDeclare("e", 4);
                __adrt.onVariableWrite(4, __e);
                __adrt.onStatementStart(76);
                if (__e.name().equals(__name))
                  {
                    __adrt.onStatementStart(76);
                    return __e;
                  }
              }
            __adrt.onStatementStart(76);
            throw new IllegalArgumentException();
        } finally { __adrt.onMethodExit(); }
    }
}
