/*
 * Scales a view down while a finger is on it and back to full size when the gesture ends, using
 * property animations on the view itself. prepare() must run once to attach the listener; until
 * then touches have no effect. scaleFor reads mode and amount at every press, so a change to
 * either takes effect on the next touch.
 */
package anim;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * The press-down effect on buttons: while the view is pressed it shrinks, and on release it springs back.
 * Touches are not consumed, so clicks still reach the view.
 */
public final class ViewEffect implements View.OnTouchListener {

    public static final AccelerateDecelerateInterpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();

    public final View view;
    // Mode 0 shrinks to the scale given by amount; mode 1 shrinks each side by amount pixels.
    public int mode;
    public float amount;

    public ViewEffect(View view) {
        this.view = view;
        this.amount = 0.95f;
    }

    public final void prepare() {
        // Replaces any touch listener already set on the view.
        this.view.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            animateTo(scaleFor(v.getWidth()), scaleFor(v.getHeight()));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            animateTo(1.0f, 1.0f);
        }
        return false;
    }

    private float scaleFor(int size) {
        if (this.mode == 1) {
            // Example: amount 10 on a 200 by 100 view gives 0.95 across and 0.9 down; a size of 0
            // skips the division and keeps full scale.
            return size > 0 ? (size - this.amount) / size : 1.0f;
        }
        return this.amount;
    }

    private void animateTo(float scaleX, float scaleY) {
        this.view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(100L).setInterpolator(INTERPOLATOR).start();
    }
}
