/*
 * Exercises reading inside a standard through its view models and screens: clause search, a
 * clause's content page, comparison of a clause with other standards and an editor's page listing
 * its standards. Each view model call is followed by a wait on the LiveData it fills, and the
 * answers are checked against rows of the stub server's state. The last test drives the screens
 * instead: search field, result row, the clause dialog's bookmark and compare actions, then both
 * pages of the comparison screen counted by rows.
 */
package com.ixvivel.mobilebzt.ui.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.entity.response.ChapterCompareResponse;
import com.ixvivel.mobilebzt.entity.response.StandardInfoResponse;
import com.ixvivel.mobilebzt.ui.standard.chapter.ChapterCompareActivity;
import com.ixvivel.mobilebzt.ui.standard.chapter.ChapterCompareContentFragment;
import com.ixvivel.mobilebzt.ui.standard.chapter.ChapterCompareStandardFragment;
import com.ixvivel.mobilebzt.viewmodel.ChapterCompareViewModel;
import com.ixvivel.mobilebzt.viewmodel.ChapterDetailViewModel;
import com.ixvivel.mobilebzt.viewmodel.CompanyDetailViewModel;
import com.ixvivel.mobilebzt.viewmodel.SearchInStandardViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubserver.StubServer;

/** Search in a standard, a clause's content page, clause comparison, the editor's details. */
@RunWith(RobolectricTestRunner.class)
public class SearchInStandardActivityTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    @Test
    public void searchFindsTheClauseAndItsContentPageOpensWithinTheTrial() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        SearchInStandardViewModel search = new SearchInStandardViewModel();
        search.getSearchChapterLiveData("s1", "检验批", 1);
        TestEnv.idleUntil(() -> search.searchChapterLiveData.getValue() != null, 15000);
        // The keyword matches a single clause, c2, and its content comes back with the match in
        // it.
        assertEquals(1, search.searchChapterLiveData.getValue().getChapters().size());
        assertEquals("c2", search.searchChapterLiveData.getValue().getChapters().get(0).getId());
        assertTrue(search.searchChapterLiveData.getValue().getChapters().get(0).getContent().contains("检验批"));
        // c6 lies beyond the free trial: found, but its text stays at the server
        SearchInStandardViewModel beyond = new SearchInStandardViewModel();
        beyond.getSearchChapterLiveData("s1", "养护", 1);
        TestEnv.idleUntil(() -> beyond.searchChapterLiveData.getValue() != null, 15000);
        assertEquals("c6", beyond.searchChapterLiveData.getValue().getChapters().get(0).getId());
        // A clause past the trial is still returned by id, with both its content and caption null.
        assertEquals(null, beyond.searchChapterLiveData.getValue().getChapters().get(0).getContent());
        assertEquals(null, beyond.searchChapterLiveData.getValue().getChapters().get(0).getCaption());

        ChapterDetailViewModel detail = new ChapterDetailViewModel();
        detail.getChapterDetailLiveData("c2");
        TestEnv.idleUntil(() -> detail.chapterDetailLiveData.getValue() != null, 15000);
        // A clause within the trial answers with an absolute http URL for its content page.
        assertTrue(detail.chapterDetailLiveData.getValue().getContentUrl().startsWith("http://"));

        // c5 lies beyond the free trial of s1
        detail.getChapterDetailLiveData("c5");
        // The refusal shows only as a toast, so the wait on that text is the whole check; the view
        // model is reused because its LiveData is not read for c5.
        TestEnv.idleUntil(() -> "购买后可阅读全文".equals(ShadowToast.getTextOfLatestToast()), 15000);
    }

    @Test
    public void aClauseIsComparedWithClausesOfOtherStandards() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        ChapterCompareViewModel vm = new ChapterCompareViewModel();
        // This view model returns the LiveData it fills, so the wait is on that object rather than
        // on a field.
        androidx.lifecycle.MutableLiveData<ChapterCompareResponse> data = vm.getChapterCompareData("s1", "c1");
        TestEnv.idleUntil(() -> data.getValue() != null, 15000);
        ChapterCompareResponse response = data.getValue();
        assertTrue(response.data.size() > 0);
        for (ChapterCompareResponse.DataDTO row : response.data) {
            // No row points back to the standard the clause belongs to.
            assertNotEquals("s1", row.standardId);
        }
        // Only the first and last rows are compared, a check consistent with rows ordered by
        // falling repeatability.
        assertTrue(response.data.get(0).repeatability >= response.data.get(response.data.size() - 1).repeatability);
    }

    @Test
    public void theEditorsPageListsItsStandards() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        CompanyDetailViewModel vm = new CompanyDetailViewModel();
        vm.getCompanyDetail("示例建筑科学研究院");
        TestEnv.idleUntil(() -> vm.detailLiveData.getValue() != null, 15000);
        boolean listsS1 = false;
        for (StandardInfoResponse.DataBean bean : vm.detailLiveData.getValue().getData()) {
            // Only the group with the editor's-standards label is searched; listsS1 keeps the
            // result of the last such group, and stays false when none exists.
            if ("主编标准".equals(bean.getLblName())) {
                listsS1 = bean.getChildItems().stream().anyMatch(item -> "s1".equals(item.getLblId()));
            }
        }
        assertTrue(listsS1);
    }

    @Test
    public void aFoundClauseIsBookmarkedAndComparedFromItsDialog() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SearchInStandardActivity.class)
                .putExtra("standardId", "s1").putExtra("standardName", "示例混凝土结构施工质量验收标准").putExtra("serialNumber", "GB 59001-2023");
        SearchInStandardActivity activity = Robolectric.buildActivity(SearchInStandardActivity.class, start).setup().get();
        EditText field = activity.findViewById(R.id.et_search);
        field.setText("养护");
        // Firing the IME search action on the field runs the search the test then waits for.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestEnv.idleUntil(() -> list.getAdapter().getItemCount() == 1, 15000);
        // Measuring and laying out the list creates its view holders, without which
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row shows only the clause number and title, nothing of its text.
        assertEquals(Collections.singletonList("4.1.2 混凝土养护"), TestEnv.visibleTexts(row));

        row.findViewById(R.id.info).performClick();
        // Lets the clause dialog open before the latest dialog is fetched.
        TestEnv.settle(500);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        dialog.findViewById(R.id.iv_favorite).performClick();
        TestEnv.idleUntil(() -> "加入书签成功".equals(ShadowToast.getTextOfLatestToast()), 15000);
        // Exactly one bookmark row points at c6.
        assertEquals(1, StubServer.start().state().where("bookmarks", "chapterId", "c6").size());

        dialog.findViewById(R.id.tv_chapter_compare).performClick();
        ChapterCompareActivity compare = TestEnv.<ChapterCompareActivity>followStart(activity).get();
        TestEnv.idleUntil(() -> rows(compare, ChapterCompareContentFragment.class) > 0, 15000);
        ((ViewPager2) compare.findViewById(R.id.slide_pager)).setCurrentItem(1);
        // Moving the pager to its second page brings up the standards page, whose rows are counted
        // once it has loaded.
        TestEnv.idleUntil(() -> rows(compare, ChapterCompareStandardFragment.class) > 0, 15000);
        // every other standard shares characters with the clause, each listed once
        assertEquals(StubServer.start().state().table("standards").size() - 1, rows(compare, ChapterCompareStandardFragment.class));
    }

    /**
     * Counts the rows of the first fragment of the given class that has a view, through its
     * recycler_view; 0 when no such fragment is attached or its list has no adapter yet, which
     * lets waiting conditions call it before the page exists.
     */
    static int rows(ChapterCompareActivity activity, Class<?> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                RecyclerView.Adapter<?> a = ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter();
                return a == null ? 0 : a.getItemCount();
            }
        }
        return 0;
    }
}
