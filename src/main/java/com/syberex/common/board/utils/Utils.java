package com.syberex.common.board.utils;

import android.app.Application;

/**
 * Gives the board classes the process Application without an init call.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Hands on to blankj's Utils, which finds the Application itself when nobody initialised it.
     */
    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }
}
