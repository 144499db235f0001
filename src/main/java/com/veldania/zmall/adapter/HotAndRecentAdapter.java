/*
 * Builds a flat RecyclerView list for a search screen: a header, the hot terms, a second header,
 * the recent terms and a footer. Each row is stored as a SectionItem that carries its type and a
 * section index. The view type selects one of three layouts. Binding sets the title and then
 * configures GridSLM.LayoutParams using the header display, the fixed margins and the section index.
 * Header and footer rows depend on headerDisplay and marginsFixed, so changing either one rebinds only
 * those rows.
 */
package com.veldania.zmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tonicartos.superslim.GridSLM;
import com.veldania.zmall.shengtaijiamall.R;

import java.util.ArrayList;
import java.util.List;

public class HotAndRecentAdapter extends RecyclerView.Adapter<TextLineViewHolder> {
    public static final int TYPE_HEADER = 1;

    public static final int TYPE_TEXT = 0;

    private static final int TYPE_NONE = 0;

    public static final int TYPE_FOOTER = 2;

    String title = "";

    int columnIndex = -1;

    /**
     * Counts header and footer items added so far; addItem adds it to the given position to
     * compute the section index.
     */
    int sectionCounter = 0;

    /**
     * Section index of the latest header or footer. Text items added after it copy this value, so
     * each text row shares the index of the header above it.
     */
    int sectionIndex = 0;

    private final Context context;

    private ArrayList<SectionItem> items;

    private int headerDisplay;

    private boolean marginsFixed;

    public HotAndRecentAdapter(Context c, int headerDisplay, List<String> hots, List<String> recents) {
        context = c;
        this.headerDisplay = headerDisplay;
        items = new ArrayList<SectionItem>();

        setData(hots, recents);
    }
    
    /**
     * Null lists add no terms. For example, with 3 hot and 2 recent terms: the first header gets
     * section 0 (count 0 + position 0) and the hot terms get 0. The second header gets 1 + 3 = 4,
     * the recent terms get 4, and the footer gets 2 + 3 + 2 = 7.
     */
    public void setData(List<String> hots,List<String> recents){
    	
        addItem(0, TYPE_HEADER, "热门搜索");
        
        int addCount = 0;
        
        if(hots != null){
        	addCount = hots.size();
        	for (int i = 0; i < addCount; i++) {
                addItem(i, TYPE_TEXT, hots.get(i));
            }
        }

        addItem(addCount, TYPE_HEADER, "搜索历史");

        if(recents != null){
        	for (int i = 0; i < recents.size(); i++) {
        		addItem(addCount, TYPE_TEXT, recents.get(i));
            }
        }

        addItem(addCount + (recents == null ? 0 : recents.size()), TYPE_FOOTER, "清除搜索历史");
    }

    private void addItem(int position, int type, String title) {
        if (type != TYPE_TEXT) {
            columnIndex = (columnIndex + 1)
                    % 2;
            sectionIndex = sectionCounter + position;
            sectionCounter++;
        }
        items.add(new SectionItem(title, type, 0,sectionIndex));
    }

    public int getItemType(int position) {
        return items.get(position).type;
    }

    public String getItemTitle(int position) {
        return items.get(position).title;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TextLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Any type other than header or text falls through to the footer layout.
     */
    public TextLineViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == TYPE_HEADER) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.header_item, parent, false);
        } else if (viewType == TYPE_TEXT) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.text_line_item, parent, false);

        } else {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.footer_item, parent, false);
        }
        return new TextLineViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TextLineViewHolder holder, int position) {
        bindSectionItem(holder, position);
    }

    /**
     * Every row gets its title, setSlm(GridSLM.ID), the grid_column_width pixel size through
     * setColumnWidth(), and its section index through setFirstPosition(). The params are then set
     * back on the view.
     */
    public void bindSectionItem(TextLineViewHolder holder, int position) {
        SectionItem section = items.get(position);
        View v = holder.itemView;

        holder.setTitle(section.title);

        GridSLM.LayoutParams lp = GridSLM.LayoutParams.from(v.getLayoutParams());

        // Header and footer rows
        if (section.type != TYPE_TEXT) {
            lp.headerDisplay = headerDisplay;

            if (lp.isHeaderInline() || (marginsFixed && !lp.isHeaderOverlay())) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            lp.headerEndMarginIsAuto = !marginsFixed;
            lp.headerStartMarginIsAuto = !marginsFixed;
        }

        lp.setSlm(GridSLM.ID);
        lp.setColumnWidth(context.getResources()
                .getDimensionPixelSize(R.dimen.grid_column_width));
        lp.setFirstPosition(section.section);

        v.setLayoutParams(lp);
    }

    /**
     * Text rows do not use headerDisplay or marginsFixed when bound, so only header and footer rows are
     * rebound.
     */
    public void setHeaderDisplay(int headerDisplay) {
        this.headerDisplay = headerDisplay;
        refreshHeaders();
    }

    public void setMarginsFixed(boolean marginsFixed) {
        this.marginsFixed = marginsFixed;
        refreshHeaders();
    }

    /**
     * Notifies a change of every header and footer item.
     */
    private void refreshHeaders() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type != TYPE_TEXT) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Class representing each item in the list, be it a header, footer or regular item.
     */
    private static class SectionItem {
        public int headerFlag;

        public String title;

        /**
         * Section index computed in addItem, passed to setFirstPosition() when the row is bound.
         */
        public int section;

        public int type;

        public SectionItem(String title, int type, int headerFlag, int section) {
            this.type = type;
            this.title = title;
            this.headerFlag = headerFlag;
            this.section = section;
        }
    }
}
