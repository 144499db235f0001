/*
 * Covers goods comments shown in CommonActivity pages. There is a native list of comments whose
 * reply count opens a replies page, and a web fragment that loads the comments URL for an index.
 * ImageViewActivity pages through picture URLs and closes on a tap. Each screen is started from a
 * bare host activity and rebuilt from the intent the application recorded, so it is tested alone.
 */
package com.veldania.zmall.ui.fragment.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.veldania.zmall.MallTest;
import com.veldania.zmall.adapter.BaseListAdapter;
import com.veldania.zmall.config.ApiUrls;
import com.veldania.zmall.shengtaijiamall.R;
import com.veldania.zmall.ui.activity.CommonActivity;
import com.veldania.zmall.ui.activity.ImageViewActivity;
import com.veldania.zmall.ui.fragment.BasePageListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GoodsCommentFragmentTest extends MallTest {

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Takes the most recent intent started anywhere in the application; null when nothing was
     * started.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static CommonActivity open(Intent intent) {
        return Robolectric.buildActivity(CommonActivity.class, intent).setup().get();
    }

    /**
     * The list adapter belongs to the fragment placed in fragment_container.
     */
    private static BaseListAdapter adapter(CommonActivity activity) {
        return ((BasePageListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).getAdapter();
    }

    /** A goods' comments, newest first with stars and no empty reply block; 回复(n) opens the comment with its replies. */
    @Test
    public void commentsAndReplies() {
        CommonActivity.start(host(), "商品评价", GoodsCommentFragment.class, "1");
        CommonActivity page = open(next());
        BaseListAdapter adapter = adapter(page);
        waitUntil(() -> adapter.getCount() == 3);
        ListView lv = page.findViewById(R.id.loadmore_lv);
        // Row 2 has two replies and five stars; its view is reused further down.
        View row = adapter.getView(2, null, lv);
        assertEquals("回复(2)", ((TextView) row.findViewById(R.id.tv_comment_num)).getText().toString());
        assertTrue(((CheckBox) row.findViewById(R.id.cb_comment5)).isChecked());
        row.findViewById(R.id.tv_comment_num).performClick();
        // The intent is saved now because the queue is read again before the replies page is
        // opened.
        Intent intent = next();

        // the row reused for a comment without replies: three stars, nothing to open
        row = adapter.getView(1, row, lv);
        assertTrue(texts(row).containsAll(java.util.Arrays.asList("王五", "物流有点慢", "回复(0)")));
        assertFalse(texts(row).contains("查看更多回复"));
        // Reusing row 2's view checks that the adapter clears the stale reply block and the fourth
        // and fifth stars, not leaving them from the earlier comment.
        assertEquals(View.GONE, row.findViewById(R.id.ll_comment_reply).getVisibility());
        assertTrue(((CheckBox) row.findViewById(R.id.cb_comment3)).isChecked());
        assertTrue(!((CheckBox) row.findViewById(R.id.cb_comment4)).isChecked());
        row.findViewById(R.id.tv_comment_num).performClick();
        assertNull(next());

        CommonActivity replies = open(intent);
        BaseListAdapter replyAdapter = adapter(replies);
        waitUntil(() -> replyAdapter.getCount() == 2);
        ListView replyList = replies.findViewById(R.id.loadmore_lv);
        // The commented text appears among the list's views while adapter row 0 holds the first
        // reply, so the comment is shown outside the adapter rows.
        assertTrue(texts(replyList).contains("苹果很甜，个头也大"));
        assertTrue(texts(replyAdapter.getView(0, null, replyList)).contains("谢谢亲的支持"));
    }

    /** The comments web page for an index; pictures open at the given one, a tap closes them. */
    @Test
    public void commentPageAndPictures() {
        Intent extras = new Intent().putExtra("gdId", "8").putExtra("EXTRA_INDEX", 2);
        CommonActivity.start(host(), "评价", IndexedWebFragment.class, extras);
        CommonActivity web = open(next());
        // The URL is GOODS_COMMENTS_URL filled with the gdId and EXTRA_INDEX extras, here "8" and
        // 2.
        assertEquals(String.format(ApiUrls.GOODS_COMMENTS_URL, "8", 2),
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // Three picture URLs on the test server, opened at index 1.
        String base = server.baseUrl() + "/img/goods";
        ImageViewActivity.start(host(), new String[]{base + "1.png", base + "2.png", base + "3.png"}, 1);
        ImageViewActivity images = Robolectric.buildActivity(ImageViewActivity.class, next()).setup().get();
        ViewPager pager = images.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // instantiateItem returns the fragment for position 1, whose 'url' argument must be the
        // second picture.
        ContainerFragment shown = (ContainerFragment) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals(base + "2.png", shown.getArguments().getString("url"));
        // The progress wheel turning GONE marks the load as finished; no toast afterwards means no
        // error was reported.
        waitUntil(() -> shown.mProgressWheel.getVisibility() == View.GONE);
        assertNull(ShadowToast.getTextOfLatestToast());
        // The tap listener is called directly with the centre point, and the activity must finish.
        shown.photoViewAttacher.getOnPhotoTapListener().onPhotoTap(shown.mPhotoView, 0.5f, 0.5f);
        assertTrue(images.isFinishing());
    }
}
