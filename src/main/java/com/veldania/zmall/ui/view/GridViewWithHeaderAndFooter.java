/*
 * Lets a GridView show header and footer rows that span its full width and scroll with the grid.
 * Each added view is wrapped in FullWidthLayout, and setAdapter wraps the caller's adapter in
 * HeaderFooterAdapter, which lays out the header rows, then the data cells padded to whole rows,
 * then the footer rows. A full-width row takes numColumns cells: the first holds the real view,
 * measured to the grid's inner width, and the rest are PlaceholderViews that copy its height.
 * onMeasure keeps the wrapper's column count in step with the grid.
 */
package com.veldania.zmall.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以加头部和尾部的 GridView：头部、尾部各占一整行，随列表一起滚动
 */
public class GridViewWithHeaderAndFooter extends GridView {
    /**
     * Wrapped header views in the order they were added; each one becomes a row at the top.
     */
    private final List<View> mHeaderViews = new ArrayList<View>();
    private final List<View> mFooterViews = new ArrayList<View>();
    /**
     * Null until setAdapter runs, so headers and footers added earlier need no notify; the wrapper
     * reads the lists whenever it counts.
     */
    private HeaderFooterAdapter mWrapAdapter;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(wrapFullWidth(view));
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        mFooterViews.add(wrapFullWidth(view));
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    private View wrapFullWidth(View view) {
        FullWidthLayout layout = new FullWidthLayout(getContext());
        layout.addView(view);
        return layout;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Each call builds a new wrapper that registers an observer on the given adapter and
        // starts at one column until onMeasure corrects it.
        mWrapAdapter = new HeaderFooterAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The column count is only known after measuring, so it is copied here; the notify
        // triggers another layout with the new cell counts, and the inequality check stops that
        // from repeating.
        if (mWrapAdapter != null && mWrapAdapter.numColumns != getNumColumns()) {
            mWrapAdapter.numColumns = getNumColumns();
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /** 宽度取整个 GridView 的宽度，画在第一列的位置上 */
    class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = GridViewWithHeaderAndFooter.this.getMeasuredWidth()
                    - GridViewWithHeaderAndFooter.this.getPaddingLeft()
                    - GridViewWithHeaderAndFooter.this.getPaddingRight();
            // EXACTLY forces this width, whatever column width the grid passed in; the height spec
            // from the grid is kept.
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /** 与同一行的头部/尾部一样高的空格子 */
    static class PlaceholderView extends View {
        final View rowView;

        PlaceholderView(Context context, View rowView) {
            super(context);
            this.rowView = rowView;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Takes whatever height the row view got from its own measure, or zero if there is no
            // row view.
            int height = rowView == null ? 0 : rowView.getMeasuredHeight();
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }
    }

    /**
     * 头部行 + 数据（最后一行不满时补空格子）+ 尾部行
     */
    class HeaderFooterAdapter extends BaseAdapter {
        final ListAdapter adapter;
        /**
         * Stays 1 until onMeasure copies the grid's real column count.
         */
        int numColumns = 1;

        HeaderFooterAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            // Forwards the inner adapter's change and invalidate events so the grid refreshes when
            // the data changes.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        private int headerCells() {
            // Each header takes a whole row: 2 headers in 3 columns take cells 0 to 5.
            return mHeaderViews.size() * numColumns;
        }

        private int itemCells() {
            int count = adapter.getCount();
            // Rounds the data count up to whole rows: 7 items in 3 columns give (7+2)/3*3 = 9
            // cells, so 2 padding cells; 0 items give 0.
            return (count + numColumns - 1) / numColumns * numColumns;
        }

        @Override
        public int getCount() {
            return headerCells() + itemCells() + mFooterViews.size() * numColumns;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Header, footer and padding cells are disabled, so false is returned.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int pos = position - headerCells();
            // Only positions that map to real data ask the inner adapter; header, padding and
            // footer cells are always disabled.
            return pos >= 0 && pos < adapter.getCount() && adapter.isEnabled(pos);
        }

        @Override
        public Object getItem(int position) {
            int pos = position - headerCells();
            // Non-data cells return null here and -1 from getItemId.
            return pos >= 0 && pos < adapter.getCount() ? adapter.getItem(pos) : null;
        }

        @Override
        public long getItemId(int position) {
            int pos = position - headerCells();
            return pos >= 0 && pos < adapter.getCount() ? adapter.getItemId(pos) : -1;
        }

        @Override
        public int getViewTypeCount() {
            // Only the inner adapter's types are counted, because non-data cells use the ignore
            // type.
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            int pos = position - headerCells();
            // ITEM_VIEW_TYPE_IGNORE keeps header, footer, padding and placeholder views out of
            // recycling, so they never come back to the inner adapter as convertView.
            return pos >= 0 && pos < adapter.getCount() ? adapter.getItemViewType(pos) : AdapterView.ITEM_VIEW_TYPE_IGNORE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int headerCells = headerCells();
            if (position < headerCells) {
                // position / numColumns picks the header and position % numColumns the column:
                // with 3 columns, cell 4 is column 1 of header 1, so a placeholder.
                return rowCell(mHeaderViews.get(position / numColumns), position % numColumns);
            }
            int pos = position - headerCells;
            if (pos < adapter.getCount()) {
                return adapter.getView(pos, convertView, parent);
            }
            // Past the data, a negative value means a padding cell in the last data row, and zero
            // or more indexes into the footer cells.
            int footerPos = pos - itemCells();
            if (footerPos < 0) {
                // 最后一行数据后面的空格子：不可见的数据格子，行高不变
                View view = adapter.getView(adapter.getCount() - 1, null, parent);
                view.setVisibility(INVISIBLE);
                return view;
            }
            // Example with 3 columns, 7 items and 1 header: position 12 gives pos 9, then
            // footerPos 0, which is column 0 of the first footer, so the real view.
            return rowCell(mFooterViews.get(footerPos / numColumns), footerPos % numColumns);
        }

        private View rowCell(View rowView, int column) {
            if (column == 0) {
                // The real row view only goes in the first column, because a view can have just
                // one parent.
                return rowView;
            }
            // A new placeholder is built on every call, tied to the row view whose height it
            // copies.
            return new PlaceholderView(getContext(), rowView);
        }
    }
}
