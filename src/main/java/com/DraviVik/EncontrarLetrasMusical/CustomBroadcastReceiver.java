/*
 * Handles an incoming push broadcast: onReceive logs a random run of counter values, runs
 * StartupInitializer, works out the message type, and for most types posts a notification whose
 * text comes from an intent extra. All log tags, the extra key, the system service name and the
 * notification title are built at runtime by decodeString from the byte table. The logCountdown
 * helpers call each other so that, from any starting count, values are logged in ascending order
 * down the call chain.
 */
package com.DraviVik.EncontrarLetrasMusical;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import lib.StartupInitializer;

/**
 * Broadcast Receiver that receives a gcm message
 */
public class CustomBroadcastReceiver extends BroadcastReceiver {
    /**
     * Read by decodeString, and many call arguments are themselves taken from entries here, so
     * changing any byte alters several decoded strings at once.
     */
    private static final byte[] encodedData = {98, 43, -104, -15, -18, -20, -19, -24, -19, -23, -19, -16, -26, -20, -26, -12, -34, -4, -18, -14, -33, -11, -33, -19, -1, -25, -17, -33, -22, -19, -60, -8, -31, -18, -25, -17, -2, -36, 63, -63, -44, -34, -17, -2, -37, 64, -64, -59, -17, -9, -13, -17, -30, -5, -28, -9, -14, -25, -32, -19, -16, -22, -18, -24, -20, -24, -8, -16, -22, -13, -17, -38, -8, -25, -18, -18, -22, -22, -11, -26, -18, -18, -22, -11, -33, -19, -1, -25, -17, -26, -11, -26, -12, -20, -15, -15, -25, -25, -18, -20, -22, -22, -17, -20, -23};
    /**
     * Only used shifted right, as a table offset passed to decodeString.
     */
    private static int seedValue = 192;
    private NotificationManager notificationManager;
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Value is 0 to 9, and each nested level logs one number. For countCalc 5:
        // logCountdownStep(1) logs 0 and 1, then 2, 3, 4 and 5 are logged here, in that order.
        int countCalc = (int) (Math.random() * 10.0);
        if (countCalc > 0) {
            if (countCalc - 1 > 0) {
                if (countCalc - 2 > 0) {
                    if (countCalc - 3 > 0) {
                        logCountdownStep(countCalc - 4);
                    }
                    Log.e(decodeString(-encodedData[31], encodedData[24] + 1, (encodedData[24] + 1) | 0x49), String.valueOf(countCalc - 3));
                }
                Log.e(decodeString(encodedData[24] + 1, -encodedData[24], 86), String.valueOf(countCalc - 2));
            }
            Log.e(decodeString(-encodedData[17], -encodedData[17] - 4, -encodedData[17] - 4 + 3), String.valueOf(countCalc - 1));
        }
        Log.e(decodeString(-encodedData[36], -encodedData[24], -encodedData[24]), String.valueOf(countCalc));
        // Runs on every broadcast, before the type check, so it happens even when no notification
        // is shown.
        StartupInitializer.init(context);
        this.context = context;

        // Stays null for any action other than the C2DM receive action.
        String messageType = null;
        if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
            messageType = intent.getStringExtra("message_type");
            // A receive broadcast without a message_type extra is treated as "gcm".
            if (messageType == null) {
                messageType = "gcm";
            }
        }

        // Both equals calls return false for a null type, so broadcasts with another action also
        // reach the notification branch.
        if (!decodeString(66, -encodedData[31], seedValue >>> 2).equals(messageType) && !decodeString(51, -encodedData[19], -encodedData[31]).equals(messageType)) {
            String message = intent.getStringExtra(decodeString(-encodedData[30], -encodedData[53], 78));
            int count = (int) (Math.random() * 10.0);
            if (count > 0) {
                logCountdownStep(count - 1);
            }
            Log.e(decodeString(-encodedData[36], -encodedData[24], 92), String.valueOf(count));
            // The service name is decoded at runtime rather than taken from a Context constant.
            notificationManager = (NotificationManager) this.context.getSystemService(decodeString(61, 10, -encodedData[47]));
            // Tapping the notification opens MainActivity; request code 0 and no flags.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this.context, 0, new Intent(this.context, MainActivity.class), 0);
            NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(this.context).setSmallIcon(R.drawable.info).setContentTitle(decodeString(-encodedData[5], -encodedData[28], -encodedData[25])).setStyle(new NotificationCompat.BigTextStyle().bigText(message)).setContentText(message);
            notiBuilder.setContentIntent(resultPendingIntent);
            // The fixed id 1 makes each new message replace the previous notification instead of
            // adding another.
            notificationManager.notify(1, notiBuilder.build());
        }
        // Set on every path, whether or not a notification was posted.
        setResultCode(Activity.RESULT_OK);
    }

    // Decodes a string from the embedded byte table: each next character is derived from the previous one and a table entry.
    private static String decodeString(int startIndex, int length, int lineNo) {
        byte[] table = encodedData;
        // The result has length + 2 characters; for length 3 it has 5.
        int size = length + 2;
        int idx = 0;
        // pos is incremented before each read, so character k+1 is derived from table[lineNo + 5 +
        // k]; lineNo + length + 5 must stay inside the table.
        int pos = lineNo + 4;
        // The first character is startIndex + 49 and needs no table entry.
        int c = startIndex + 49;
        byte[] buf = new byte[size];
        while (true) {
            pos++;
            // Each character is truncated to a byte; the String constructor with high byte 0 then
            // maps each byte to one char.
            buf[idx++] = (byte) c;
            if (idx == size) {
                return new String(buf, 0);
            }
            c = c - table[pos] - 19;
        }
    }

    /**
     * Logs lower values first through logCountdownShort, then i itself; for i 0 only 0 is logged.
     */
    private void logCountdownStep(int i) {
        if (i > 0) {
            logCountdownShort(i - 1);
        }
        int i2 = -encodedData[24];
        Log.e(decodeString(i2, i2, 94), String.valueOf(i));
    }

    /**
     * Handles up to five levels inline and hands anything deeper to logCountdownLong, so logging
     * still ends with i.
     */
    private void logCountdownShort(int i) {
        if (i > 0) {
            if (i - 1 > 0) {
                if (i - 2 > 0) {
                    if (i - 3 > 0) {
                        if (i - 4 > 0) {
                            logCountdownLong(i - 5);
                        }
                        Log.e(decodeString(-encodedData[36], -encodedData[24], -encodedData[9]), String.valueOf(i - 4));
                    }
                    Log.e(decodeString(3, -encodedData[24], -encodedData[24] + 5), String.valueOf(i - 3));
                }
                Log.e(decodeString(encodedData[24] + 1, -encodedData[24], 84), String.valueOf(i - 2));
            }
            Log.e(decodeString(encodedData[24] + 1, -encodedData[24], 74), String.valueOf(i - 1));
        }
        Log.e(decodeString(encodedData[24] + 1, -encodedData[24], (-encodedData[24]) | 0x46), String.valueOf(i));
    }

    /**
     * Logs i - 8 through i inline and recurses with i - 9 for the rest, so the recursion depth
     * grows by one for every nine counts.
     */
    private void logCountdownLong(int i) {
        if (i > 0) {
            if (i - 1 > 0) {
                if (i - 2 > 0) {
                    if (i - 3 > 0) {
                        if (i - 4 > 0) {
                            if (i - 5 > 0) {
                                if (i - 6 > 0) {
                                    if (i - 7 > 0) {
                                        if (i - 8 > 0) {
                                            logCountdownLong(i - 9);
                                        }
                                        Log.e(decodeString(-encodedData[36], -encodedData[24], 76), String.valueOf(i - 8));
                                    }
                                    Log.e(decodeString(encodedData[24] + 1, -encodedData[24], -encodedData[17]), String.valueOf(i - 7));
                                }
                                int i3 = -encodedData[24];
                                Log.e(decodeString(i3, i3, encodedData[24]), String.valueOf(i - 6));
                            }
                            Log.e(decodeString(-encodedData[36], -encodedData[24], 88), String.valueOf(i - 5));
                        }
                        Log.e(decodeString(3, -encodedData[24], 90), String.valueOf(i - 4));
                    }
                    int i4 = -encodedData[24];
                    Log.e(decodeString(encodedData[24] + 1, i4, i4 | 0x38), String.valueOf(i - 3));
                }
                int i5 = -encodedData[24];
                Log.e(decodeString(i5, i5, encodedData[0]), String.valueOf(i - 2));
            }
            Log.e(decodeString(encodedData[24] + 1, -encodedData[24], seedValue >>> 1), String.valueOf(i - 1));
        }
        Log.e(decodeString(-encodedData[31], encodedData[24] + 1, (encodedData[24] + 1) | 0x46), String.valueOf(i));
    }

}
