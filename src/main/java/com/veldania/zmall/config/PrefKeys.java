/*
 * Preference key constants grouped in nested holder classes; neither class can be instantiated.
 */
package com.veldania.zmall.config;

/**
 * 偏好设置的键
 */
public final class PrefKeys {

    /** 最近搜索 */
    public static final class RecentSearchKeys {
        public static final String RECENT_SEARCHES = "recent_searches";

        private RecentSearchKeys() {
        }
    }

    private PrefKeys() {
    }
}
