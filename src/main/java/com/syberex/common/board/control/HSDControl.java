/*
 * Holds the broadcast action for scheduled power on and off, together with a lazily created shared
 * instance.
 */
package com.syberex.common.board.control;

public class HSDControl {

    public static HSDControl hsdControl;

    public static String SET_POWER_ON_OFF = "android.56iq.intent.action.setpoweronoff";

    public static HSDControl getInstance(){
        if(hsdControl == null){
            hsdControl = new HSDControl();
        }
        return hsdControl;
    }
}
