/*
 * Stand-in for SuperSLiM's section layout manager base class
 * (com.tonicartos.superslim.SectionLayoutManager; SuperSLiM is not served by any registry).
 * HotAndRecentSearchFragment only declares a field of this type.
 */
package com.tonicartos.superslim;

public abstract class SectionLayoutManager {
}
