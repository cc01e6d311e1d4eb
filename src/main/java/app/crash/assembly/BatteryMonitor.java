/*
 * Keeps the latest battery percentage, updated by a broadcast receiver that listens for
 * battery-changed intents.
 */
package app.crash.assembly;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Register battery receiver, then listen the change of battery level
 *
 */
public class BatteryMonitor {
    private int batteryLevel = 0;

    // registers the battery receiver
    public BatteryMonitor(Context context) {
        // Any failure to register is swallowed, and getBatteryLevel then keeps returning 0.
        try {
            registerReceiver(context);
        } catch (Throwable throwable) {
        }
    }

    private void registerReceiver(Context context) {
        BatteryReceiver batteryReceiver = new BatteryReceiver();
        context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    private class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {

                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                    // The level is scaled to a percentage with float division: level 45 on scale
                    // 50 gives 100f*45/50 = 90. If the extras are missing, the level is 0 and the
                    // scale is 100.
                    batteryLevel = (int) (100f * level / scale);
                }
            } catch (Throwable e) {
                // intentionally ignored
            }
        }
    }
}
