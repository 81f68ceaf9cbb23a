/*
 * Checks how RelaunchScheduler arms and disarms one RTC_WAKEUP alarm that reopens MainActivity,
 * and how InstallResultReceiver reacts to the status a PackageInstaller session reports. The
 * receive helper builds the result intent and hands it straight to onReceive. The tests then read
 * the shadow AlarmManager and the activities the application started. The scheduler is the shared
 * INSTANCE, so an alarm armed earlier in a test is the one a later step sees.
 */
package com.evvevex.book_flip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** RelaunchScheduler and the session result that InstallResultReceiver acts on. */
@RunWith(RobolectricTestRunner.class)
public class RelaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the application's AlarmManager, so a test can read the alarms the scheduler set
     * and the PendingIntent each one fires.
     */
    private final ShadowAlarmManager alarms =
            shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /**
     * Delivers a session result to a fresh InstallResultReceiver without a real broadcast. The
     * status message is fixed, and the nested intent is attached only when given, as for a pending
     * user action.
     */
    private void receive(int status, Intent extra) {
        Intent result = new Intent(app.getPackageName() + ".INSTALL_RESULT")
                .putExtra(PackageInstaller.EXTRA_STATUS, status)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_FAILED_TEST");
        if (extra != null) {
            result.putExtra(Intent.EXTRA_INTENT, extra);
        }
        new InstallResultReceiver().onReceive(app, result);
    }

    @Test
    public void scheduleReplacesTheEarlierAlarmAndCancelDisarmsIt() {
        RelaunchScheduler.INSTANCE.schedule(app, 60_000L);
        // Taken between the two calls; together with the count of one, the trigger window shows
        // that the 5 s call replaced the 60 s one.
        long before = System.currentTimeMillis();
        RelaunchScheduler.INSTANCE.schedule(app, 5_000L);
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= before + 5_000L && alarm.getTriggerAtMs() < before + 60_000L);
        // The alarm's PendingIntent must open MainActivity, checked through the intent it saved.
        assertEquals(MainActivity.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Cancelling must cancel that same PendingIntent, not just drop the alarm.
        RelaunchScheduler.INSTANCE.cancel(app);
        assertTrue(shadowOf(alarm.operation).isCanceled());
    }

    @Test
    public void receiverConfirmsLaunchesOrCancelsByStatus() {
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // A pending user action must start the nested confirmation intent itself, with
        // FLAG_ACTIVITY_NEW_TASK because it starts from a receiver's context rather than an
        // activity.
        receive(PackageInstaller.STATUS_PENDING_USER_ACTION, confirm);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(confirm.getAction(), started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Success relaunches MainActivity in a new task.
        receive(PackageInstaller.STATUS_SUCCESS, null);
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A failure status cancels a relaunch armed beforehand and starts nothing.
        RelaunchScheduler.INSTANCE.schedule(app, 15_000L);
        receive(PackageInstaller.STATUS_FAILURE_CONFLICT, null);
        assertTrue(shadowOf(alarms.getNextScheduledAlarm().operation).isCanceled());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
