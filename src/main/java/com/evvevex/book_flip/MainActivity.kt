/*
 * Registers a MethodChannel on the Flutter engine's messenger that passes the "install" call, its
 * "path" argument (possibly null) and the result to UpdateInstaller.install, and answers any other
 * method as not implemented.
 */
package com.evvevex.book_flip

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/** 应用入口：Dart 侧经 [CHANNEL] 调用 install(path) 升级安装。 */
class MainActivity : FlutterActivity() {
  override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    super.configureFlutterEngine(flutterEngine)
    MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL).setMethodCallHandler { call, result ->
      when (call.method) {
        "install" -> UpdateInstaller.install(this, call.argument<String>("path"), result)
        else -> result.notImplemented()
      }
    }
  }

  companion object {
    const val CHANNEL = "com.evvevex.book_flip/update"
  }
}
