/*
 * Stand-in for SuperSLiM's grid section layout manager (com.tonicartos.superslim, shrunk to b_2)
 * and its layout params b_2.a_2, with the members HotAndRecentAdapter sets. The params extend
 * RecyclerView.LayoutParams, so the stand-in LayoutManager lays the rows out with their width.
 */
package com.tonicartos.superslim;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class b_2 extends j {
    /** 网格布局的 id（setSlm 的参数） */
    public static final int a = 2;

    public static class a_2 extends RecyclerView.LayoutParams {
        private static final int HEADER_INLINE = 0x01;
        private static final int HEADER_OVERLAY = 0x10;

        /** headerDisplay */
        public int k;
        /** headerStartMarginIsAuto */
        public boolean n;
        /** headerEndMarginIsAuto */
        public boolean o;
        int sectionManager;
        int columnWidth;
        int firstPosition;

        public a_2(int width, int height) {
            super(width, height);
        }

        public a_2(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public a_2(ViewGroup.LayoutParams source) {
            super(source);
        }

        /** from：由视图现有的参数得到本参数 */
        public static a_2 a(ViewGroup.LayoutParams other) {
            if (other == null) {
                return new a_2(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (other instanceof a_2) {
                return (a_2) other;
            }
            if (other instanceof ViewGroup.MarginLayoutParams) {
                return new a_2((ViewGroup.MarginLayoutParams) other);
            }
            return new a_2(other);
        }

        /** isHeaderInline */
        public boolean m() {
            return (k & HEADER_INLINE) != 0;
        }

        /** isHeaderOverlay */
        public boolean n() {
            return (k & HEADER_OVERLAY) != 0;
        }

        /** setSlm */
        public void e(int id) {
            sectionManager = id;
        }

        /** setColumnWidth */
        public void a(int width) {
            columnWidth = width;
        }

        /** setFirstPosition */
        public void d(int position) {
            firstPosition = position;
        }
    }
}
