// Stand-in for the rate-dialog library (com.test.dialognew), which cannot be had here:
// a plain dialog asking for one to five stars, reporting the choice or the cancel.
package com.test.dialognew;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class DialogLib {

    private static final int MAX_STARS = 5;

    private static DialogLib instance;

    private DialogLib() {
    }

    public static synchronized DialogLib getInstance() {
        if (instance == null) {
            instance = new DialogLib();
        }
        return instance;
    }

    /** Shows the dialog unless the lifecycle is already destroyed; closes it when it is. */
    public void showDialogRate(Context context, Lifecycle lifecycle, DialogNewInterface listener,
                               RateCallback rateCallback) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LinearLayout stars = new LinearLayout(context);
        stars.setOrientation(LinearLayout.HORIZONTAL);
        stars.setGravity(Gravity.CENTER);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("How many stars do you give it?")
                .setView(stars)
                .setNegativeButton("Not now", (d, which) -> listener.onCancel())
                .setOnCancelListener(d -> listener.onCancel())
                .create();

        for (int i = 1; i <= MAX_STARS; i++) {
            final int rate = i;
            Button star = new Button(context);
            star.setText(String.valueOf(rate));
            star.setContentDescription(rate + (rate == 1 ? " star" : " stars"));
            star.setOnClickListener(v -> {
                dialog.dismiss();
                listener.onRate(rate);
            });
            stars.addView(star, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }

        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog.dismiss();
            }
        };
        dialog.setOnDismissListener(d -> lifecycle.removeObserver(observer));
        lifecycle.addObserver(observer);
        dialog.show();
    }
}
