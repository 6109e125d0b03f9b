/*
 * Stand-in for the TabSync library (com.ahmadhamwi.tabsync), which no registry here serves: a small
 * working replacement with only what the app calls. It keeps a TabLayout and a RecyclerView in step:
 * picking tab i scrolls the list to indices.get(i), and scrolling the list selects the tab of the
 * item at the top. detach() takes both listeners off again.
 */
package com.ahmadhamwi.tabsync;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class TabbedListMediator {
    private final RecyclerView recyclerView;
    private final TabLayout tabLayout;
    private final List<Integer> indices;
    private final boolean smoothScroll;
    /** True from a tab pick until the user drags the list, so the scroll it starts moves no tab. */
    private boolean scrollFromTab;
    private boolean tabFromScroll;
    private TabLayout.OnTabSelectedListener tabListener;
    private RecyclerView.OnScrollListener scrollListener;

    public TabbedListMediator(RecyclerView recyclerView, TabLayout tabLayout, List<Integer> indices, boolean smoothScroll) {
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.indices = indices;
        this.smoothScroll = smoothScroll;
    }

    public void attach() {
        tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabFromScroll || tab.getPosition() >= indices.size()) {
                    return;
                }
                scrollFromTab = true;
                int target = indices.get(tab.getPosition());
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (smoothScroll) {
                    recyclerView.smoothScrollToPosition(target);
                } else {
                    manager.scrollToPositionWithOffset(target, 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        };
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollFromTab = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (scrollFromTab) {
                    return;
                }
                int top = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
                int tab = -1;
                for (int i = 0; i < indices.size() && indices.get(i) <= top; i++) {
                    tab = i;
                }
                if (tab >= 0 && tab < tabLayout.getTabCount() && tabLayout.getSelectedTabPosition() != tab) {
                    tabFromScroll = true;
                    tabLayout.selectTab(tabLayout.getTabAt(tab));
                    tabFromScroll = false;
                }
            }
        };
        tabLayout.addOnTabSelectedListener(tabListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void detach() {
        tabLayout.removeOnTabSelectedListener(tabListener);
        recyclerView.removeOnScrollListener(scrollListener);
    }
}
