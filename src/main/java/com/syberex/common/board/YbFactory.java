/*
 * Picks the board-specific YB implementation for the running device. getDevice reads an integer
 * board code from CommonUtils.getBroadType and maps it through a switch to the instance returned
 * by that class's getInstance. Nothing is cached here, so each call reads the code and looks up
 * the instance again.
 */
package com.syberex.common.board;

import android.util.Log;

import com.syberex.common.board.devices.AxwYB;
import com.syberex.common.board.devices.HsdYB;
import com.syberex.common.board.devices.JdfYB;
import com.syberex.common.board.devices.JydYB;
import com.syberex.common.board.devices.OtherYB;
import com.syberex.common.board.devices.QjYB;
import com.syberex.common.board.devices.SlxYB;
import com.syberex.common.board.devices.SmdtYB;
import com.syberex.common.board.devices.WyYB;
import com.syberex.common.board.devices.XbhYB;
import com.syberex.common.board.devices.XwstYb;
import com.syberex.common.board.devices.YB;
import com.syberex.common.board.devices.YsYB;
import com.syberex.common.board.devices.ZhYB;
import com.syberex.common.board.utils.CommonUtils;

/**
 * Static access only; the private constructor prevents instances.
 */
public class YbFactory {

    private static final String TAG = "YbFactory";

    private YbFactory(){
    }

    /**
     * Any code without its own case falls to OtherYB, the same result as code 0, so every board
     * code leads to one of the listed classes.
     */
    public static YB getDevice(){
        YB boardDevice = null;

        int broadType = CommonUtils.getBroadType();
        // Logged at error level on every call, and every board-dependent call in YbManager passes
        // through here, so the detected code appears once per such call.
        Log.e(TAG, "getDevice: --------------->" + broadType);

        // Several codes share one implementation: 4 and 41 both give XbhYB, and 3 and 31 both give
        // YsYB.
        switch (broadType){
            case 41:
                boardDevice = XbhYB.getInstance();
                break;
            case 0:
                boardDevice = OtherYB.getInstance();
                break;
            case 1:
                boardDevice = ZhYB.getInstance();
                break;
            case 19:
                boardDevice = HsdYB.getInstance();
                break;
            case 3:
                boardDevice = YsYB.getInstance();
                break;
            case 31:
                boardDevice = YsYB.getInstance();
                break;
            case 4:
                boardDevice = XbhYB.getInstance();
                break;
            case 5:
                boardDevice = JydYB.getInstance();
                break;
            case 6:
                boardDevice = QjYB.getInstance();
                break;
            case 7:
                boardDevice = JdfYB.getInstance();
                break;
            case 18:
                boardDevice = SmdtYB.getInstance();
                break;
            case 9:
                boardDevice = SlxYB.getInstance();
                break;
            case 10:
                boardDevice = AxwYB.getInstance();
                break;
            case 11:
                boardDevice = WyYB.getInstance();
                break;
            case 12:
                boardDevice = XwstYb.getInstance();
                break;
            default:
                boardDevice = OtherYB.getInstance();
                break;
        }
        return boardDevice;
    }
}
