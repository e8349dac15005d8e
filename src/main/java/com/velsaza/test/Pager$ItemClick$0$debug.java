/*
 * Mirrors Pager.ItemClick's two methods with the same ADRTThread entry, variable and exit
 * reporting; onclick turns a click on title item which into selecting that page, while startclick
 * only reports its argument.
 */
package com.velsaza.test;

import adrt.ADRT;
import adrt.ADRTThread;

public class Pager$ItemClick$0$debug {
    public static final void startclick(Pager.ItemClick v, int which) {
        ADRTThread adrt$thread = ADRT.onMethodEnter(375L);
        try {
            adrt$thread.onThisAvailable(v);
            adrt$thread.onIntVariableDeclare("which", 1);
            adrt$thread.onVariableWrite(1, which);
            adrt$thread.onStatementStart(25);
        } finally {
            adrt$thread.onMethodExit();
        }
    }

    public static final void onclick(Pager.ItemClick v, int which) {
        ADRTThread adrt$thread = ADRT.onMethodEnter(375L);
        try {
            adrt$thread.onThisAvailable(v);
            adrt$thread.onIntVariableDeclare("which", 1);
            adrt$thread.onVariableWrite(1, which);
            adrt$thread.onStatementStart(30);
            // outer is the Pager this listener was built for, so selection and listener
            // notification go through its setindex.
            v.outer.setindex(which);
            adrt$thread.onStatementStart(31);
        } finally {
            adrt$thread.onMethodExit();
        }
    }
}
