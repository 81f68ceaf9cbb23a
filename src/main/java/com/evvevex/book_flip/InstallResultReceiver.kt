/*
 * Handles the result broadcast of a PackageInstaller session: a pending user action opens the
 * system confirmation screen, success calls RelaunchScheduler.launchNow, and any other status
 * calls RelaunchScheduler.cancel and logs the status with its message.
 */
package com.evvevex.book_flip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.util.Log

/** 接收 PackageInstaller 会话的安装结果（action "<package>.INSTALL_RESULT"）。 */
class InstallResultReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    // A missing status extra counts as STATUS_FAILURE, so it takes the else branch.
    when (val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
      // 打开系统安装确认界面
      PackageInstaller.STATUS_PENDING_USER_ACTION -> {
        @Suppress("DEPRECATION")
        val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
        // NEW_TASK is needed because the start comes from a receiver Context, not an Activity.
        context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
      }
      // 安装完成，立即打开新版本
      PackageInstaller.STATUS_SUCCESS -> RelaunchScheduler.launchNow(context)
      else -> {
        RelaunchScheduler.cancel(context)
        Log.w(TAG, "install failed: status=$status ${intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)}")
      }
    }
  }

  private companion object {
    const val TAG = "InstallResult"
  }
}
