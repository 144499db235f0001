/*
 * Stand-in for SwipeBackLayout's me.imid.swipebacklayout.lib.SwipeBackLayout (not served by any
 * registry), the layout that BaseActivity.getSwipeBackLayout() returns: a plain FrameLayout that
 * keeps the gesture switch; it has no swipe-to-close gesture.
 */
package me.imid.swipebacklayout.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private boolean enableGesture = true;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }
}
