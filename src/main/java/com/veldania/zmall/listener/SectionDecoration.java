/*
 * RecyclerView decoration for grouped lists. An item starts a group when its group id differs from
 * the previous item's, and such items get a 32dp gap above them. onDraw paints a grey band into
 * that gap and writes the group title from the callback, so the callback must answer for every
 * adapter position.
 */
package com.veldania.zmall.listener;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分组标题：每组第一项的上方画出该组的标题
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {
    private final DecorationCallback callback;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int topGap;

    public SectionDecoration(Context context, DecorationCallback callback) {
        this.callback = callback;
        float density = context.getResources().getDisplayMetrics().density;
        // 32dp in pixels, e.g. 64 px at density 2. The same value sizes both the reserved gap and
        // the drawn band.
        topGap = (int) (32 * density);
        backgroundPaint.setColor(0xFFF2F2F2);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(14 * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item being removed reports NO_POSITION and gets no gap.
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = topGap;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION || !isFirstInGroup(position)) {
                continue;
            }
            int bottom = view.getTop();
            c.drawRect(left, bottom - topGap, right, bottom, backgroundPaint);
            // The title's left inset and its baseline both use a third of the gap, e.g. 64 / 3 =
            // 21 px with integer division.
            c.drawText(callback.getGroupFirstLine(position), left + topGap / 3, bottom - topGap / 3, textPaint);
        }
    }

    private boolean isFirstInGroup(int position) {
        // Group ids 5, 5, 7 mark positions 0 and 2 as group starts. The callback is also asked
        // about position - 1.
        return position == 0 || callback.getGroupId(position - 1) != callback.getGroupId(position);
    }

    /** 分组信息：每项所在组的 id 与组标题 */
    public interface DecorationCallback {
        long getGroupId(int position);

        String getGroupFirstLine(int position);
    }
}
