/*
 * Supplies section grouping to a SectionDecoration over the hot-words and recent-searches list.
 * Both callbacks read fragment.adapter on every call, so they follow whichever adapter is
 * currently installed.
 */
package com.veldania.zmall.ui.fragment.home;

import com.veldania.zmall.adapter.HotAndRecentAdapter;
import com.veldania.zmall.listener.SectionDecoration;

/**
 * 分组信息：每项属于它上方最近的标题行（热门搜索 / 搜索历史）
 */
class SectionListener implements SectionDecoration.DecorationCallback {
    final HotAndRecentSearchFragment.SearchRecyclerHolder holder;
    final HotAndRecentSearchFragment fragment;

    SectionListener(HotAndRecentSearchFragment.SearchRecyclerHolder holder, HotAndRecentSearchFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    /**
     * The header row's position is used as the group id, so every row under the same header gets
     * the same id.
     */
    @Override
    public long getGroupId(int position) {
        return headerPosition(position);
    }

    @Override
    public String getGroupFirstLine(int position) {
        return fragment.adapter.getItemTitle(headerPosition(position));
    }

    /**
     * Walks back to the nearest header row. Example: with rows header(0), word, word, header(3),
     * word, positions 1 and 2 map to 0 and position 4 maps to 3. Position 0 is returned even when
     * it is not a header.
     */
    private int headerPosition(int position) {
        int i = position;
        while (i > 0 && fragment.adapter.getItemType(i) != HotAndRecentAdapter.TYPE_HEADER) {
            i--;
        }
        return i;
    }
}
