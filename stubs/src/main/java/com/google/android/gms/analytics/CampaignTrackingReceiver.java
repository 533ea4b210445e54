// Stand-in for the Google Analytics campaign receiver, which cannot be had here:
// it writes the install referrer it receives to the Android log (tag "Analytics").
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer == null) {
            Log.i("Analytics", "campaign: no referrer in " + intent.getAction());
        } else {
            Log.i("Analytics", "campaign referrer: " + referrer);
        }
    }
}
