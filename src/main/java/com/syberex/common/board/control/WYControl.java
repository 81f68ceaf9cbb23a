/*
 * Sends broadcasts that ask a board to install an app, reboot, shut down, sleep or wake the
 * screen, take a screenshot or rotate the display. The lazily created singleton from getInstance
 * holds no state; each method builds one Intent, adds any extras and sends it through the caller's
 * Context.
 */
package com.syberex.common.board.control;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 主板控制Action
 */
public class WYControl {

  /**
   * Sent with one extra, "apppath", holding a file path string.
   */
  public static final String ACTION_INSTALLAPP = "com.android.wyst.installapp";
  public static final String ACTION_REBOOT = "android.intent.action.reboot";

  public static final String ACTION_SHUTDOWN = "android.intent.action.shutdown";
  public static final String ACTION_SCREENCAP = "android.intent.action.screencap";
  public static final String ACTION_WAKEUP = "android.intent.action.exitsleep";
  public static final String ACTION_SLEEP = "android.intent.action.gotosleep";

  public static final String ACTION_SETPOWERONOFF = "android.intent.action.setpoweronoff";

  private static final String TAG = "WYAction";

  public static final String ACTION_ROTATE_0 = "android.intent.rotation_0";
  public static final String ACTION_ROTATE_90 = "android.intent.rotation_90";
  public static final String ACTION_ROTATE_180 = "android.intent.rotation_180";
  public static final String ACTION_ROTATE_270 = "android.intent.rotation_270";

  private static WYControl wyAction = null;

  private WYControl() {
  }

  public static WYControl getInstance() {
    if (wyAction == null) {
      wyAction = new WYControl();
    }
    return wyAction;
  }

  /**
   * 静默安装
   */
  public void slientInstallAPP(final Context context, final String apppath) {
    Intent intent = new Intent(ACTION_INSTALLAPP);
    // The package path is sent as given; nothing here checks that the file exists.
    intent.putExtra("apppath", apppath);
    context.sendBroadcast(intent);
  }

  /**
   * 重启
   */
  public void powerReboot(Context context) {
    context.sendBroadcast(new Intent(ACTION_REBOOT));
  }

  /**
   * 关机
   */
  public void powerShutdown(Context context) {
    context.sendBroadcast(new Intent(ACTION_SHUTDOWN));
  }

  /**
   * 休眠
   */
  public void sleepScreen(Context context) {
    // Logs at error level on each call, before the broadcast.
    Log.e(TAG, "sleepScreen------------------ ");
    context.sendBroadcast(new Intent(ACTION_SLEEP));
  }


  /**
   * 唤醒
   */
  public void wakeupScreen(Context context) {
    Log.e(TAG, "wakeupScreen------------------- ");
    context.sendBroadcast(new Intent(ACTION_WAKEUP));
  }

  /**
   * 截图
   */
  public void cutScreen(Context context, String pathName) {
    Log.e(TAG, "wakeupScreen------------------- ");
    Intent intent = new Intent(ACTION_SCREENCAP);
    // The target path goes in the "path" extra unchanged; this method neither creates its folder
    // nor waits for the file.
    intent.putExtra("path", pathName);
    context.sendBroadcast(intent);
  }

  /**
   * Only 0, 90, 180 and 270 set an action; any other angle still sends an Intent with no action,
   * since the switch has no default.
   */
  public void screenRotate(Context context, int rotation) {
    Intent intent = new Intent();
    switch (rotation) {
      case 0:
        intent.setAction(ACTION_ROTATE_0);
        break;
      case 90:
        intent.setAction(ACTION_ROTATE_90);
        break;
      case 180:
        intent.setAction(ACTION_ROTATE_180);
        break;
      case 270:
        intent.setAction(ACTION_ROTATE_270);
        break;
    }
    context.sendBroadcast(intent);
  }



}
