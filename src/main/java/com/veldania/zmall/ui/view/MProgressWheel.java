/*
 * Draws a circular progress bar as a stroked arc inside the view's padding. Spinning mode, the
 * initial state, draws a fixed-length arc whose start moves forward each frame, and onDraw keeps
 * the animation going by requesting the next frame. setProgress leaves that mode and draws a
 * static arc from the top that sweeps the clamped fraction of a full turn.
 */
package com.veldania.zmall.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度：spin() 一直转圈（加载开始），setProgress(0~1) 画出已完成的弧
 */
public class MProgressWheel extends View {
    private static final int BAR_COLOR = 0xff5588ff;
    private static final float SPIN_ARC = 60f;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcBounds = new RectF();
    private boolean mSpinning = true;
    private float mProgress;
    private float mSpinAngle;

    public MProgressWheel(Context context) {
        this(context, null);
    }

    public MProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarPaint.setColor(BAR_COLOR);
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** 不确定进度，转圈 */
    public void spin() {
        mSpinning = true;
        invalidate();
    }

    /** @param progress 0~1 */
    public void setProgress(float progress) {
        mSpinning = false;
        // Clamps to 0..1, so 1.3 draws a full circle and -0.2 draws nothing.
        mProgress = Math.min(1f, Math.max(0f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by the full stroke width so the stroke, which is centred on the oval, stays
        // inside the view.
        float inset = mBarPaint.getStrokeWidth();
        mArcBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        if (mSpinning) {
            // The -90 puts the start at twelve o'clock, because canvas angle 0 is three o'clock.
            canvas.drawArc(mArcBounds, mSpinAngle - 90, SPIN_ARC, false, mBarPaint);
            // Moves 8 degrees per frame, wrapping at 360; rescheduling from onDraw keeps the spin
            // running until setProgress clears the flag.
            mSpinAngle = (mSpinAngle + 8) % 360;
            postInvalidateOnAnimation();
        } else {
            canvas.drawArc(mArcBounds, -90, mProgress * 360, false, mBarPaint);
        }
    }
}
