/*
 * Checks an APK path handed over a Flutter method channel, then installs it on a worker thread by
 * trying three routes in turn, and reports a result map back on the UI thread. install checks the
 * file, its location, its package name and that its version code is higher than the installed one.
 * It then calls tryRootInstall, tryBoardInstall and trySessionInstall, and the first non-null map
 * wins. A relaunch is scheduled through RelaunchScheduler before the board route and is cancelled
 * unless the winning map has silent=true. The root and board routes confirm success by reading the
 * installed version code again with installedVersion.
 */
package com.evvevex.book_flip

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import com.syberex.common.board.YbManager
import io.flutter.plugin.common.MethodChannel
import java.io.File

/**
 * 升级安装。
 *
 * 安装链路按优先级自动降级：su 静默安装 → 教育板专用 API 静默安装 →
 * PackageInstaller 系统安装会话。
 * su 以外的安装前预约一次重新拉起应用，未能静默安装时撤销。
 */
object UpdateInstaller {
  private const val TAG = "UpdateInstall"

  /** su 调用参数形式：直接 -c、以 root 身份经 sh -c 执行 */
  private val suForms = listOf(
    arrayOf("-c"),
    arrayOf("root", "sh", "-c"),
  )

  /**
   * The result is answered once: with an error straight away when a check fails, or otherwise from
   * the worker thread through runOnUiThread.
   */
  fun install(
    activity: MainActivity,
    path: String?,
    result: MethodChannel.Result,
  ) {
    val apk = path?.let { File(it) }
    if (apk == null || !apk.isFile) {
      result.error("BAD_PACKAGE", "安装包不存在", null)
      return
    }
    // Canonical paths resolve symlinks and "..". The trailing separator keeps a sibling such as
    // "cache2" from matching the cache dir, and any path containing "/Download/" also passes. An
    // exception while resolving counts as rejection.
    val trusted = try {
      apk.canonicalPath.startsWith(activity.cacheDir.canonicalPath + File.separator) ||
        apk.canonicalPath.contains("/Download/")
    } catch (_: Throwable) {
      false
    }
    if (!trusted) {
      result.error("BAD_PACKAGE", "安装包路径不受信任", null)
      return
    }
    val pm = activity.packageManager
    // A file that cannot be parsed as a package gives null and is reported as PACKAGE_MISMATCH
    // too.
    val archiveInfo = pm.getPackageArchiveInfo(apk.path, 0)
    if (archiveInfo == null || archiveInfo.packageName != activity.packageName) {
      result.error("PACKAGE_MISMATCH", "安装包不是当前翻书软件", null)
      return
    }
    // longVersionCode exists from API 28; older releases fall back to the int versionCode.
    val archiveCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      archiveInfo.longVersionCode
    } else {
      archiveInfo.versionCode.toLong()
    }
    val currentCode = runCatching {
      val info = pm.getPackageInfo(activity.packageName, 0)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }.getOrNull()
    // When the current version can't be read, this check is skipped. Example: installed 12 with
    // archive 12 gives OLD_VERSION, while archive 13 passes.
    if (currentCode != null && archiveCode <= currentCode) {
      result.error("OLD_VERSION", "安装包版本号必须高于当前版本", null)
      return
    }

    // Clears every entry in the update_install preferences before a new attempt starts.
    activity.getSharedPreferences("update_install", Context.MODE_PRIVATE)
      .edit().clear().apply()

    // The copy and the waits (up to 150 s per su form, 25 s for the board route) run off the UI
    // thread.
    Thread {
      // 尽量把安装包复制到公共 Download/ 目录，失败时沿用原路径
      val installApk = copyToSharedDir(activity, apk) ?: apk
      Log.i(TAG, "installing ${installApk.absolutePath} (${installApk.length()} bytes)")

      // 先试 su 静默安装（脚本装好后自行启动新版本），再试主板接口静默安装
      var outcome = tryRootInstall(activity, installApk, archiveCode)
      // The relaunch is scheduled only after the root route fails, because the su script starts
      // the activity itself.
      if (outcome == null) {
        // 预约 15 秒后重新拉起应用
        RelaunchScheduler.schedule(activity, 15_000L)
        outcome = tryBoardInstall(activity, installApk, archiveCode)
      }
      if (outcome == null) {
        // 最后退回 PackageInstaller 系统安装会话
        outcome = trySessionInstall(activity, installApk)
      }
      // 未能静默安装时撤销预约，免得盖住设置页或安装界面；会话结果由 InstallResultReceiver 处理
      if (outcome?.get("silent") != true) RelaunchScheduler.cancel(activity)

      // Null here means every route failed. A map with ok=false, such as the permission page case,
      // still goes to success.
      if (outcome == null) {
        activity.runOnUiThread {
          result.error("INSTALL_FAILED", "安装失败：设备未授权静默安装，请手动安装", null)
        }
        return@Thread
      }
      activity.runOnUiThread { result.success(outcome) }
    }.start()
  }

  /** 系统 shell 安装（静默）：拿到 su 后 pm install 不弹框 */
  private fun tryRootInstall(activity: MainActivity, apk: File, expectedCode: Long): Map<String, Any>? {
    // 安装成功后等待 2 秒再启动 MainActivity
    val path = apk.absolutePath.replace("'", "'\\''")
    // Each ' in the path was turned into '\'' so the path stays one quoted shell word. Because the
    // steps are chained with &&, the launch and the marker echo run only if pm install exits 0. -r
    // replaces the installed app and -d permits a lower version code.
    val script = "pm install -r -d '$path' && sleep 2 && " +
      "am start -n ${activity.packageName}/.MainActivity && " +
      "echo BOOKFLIP_LAUNCHED"
    // Forms are tried in order. One that errors, times out or does not confirm the install falls
    // through to the next, so the worst case waits about 300 s.
    for (form in suForms) {
      val outcome = runSu(activity, form, script, expectedCode)
      if (outcome != null) return outcome
    }
    return null
  }

  private fun runSu(
    activity: MainActivity,
    form: Array<String>,
    script: String,
    expectedCode: Long,
  ): Map<String, Any>? {
    return try {
      val proc = ProcessBuilder(listOf("su") + form + script)
        .redirectErrorStream(true)
        .start()
      // 持续读取输出，避免管道写满后进程阻塞无法退出
      val outText = StringBuilder()
      // Daemon thread, so a reader stuck on the stream does not keep the process alive.
      val drainer = Thread {
        try {
          proc.inputStream.bufferedReader().forEachLine { outText.append(it).append('\n') }
        } catch (_: Throwable) {
          // proc 被 destroy 后输入流关闭，忽略
        }
      }.apply { isDaemon = true; start() }

      // 等待有上限：su 可能一直阻塞，超时后放弃 root 安装
      val deadline = System.currentTimeMillis() + 150_000
      var exit: Int? = null
      // exitValue throws while the process is still running, and runCatching turns that into null.
      // Polling every 120 ms continues until the 150 s deadline.
      while (System.currentTimeMillis() < deadline) {
        exit = runCatching { proc.exitValue() }.getOrNull()
        if (exit != null) break
        Thread.sleep(120)
      }
      if (exit == null) {
        proc.destroy()
        Log.d(TAG, "su timed out, skip root install")
        return null
      }
      // Waits at most 500 ms for the reader to collect the tail of the output before the text is
      // inspected.
      drainer.join(500)
      val text = outText.toString()
      Log.i(TAG, "su[${form.joinToString(" ")}] exit=$exit out=$text")
      // 输出含 Success，或已安装版本号等于安装包版本号，即视为安装成功
      val installed = text.contains("Success", ignoreCase = true) ||
        (installedVersion(activity)?.let { it == expectedCode } ?: false)
      // Both conditions are required. Example: exit 0 with no "Success" in the output, but
      // installed version 13 equal to expected 13, still counts as installed.
      if (exit == 0 && installed) {
        mapOf(
          "ok" to true,
          "method" to "su",
          "silent" to true,
          "message" to "已静默安装完成，正在启动新版本",
        )
      } else {
        null
      }
    } catch (e: Throwable) {
      Log.d(TAG, "su unavailable: ${e.message}")
      null
    }
  }

  /** 教育板专用静默安装：YbManager.silentInstallApk(apkPath)。异步，结果看版本号。 */
  private fun tryBoardInstall(activity: MainActivity, apk: File, expectedCode: Long): Map<String, Any>? {
    return try {
      val manager = YbManager.getInstance(activity.applicationContext)
      // false means the call did not start an install, so the next route is tried at once.
      val started = manager.silentInstallApk(apk.absolutePath)
      Log.i(TAG, "YbManager.silentInstallApk -> $started")
      if (!started) return null
      // 接口返回 true 不代表安装完成：轮询已安装版本号（最长约 25 秒）
      val deadline = System.currentTimeMillis() + 25_000
      // Checks once a second and accepts only an exact match with the archive's version code.
      while (System.currentTimeMillis() < deadline) {
        val versionNow = installedVersion(activity)
        if (versionNow != null && versionNow == expectedCode) {
          return mapOf(
            "ok" to true,
            "method" to "board",
            "silent" to true,
            "message" to "已通过主板接口静默安装，正在打开新版本",
          )
        }
        Thread.sleep(1000)
      }
      Log.w(TAG, "board silent install reported success but version did not change")
      null
    } catch (e: Throwable) {
      Log.w(TAG, "board silent install unavailable: ${e.message}")
      null
    }
  }

  /**
   * PackageInstaller 系统安装会话。写入安装包并提交，
   * 安装结果以广播形式交给 InstallResultReceiver。
   */
  private fun trySessionInstall(activity: MainActivity, apk: File): Map<String, Any>? {
    val packageInstaller = activity.packageManager.packageInstaller
    var sessionId = -1
    try {
      // 缺少“安装未知应用”权限时打开系统授权页，由用户授权后重试
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.packageManager.canRequestPackageInstalls()) {
        runCatching {
          activity.startActivity(
            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
              .setData(Uri.parse("package:${activity.packageName}"))
              .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
          )
        }
        Log.w(TAG, "install unknown apps permission missing, opened settings")
        // Non-null, so install stops falling back. silent=false also cancels the scheduled
        // relaunch.
        return mapOf(
          "ok" to false,
          "method" to "permission",
          "silent" to false,
          "message" to "请在系统设置中允许本应用安装应用，然后重试升级",
        )
      }
      val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
      params.setAppPackageName(activity.packageName)
      params.setSize(apk.length())
      // The id is kept before writing so the catch block can abandon a half-written session.
      sessionId = packageInstaller.createSession(params)
      packageInstaller.openSession(sessionId).use { session ->
        apk.inputStream().use { input ->
          session.openWrite("base.apk", 0, apk.length()).use { output ->
            input.copyTo(output)
            // Flushes the written bytes to storage before the session is committed.
            session.fsync(output)
          }
        }
        val intent = Intent(activity, InstallResultReceiver::class.java)
          .setAction("${activity.packageName}.INSTALL_RESULT")
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        // Using sessionId as the request code gives each session its own PendingIntent.
        // FLAG_MUTABLE lets the installer add status extras on API 31 and up.
        val pendingIntent = PendingIntent.getBroadcast(activity, sessionId, intent, flags)
        session.commit(pendingIntent.intentSender)
      }
      // 持有 INSTALL_PACKAGES 权限时视为静默安装，否则需在系统安装界面确认
      val silent = hasInstallPackages(activity)
      Log.i(TAG, "package installer session $sessionId committed, silent=$silent")
      // silent here reflects only the permission check, not a finished install; the outcome
      // arrives later through the broadcast.
      return mapOf(
        "ok" to true,
        "method" to "session",
        "silent" to silent,
        "message" to if (silent) "已提交系统安装，完成后自动打开新版本"
          else "请在系统安装界面确认安装，完成后会自动打开新版本",
      )
    } catch (e: Throwable) {
      Log.w(TAG, "package installer session failed: ${e.message}")
      // -1 means createSession never succeeded, so there is nothing to abandon.
      if (sessionId >= 0) {
        runCatching { packageInstaller.abandonSession(sessionId) }
      }
      return null
    }
  }

  /**
   * Any exception is treated as not granted.
   */
  private fun hasInstallPackages(activity: MainActivity): Boolean =
    runCatching {
      activity.checkSelfPermission(Manifest.permission.INSTALL_PACKAGES) ==
        PackageManager.PERMISSION_GRANTED
    }.getOrDefault(false)

  /**
   * Returns null when package info cannot be read. Callers then treat the version as not
   * confirmed.
   */
  private fun installedVersion(activity: MainActivity): Long? =
    runCatching {
      val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }.getOrNull()

  /**
   * 把安装包复制到公共 Download/book_flip_update 目录。
   * 已位于 /Android/data/ 或 /Download/ 下的安装包原样返回；失败时返回 null。
   */
  private fun copyToSharedDir(activity: MainActivity, apk: File): File? {
    return runCatching {
      val absolutePath = apk.absolutePath
      // runCatching is inline, so this return exits copyToSharedDir itself. Files under a cache
      // dir are not matched and do get copied.
      if (absolutePath.contains("/Android/data/") || absolutePath.contains("/Download/")) {
        return apk
      }
      val dir = File(Environment.getExternalStorageDirectory(), "Download/book_flip_update")
      // null makes install fall back to the original file.
      if (!dir.exists() && !dir.mkdirs()) return null
      // A file of the same name from an earlier copy is overwritten.
      val target = File(dir, apk.name)
      apk.inputStream().use { input ->
        target.outputStream().use { output -> input.copyTo(output) }
      }
      // 设为所有人可读，便于系统安装程序读取
      runCatching { Runtime.getRuntime().exec(arrayOf("chmod", "644", target.absolutePath)).waitFor() }
      Log.i(TAG, "apk copied to ${target.absolutePath}")
      // A failed chmod is ignored; the copied file is returned either way.
      target
    }.onFailure { Log.w(TAG, "copy to shared dir failed: ${it.message}") }.getOrNull()
  }
}
