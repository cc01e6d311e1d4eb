/*
 * Stand-in for the ad core's placement kinds (com.viterbi.basecore), which no registry serves:
 * the constants that the app's screens pass to CoreManager.showForType.
 */
package com.viterbi.basecore;

public enum ShowType {
    MAIN_PAGE, IL1Iii, I丨L, I1I
}
