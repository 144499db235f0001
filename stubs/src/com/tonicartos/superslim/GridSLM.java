/*
 * Stand-in for SuperSLiM's grid section layout manager (com.tonicartos.superslim.GridSLM) and its
 * layout params GridSLM.LayoutParams, with the members HotAndRecentAdapter sets. The params extend
 * RecyclerView.LayoutParams, so the stand-in LayoutManager lays the rows out with their width.
 */
package com.tonicartos.superslim;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Nothing here lays items out in columns, unlike SuperSLiM's GridSLM, which arranges each section
 * as a grid; the values passed to setSlm, setColumnWidth and setFirstPosition are only stored.
 */
public class GridSLM extends SectionLayoutManager {
    /** 网格布局的 id（setSlm 的参数） */
    public static final int ID = 2;

    public static class LayoutParams extends RecyclerView.LayoutParams {
        private static final int HEADER_INLINE = 0x01;
        private static final int HEADER_OVERLAY = 0x10;

        public int headerDisplay;
        public boolean headerStartMarginIsAuto;
        public boolean headerEndMarginIsAuto;
        int sectionManager;
        int columnWidth;
        int firstPosition;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /** 由视图现有的参数得到本参数 */
        public static LayoutParams from(ViewGroup.LayoutParams other) {
            if (other == null) {
                return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (other instanceof LayoutParams) {
                return (LayoutParams) other;
            }
            if (other instanceof ViewGroup.MarginLayoutParams) {
                return new LayoutParams((ViewGroup.MarginLayoutParams) other);
            }
            return new LayoutParams(other);
        }

        public boolean isHeaderInline() {
            return (headerDisplay & HEADER_INLINE) != 0;
        }

        public boolean isHeaderOverlay() {
            return (headerDisplay & HEADER_OVERLAY) != 0;
        }

        public void setSlm(int id) {
            sectionManager = id;
        }

        public void setColumnWidth(int width) {
            columnWidth = width;
        }

        public void setFirstPosition(int position) {
            firstPosition = position;
        }
    }
}
