package com.ixrotra.camera30.common;

import com.viterbi.common.base.VTBApplication;

/** The app's Application: its channel and the links of its privacy policy and terms. */
public class App extends VTBApplication {
    public static String channelType = "official";
    public static String appPrivacy = "";
    public static String appTerms = "";
}
