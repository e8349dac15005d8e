/*
 * Traced counterparts of InputText's commitText and setInputReciver. Each takes the connection as
 * its first argument and does the same work as the plain code, reporting arguments and statements
 * to ADRT.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

public class InputText$0$debug {
    public static final boolean commitText(final InputText inputText, final CharSequence __nowtext,
            final int __newCursorPosition) {
        final ADRTThread __adrt = ADRT.onMethodEnter(389L);
        try {
            __adrt.onThisAvailable(inputText);
            __adrt.onObjectVariableDeclare("nowtext", 1);
            __adrt.onVariableWrite(1, __nowtext);
            __adrt.onIntVariableDeclare("newCursorPosition", 2);
            __adrt.onVariableWrite(2, __newCursorPosition);
            __adrt.onStatementStart(14);
            // Text reaches the receiver only if one is set. True is returned in both cases, so the
            // commit is always reported as handled.
            if (inputText.ir != null)
              {
                __adrt.onStatementStart(14);
                inputText.ir.inputtext(__nowtext);
              }
            __adrt.onStatementStart(15);
            return true;
        } finally { __adrt.onMethodExit(); }
    }

    public static final void setInputReciver(final InputText inputText, final InputText.InputReciver __ir) {
        final ADRTThread __adrt = ADRT.onMethodEnter(389L);
        try {
            __adrt.onThisAvailable(inputText);
            __adrt.onObjectVariableDeclare("ir", 1);
            __adrt.onVariableWrite(1, __ir);
            __adrt.onStatementStart(18);
            // Replaces any earlier receiver. Passing null stops forwarding.
            inputText.ir=__ir;
            __adrt.onStatementStart(19);
            return;
        } finally { __adrt.onMethodExit(); }
    }
}
