package com.veldania.zmall.config;

/**
 * 偏好设置的键
 */
public final class PrefKeys {

    /** 最近搜索：写入与读取的各个名字都指向同一个键 */
    public static final class RecentSearchKeys {
        public static final String key = "recent_searches";
        public static final String KEY_RECENT_SEARCHES = key;
        public static final String RECENT_SEARCHES = key;
        public static final String SEARCH_HISTORY = key;

        private RecentSearchKeys() {
        }
    }

    private PrefKeys() {
    }
}
