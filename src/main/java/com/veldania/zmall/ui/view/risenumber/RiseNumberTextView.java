/*
 * Animates its text from 0 up to the number set by withNumber over one second, showing two
 * decimals; the view is its own update listener, so every frame calls setText.
 */
package com.veldania.zmall.ui.view.risenumber;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 数字从 0 滚动增长到目标值的 TextView：withNumber(n).start()
 */
public class RiseNumberTextView extends TextView implements ValueAnimator.AnimatorUpdateListener {
    private static final long DURATION = 1000;
    private float mNumber;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView withNumber(float number) {
        mNumber = number;
        return this;
    }

    public void start() {
        // Each start builds a new animator from 0; mNumber defaults to 0, so calling start without
        // withNumber shows 0.00, and a negative number counts downward.
        ValueAnimator animator = ValueAnimator.ofFloat(0, mNumber);
        animator.setDuration(DURATION);
        animator.addUpdateListener(this);
        animator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        // Every frame is shown with two decimals, so 12.3 appears as 12.30.
        setText(String.format("%.2f", value));
    }
}
