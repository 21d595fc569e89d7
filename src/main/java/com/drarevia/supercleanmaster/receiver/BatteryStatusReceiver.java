/*
 * Keeps the latest battery and screen state in public fields, updated from each system broadcast
 * it receives. It only holds what the broadcasts report, and the reader of the fields decides
 * which actions to register it for.
 */
package com.drarevia.supercleanmaster.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Keeps the battery level, whether power is connected, whether the battery is low and whether the
 * screen is on, as the system reports them.
 */
public class BatteryStatusReceiver extends BroadcastReceiver {
    /**
     * Stays -1 until the first ACTION_BATTERY_CHANGED arrives.
     */
    public int level = -1;
    public boolean powerConnected;
    public boolean batteryLow;
    public boolean screenOn = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        // String.valueOf maps a null action to "null", which matches no case and changes nothing.
        switch (String.valueOf(intent.getAction())) {
            case Intent.ACTION_BATTERY_CHANGED:
                // The level is turned into a whole percentage of the scale. For example, level 90
                // on scale 200 gives 90*100/200 = 45. A missing level (-1) on the default scale of
                // 100 gives -1.
                level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100
                        / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // EXTRA_PLUGGED is 0 when on battery, and any non-zero source (AC, USB or
                // wireless) counts as connected.
                powerConnected = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
                break;
            case Intent.ACTION_POWER_CONNECTED:
                powerConnected = true;
                break;
            case Intent.ACTION_POWER_DISCONNECTED:
                powerConnected = false;
                break;
            case Intent.ACTION_BATTERY_LOW:
                batteryLow = true;
                break;
            case Intent.ACTION_SCREEN_ON:
                screenOn = true;
                break;
            case Intent.ACTION_SCREEN_OFF:
                screenOn = false;
                break;
        }
    }
}
