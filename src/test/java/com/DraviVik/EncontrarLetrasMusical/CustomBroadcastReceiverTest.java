/*
 * Checks what a push message does: two ordered broadcasts with the c2dm RECEIVE action, one bare
 * and one with message_type gcm, must both end with RESULT_OK and leave exactly one notification,
 * id 1, with the info icon, a title, the big-text style and a content intent that opens
 * MainActivity. It then registers a CustomBroadcastReceiver for an unrelated action and expects a
 * broadcast of that action to post the notification again after all were cleared.
 */
package com.DraviVik.EncontrarLetrasMusical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomBroadcastReceiverTest {

    /** Sends an ordered broadcast and records the result code that it ends with. */
    private static void send(Context context, Intent intent, List<Integer> results) {
        // The anonymous receiver is the final result receiver, run after the others, so its
        // getResultCode shows what the chain left; since the initial code is 0, RESULT_OK means a
        // receiver set it.
        context.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(getResultCode());
            }
        }, null, 0, null, null);
        // Robolectric delivers broadcasts through the main looper; idling runs the chain and the
        // final receiver before send returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushMessagePostsOneNotificationThatOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Integer> results = new ArrayList<>();

        send(app, new Intent("com.google.android.c2dm.intent.RECEIVE"), results);
        send(app, new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message_type", "gcm"), results);
        // Runs anything the receivers posted in turn before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(Activity.RESULT_OK, Activity.RESULT_OK), results);
        // One notification in all although two messages were sent.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals(R.drawable.info, notification.getSmallIcon().getResId());
        assertNotNull(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals(Notification.BigTextStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Cleared first so the last check sees only what the unrelated broadcast posts.
        manager.cancelAll();
        app.registerReceiver(new CustomBroadcastReceiver(), new IntentFilter("other"));
        app.sendBroadcast(new Intent("other"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(manager).getNotification(1));
    }
}
