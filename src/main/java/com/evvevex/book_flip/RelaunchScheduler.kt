package com.evvevex.book_flip

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Relaunch scheduling for [MainActivity].
 *
 *   - [schedule] arms an AlarmManager entry that fires MainActivity via a
 *     [PendingIntent] after the given delay.
 *
 *   - [cancel] disarms a previously-scheduled relaunch.
 *
 *   - [launchNow] starts MainActivity immediately. Returns true if the
 *     Intent was dispatched.
 *
 * All methods swallow throwables because relaunch is a best-effort path.
 */
object RelaunchScheduler {

    private const val TAG = "RelaunchScheduler"
    private const val REQUEST_CODE = 1001

    /**
     * Request code and component never change, so every call yields an equal PendingIntent: a new
     * schedule replaces the earlier alarm, and cancel can rebuild the same token.
     */
    private fun pendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK lets a non-Activity context start the activity.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        return PendingIntent.getActivity(
            context,
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** Schedule a relaunch [delayMs] milliseconds from now. */
    fun schedule(context: Context, delayMs: Long) {
        try {
            // Without the service nothing is scheduled and nothing is logged.
            val alarm = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
                ?: return
            val pi = pendingIntent(context)
            // Wall-clock time to match RTC_WAKEUP: 5000 ms at time 1,000,000 fires at 1,005,000,
            // so changing the device clock shifts it.
            val trigger = System.currentTimeMillis() + delayMs
            // Exact alarm that also fires while the device is idle.
            alarm.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                trigger,
                pi
            )
            Log.d(TAG, "relaunch scheduled in ${delayMs}ms")
        } catch (t: Throwable) {
            // Exact alarms can throw when the app lacks permission for them; no relaunch is then
            // armed.
            Log.w(TAG, "schedule relaunch failed: ${t.message}")
        }
    }

    /** Cancel any pending relaunch alarm. */
    fun cancel(context: Context) {
        try {
            // Cancelling the token stops any alarm holding it from firing.
            pendingIntent(context).cancel()
        } catch (t: Throwable) {
            Log.w(TAG, "cancel relaunch failed: ${t.message}")
        }
    }

    /**
     * Fire an immediate launch. Returns true when the Intent was handed off
     * to the system.
     */
    fun launchNow(context: Context): Boolean {
        return try {
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                )
            }
            context.startActivity(intent)
            true
        } catch (t: Throwable) {
            Log.w(TAG, "launchNow failed: ${t.message}")
            false
        }
    }
}
