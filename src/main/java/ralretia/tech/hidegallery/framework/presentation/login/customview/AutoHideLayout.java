/*
 * Shows the layout or its children, then hides them after a delay that touches keep pushing back.
 * show and showChildren share one CountDownTimer that ticks every second with an effectively
 * endless duration. Each tick adds 1000 to an elapsed counter and hides once the counter equals
 * the deadline. A call made while the timer runs only moves the deadline, so the hide action stays
 * that of whichever method started the timer. Touches move the deadline too, and a press that
 * reaches the layout itself shows the children again.
 */
package ralretia.tech.hidegallery.framework.presentation.login.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class AutoHideLayout extends ConstraintLayout {
    private CountDownTimer countDownTimer;
    /**
     * Delay in milliseconds; the 4000 default applies to touches that arrive before any show call.
     */
    private long mTimeHide = 4000;
    private long mCurrentTime = 0;
    /**
     * Elapsed value at which a tick hides; for example, 2000 elapsed plus a 4000 delay gives 6000.
     */
    private long mDurationTime = 0;

    public AutoHideLayout(Context context) {
        super(context);
    }

    public AutoHideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show(long time) {
        mTimeHide = time;
        mDurationTime = mTimeHide;

        setVisibility(VISIBLE);
        if (countDownTimer == null) {
            mCurrentTime = 0;
            countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mCurrentTime += 1000;
                    // Exact match, so show(4000) hides on the fourth tick.
                    if (mCurrentTime == mDurationTime) {
                        setVisibility(GONE);
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
        } else {
            // Extends the deadline from the current count rather than restarting the count.
            mDurationTime = mCurrentTime + mTimeHide;
        }
    }

    public void showChildren(long time) {
        mTimeHide = time;
        mDurationTime = mTimeHide;

        setVisibility(VISIBLE);
        showChildren(View.VISIBLE);
        if (countDownTimer == null) {
            mCurrentTime = 0;
            countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mCurrentTime += 1000;
                    if (mCurrentTime == mDurationTime) {
                        // Only the children are hidden; the layout stays visible so it can catch
                        // the next press.
                        showChildren(View.GONE);
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
        } else {
            mDurationTime = mCurrentTime + mTimeHide;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before children see the event, so any touch anywhere inside delays hiding.
        mDurationTime = mCurrentTime + mTimeHide;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDurationTime = mCurrentTime + mTimeHide;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.showChildren(mTimeHide);
        }
        // Consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer holds this view; it ends with it, and the next show starts a fresh one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Direct children only; deeper descendants follow their parent's visibility.
     */
    private void showChildren(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            this.getChildAt(i).setVisibility(visibility);
        }
    }
}
