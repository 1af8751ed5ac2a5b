/*
 * Calls the app's view models directly and drives its search, law, filter and check screens under
 * Robolectric, checking results against the tables held in StubServer's state. View-model tests
 * call one method, wait with TestEnv.idleUntil until its LiveData holds a value, then inspect that
 * value or the server tables. Screen tests click views, take the started activity with
 * followStart, and where a screen returns a result, pass it back with receiveResult using the
 * intent peeked before the start. Tests that act as a user call TestEnv.login first, and several
 * first make a change (a like, a read, a favorite, a report) and then read it back through a
 * second view model.
 */
package com.ixvivel.mobilebzt.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.entity.NewsBean;
import com.ixvivel.mobilebzt.entity.response.LawResponse;
import com.ixvivel.mobilebzt.entity.response.SearchContentListResponse;
import com.ixvivel.mobilebzt.entity.response.SearchStandardListResponse;
import com.ixvivel.mobilebzt.entity.response.StandardNoveltySearchResult;
import com.ixvivel.mobilebzt.ui.dynamic.DynamicViewModel;
import com.ixvivel.mobilebzt.ui.home.tech.TechAchievementActivity;
import com.ixvivel.mobilebzt.ui.law.LawRegulationActivity;
import com.ixvivel.mobilebzt.ui.standard.StandardSearchContainerActivity;
import com.ixvivel.mobilebzt.ui.standard.filter.StandardFilterActivity;
import com.ixvivel.mobilebzt.ui.standard.novelty.StandardNoveltySearchActivity;
import com.ixvivel.mobilebzt.ui.standard.often.StandardOftenWatchViewModel;
import com.ixvivel.mobilebzt.viewmodel.FeedbackViewModel;
import com.ixvivel.mobilebzt.viewmodel.LawSearchViewModel;
import com.ixvivel.mobilebzt.viewmodel.MultiStandardViewModel;
import com.ixvivel.mobilebzt.viewmodel.SearchResultViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardDetailViewModel;
import com.ixvivel.mobilebzt.viewmodel.WebViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** The search and reading jobs behind the home page, through the view models and screens they use. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchJobsTest {

    /**
     * Runs before every test, so TestEnv.server() is called before any view model or activity is
     * created.
     */
    @Before
    public void setUp() {
        TestEnv.server();
    }

    /**
     * A list whose adapter is not set yet counts as 0, so waits can poll it; any view that is not
     * a RecyclerView throws ClassCastException.
     */
    static int count(View list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) list).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    @Test
    public void contentSearchFindsTheClausesHoldingTheKeyword() {
        // Only the keyword and paging are set; every other filter argument is an empty string,
        // zero or false.
        SearchResultViewModel vm = new SearchResultViewModel();
        vm.getContentList("", "", "", "", "", "", "", "", 0, "检验批", 1, false, 0, 0);
        TestEnv.idleUntil(() -> vm.contentListLiveData.getValue() != null, 15000);
        SearchContentListResponse r = vm.contentListLiveData.getValue();
        // Requiring a positive total keeps the loops below from passing on an empty result.
        assertTrue(r.getTotal() > 0);
        // Every clause of every returned standard must hold the keyword; a single clause without
        // it fails the test.
        for (SearchContentListResponse.DataBean d : r.getData()) {
            for (SearchContentListResponse.DataBean.ContentBean c : d.getContent()) {
                assertTrue(c.getText().contains("检验批"));
            }
        }
    }

    @Test
    public void accurateSearchNeedsEveryCommaSeparatedWord() {
        SearchResultViewModel vm = new SearchResultViewModel();
        // The keyword holds two words joined by a comma; a total of 1 means only the standard
        // naming both words matched, not those holding just one.
        vm.getStandardListAccurate("", "", "", "", "", "", "", 0, "建筑,防火", 1, false, 0, 0);
        TestEnv.idleUntil(() -> vm.standardAccurateListLiveData.getValue() != null, 15000);
        SearchStandardListResponse r = vm.standardAccurateListLiveData.getValue();
        assertEquals(1, r.getTotal());
        assertEquals("示例建筑防火通用规范", r.getData().get(0).getName());
    }

    @Test
    public void contentResultsShowTheKeywordSearchedUnderAnotherType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        intent.putExtra("keyword", "模板");
        intent.putExtra("searchType", SearchResultActivity.TYPE_CONTENT);
        // Opens the result screen directly in content mode with the keyword, the way the search
        // screen would start it.
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        RecyclerView content = result.findViewById(R.id.rv_chapter);
        // Waiting for one laid-out row, not just an adapter count, means the row's texts can be
        // read at once.
        TestEnv.idleUntil(() -> content.getChildCount() == 1, 15000);
        assertTrue(String.join(" ", TestEnv.visibleTexts(content)).contains("示例混凝土结构施工质量验收标准"));

        // by name, a new keyword; then back to content, which loads that keyword's clauses
        chooseSearchType(result, 1);
        // Each switch and search is given time to settle so the screen's state is updated before
        // the next step.
        TestEnv.settle(300);
        ((android.widget.EditText) result.findViewById(R.id.et_search)).setText("焊缝");
        result.findViewById(R.id.tv_search).performClick();
        TestEnv.settle(300);
        chooseSearchType(result, 0);
        // The count wait ends when the adapter holds one item; the short settle afterwards lets
        // that row lay out before its texts are read.
        TestEnv.idleUntil(() -> count(content) == 1, 15000);
        TestEnv.settle(200);
        String shown = String.join(" ", TestEnv.visibleTexts(content));
        // The shown text is passed as the failure message so a failing run prints what the list
        // held.
        assertTrue(shown, shown.contains("示例钢结构焊接技术规程"));
        assertFalse(shown, shown.contains("示例混凝土结构施工质量验收标准"));
    }

    /** Taps the row at position of the search screen's type popup. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void chooseSearchType(SearchResultActivity result, int position) {
        // Opening the type popup first is needed, since the popup's list is read from the most
        // recently shown popup window.
        result.findViewById(R.id.tv_search_type).performClick();
        RecyclerView types = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_search_type);
        RecyclerView.Adapter adapter = types.getAdapter();
        // Creates and binds a holder for the position by hand instead of laying out the popup
        // list; the row's click listener must be attached during binding for the click below to
        // reach the screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(types, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.tv_result).performClick();
    }

    @Test
    public void searchResultsAreCollectedIntoTheMultiStandardList() {
        // Logs in as the user whose list is cleared and filled below.
        TestEnv.login("13800000002", "123456");
        MultiStandardViewModel list = new MultiStandardViewModel();
        // Deleting first and waiting until the table holds no rows with userId 2 means the later
        // size of 1 comes only from the standard added here.
        list.delete();
        TestEnv.idleUntil(() -> StubServer.start().state().where("multiStandards", "userId", "2").isEmpty(), 15000);
        SearchResultViewModel vm = new SearchResultViewModel();
        vm.addMultiStandardLiveData("s3", "JGJ 590-2021", "示例钢结构焊接技术规程", "行业标准");
        TestEnv.idleUntil(() -> vm.addMultiStandardLiveData.getValue() != null, 15000);
        // getListLiveData is called once before the wait, and the wait then polls its value until
        // exactly one entry is held.
        list.getListLiveData();
        TestEnv.idleUntil(() -> list.getListLiveData().getValue() != null && list.getListLiveData().getValue().getData().size() == 1, 15000);
        assertEquals("s3", list.getListLiveData().getValue().getData().get(0).getId());
    }

    @Test
    public void aLikeIsCountedForTheNewsItem() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        // Likes news item n3; the wait below ends once the server has stored a like row for it.
        new WebViewModel().dynamicAdmir("n3", 1);
        TestEnv.idleUntil(() -> !StubServer.start().state().where("newsAdmires", "newsId", "n3").isEmpty(), 15000);
        DynamicViewModel news = new DynamicViewModel();
        news.getDynamicList("1", "", 2, 10, 1, false);
        TestEnv.idleUntil(() -> news.dynamicListLiveData.getValue() != null, 15000);
        // If n3 is not in the returned page, n3 stays null and the assertion below throws
        // NullPointerException.
        NewsBean n3 = null;
        for (NewsBean n : news.dynamicListLiveData.getValue().getNews()) {
            if ("n3".equals(n.getNewsId())) {
                n3 = n;
            }
        }
        assertEquals(1, n3.getIsComment());
        // The shown count must be the stored admireCount plus this one like, e.g. a stored 4 must
        // show as 5.
        assertEquals(State_admireCount("n3") + 1, n3.getNewsFabulousCount());
    }

    /**
     * Reads the admireCount field of the news row with the given id from the server's state.
     */
    static int State_admireCount(String newsId) {
        return stubserver.State.num(StubServer.start().state().find("news", "id", newsId), "admireCount");
    }

    @Test
    public void aMissingStandardIsReportedAndListed() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        FeedbackViewModel vm = new FeedbackViewModel();
        vm.lostStandard("示例地下工程防水规范", "GB 59999-2024");
        TestEnv.idleUntil(() -> vm.lostStandardLiveData.getValue() != null, 15000);
        // The report is followed by a fetch of the first page of records, 10 per page; the first
        // record must be the standard just reported.
        vm.getRecord(false, 1, 10);
        TestEnv.idleUntil(() -> vm.lostStandardRecordLiveData.getValue() != null, 15000);
        assertEquals("GB 59999-2024", vm.lostStandardRecordLiveData.getValue().getData().get(0).getSerialnumber());
    }

    @Test
    public void frequentlyReadStandardsAreTheOnesTheUserRead() {
        TestEnv.login("13800000002", "123456");
        // Marks s2 as read and waits until the server holds a read record for it, so the
        // frequently read list below can contain it.
        new StandardDetailViewModel().standardRead("s2");
        TestEnv.idleUntil(() -> !StubServer.start().state().where("readRecords", "standardId", "s2").isEmpty(), 15000);
        StandardOftenWatchViewModel vm = new StandardOftenWatchViewModel();
        vm.getStandardList("", 1);
        TestEnv.idleUntil(() -> vm.standardList.getValue() != null, 15000);
        assertEquals("s2", vm.standardList.getValue().data.get(0).id);
    }

    @Test
    public void theNoveltyCheckFindsTheStandardsAWordFileCites() throws Exception {
        TestEnv.login("13800000001", "Passw0rd!2024");
        // a Word file: the text lies in word/document.xml, a run split inside a standard's number
        File doc = new File(RuntimeEnvironment.getApplication().getFilesDir(), "设计说明.docx");
        // The file is written as a zip holding only word/document.xml, the part of a Word file
        // that carries its text.
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(doc))) {
            zip.putNextEntry(new java.util.zip.ZipEntry("word/document.xml"));
            zip.write(("<w:document><w:body><w:p><w:r><w:t>本设计依据 GB</w:t></w:r><w:r><w:t xml:space=\"preserve\"> 59001</w:t></w:r></w:p>"
                    + "<w:p><w:r><w:t>及 DB11/T 5901 编制。</w:t></w:r></w:p></w:body></w:document>").getBytes(StandardCharsets.UTF_8));
        }
        // The authority string must match a FileProvider declared by the app, or getUriForFile
        // throws.
        Uri uri = androidx.core.content.FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.ixvivel.mobilebzt.fileprovider", doc);
        // Storage permissions are granted before the screen opens so choosing a file starts the
        // picker instead of a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StandardNoveltySearchActivity novelty = Robolectric.buildActivity(StandardNoveltySearchActivity.class).setup().get();
        novelty.findViewById(R.id.ll_select_file).performClick();
        // The picker may be started after the click returns, so the test waits until a started
        // activity is queued.
        TestEnv.idleUntil(() -> Shadows.shadowOf(novelty).peekNextStartedActivity() != null, 5000);
        // Delivers the file's URI as the picker's successful result, which is what starts the
        // upload.
        Shadows.shadowOf(novelty).receiveResult(Shadows.shadowOf(novelty).getNextStartedActivity(), android.app.Activity.RESULT_OK, new Intent().setData(uri));
        TextView button = novelty.findViewById(R.id.btn);
        // the layout already reads "开始检查": the upload has answered once the button's row shows
        TestEnv.idleUntil(() -> novelty.findViewById(R.id.ll_btn).getVisibility() == View.VISIBLE, 15000);
        // The first click starts the check; the button's text then changes to the result label,
        // and a second click opens the result screen.
        button.performClick();
        TestEnv.idleUntil(() -> "查看结果".contentEquals(button.getText()), 15000);
        button.performClick();
        @SuppressWarnings("unchecked")
        java.util.List<StandardNoveltySearchResult.DataDTO> found = (java.util.List<StandardNoveltySearchResult.DataDTO>)
                Shadows.shadowOf(novelty).getNextStartedActivity().getSerializableExtra("STANDARD_NOVELTY_SEARCH_RESULT");
        // Two cited numbers must be found, including the GB number whose text is split across two
        // runs.
        assertEquals(2, found.size());
        for (StandardNoveltySearchResult.DataDTO d : found) {
            // s4 (DB11/T 5901) is abolished, s1 is in force
            assertEquals(d.oldStandardSerialNumber.startsWith("GB"), d.isNew);
        }
    }

    @Test
    public void lawsAreFilteredByType() {
        LawRegulationActivity activity = Robolectric.buildActivity(LawRegulationActivity.class).setup().get();
        int all = StubServer.start().state().table("laws").size();
        // The list first shows every law in the laws table; the type tab then narrows it to
        // exactly one.
        TestEnv.idleUntil(() -> count(activity.findViewById(R.id.rv_list)) == all, 15000);
        activity.findViewById(R.id.tv_law).performClick();
        TestEnv.idleUntil(() -> count(activity.findViewById(R.id.rv_list)) == 1, 15000);
    }

    @Test
    public void lawSearchTypeTabsSitInTheirGroupAndFilterTheList() {
        LawSearchActivity activity = Robolectric.buildActivity(LawSearchActivity.class).setup().get();
        int all = StubServer.start().state().table("laws").size();
        TestEnv.idleUntil(() -> count(activity.findViewById(R.id.rv_list)) == all, 15000);
        // A tap checks the button; only the RadioGroup that holds it tells the screen.
        activity.findViewById(R.id.tv_type_fl).performClick();
        TestEnv.idleUntil(() -> count(activity.findViewById(R.id.rv_list)) == 1, 15000);
    }

    @Test
    public void theFilterScreenOffersTheLocalCategoriesAndNarrowsTheLibrary() {
        // The library must first show the full total so the narrowed total below is known to come
        // from the filter.
        ActivityController<StandardSearchContainerActivity> c = Robolectric.buildActivity(StandardSearchContainerActivity.class).setup();
        StandardSearchContainerActivity library = c.get();
        int all = StubServer.start().state().table("standards").size();
        TestEnv.idleUntil(() -> String.valueOf(all).equals(((TextView) library.findViewById(R.id.total_tv)).getText().toString()), 15000);
        library.findViewById(R.id.tv_filter).performClick();
        // The request intent is peeked before following the start so the filter's result can be
        // delivered back against it.
        Intent request = Shadows.shadowOf(library).peekNextStartedActivity();
        StandardFilterActivity filter = TestEnv.<StandardFilterActivity>followStart(library).get();
        // project types come from the classification database unzipped from the assets
        TestEnv.idleUntil(() -> ((GridView) filter.findViewById(R.id.gv_pro_type)).getAdapter() != null
                && ((GridView) filter.findViewById(R.id.gv_pro_type)).getAdapter().getCount() == 3, 15000);
        GridView level = filter.findViewById(R.id.gv_standard_level);
        level.getAdapter().getView(3, null, level).performClick(); // 地方标准
        TestEnv.settle(200);
        filter.findViewById(R.id.tv_right).performClick();
        ShadowActivity shadow = Shadows.shadowOf(filter);
        // The filter screen returns result code 101 when its choices are confirmed.
        assertEquals(101, shadow.getResultCode());
        Shadows.shadowOf(library).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        // With only local standards chosen, the library's total narrows to 1.
        TestEnv.idleUntil(() -> "1".equals(((TextView) library.findViewById(R.id.total_tv)).getText().toString()), 15000);
    }

    /** A hot topic whose id lies past the end of the topic list is passed back by its name. */
    @Test
    public void aHotTopicChosenOnTheFilterScreenIsPassedBack() {
        StandardFilterActivity filter = Robolectric.buildActivity(StandardFilterActivity.class).setup().get();
        GridView hot = filter.findViewById(R.id.gv_hot_type);
        // The hot-topic grid holds 12 topics, indexed 0 to 11, so a topic id of 12 read as a list
        // position would be past the end.
        TestEnv.idleUntil(() -> hot.getAdapter() != null && hot.getAdapter().getCount() == 12, 15000);
        hot.getAdapter().getView(2, null, hot).performClick(); // 城市更新, id 12
        filter.findViewById(R.id.tv_right).performClick();
        // The confirmed filter must carry the topic's name in its result.
        assertEquals("城市更新", Shadows.shadowOf(filter).getResultIntent().getStringExtra("STANDARD_HOT_TOPIC_NAME"));
    }

    @Test
    public void aFavoritedLawIsMarkedInTheLawList() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        WebViewModel web = new WebViewModel();
        // Favorites law l2, then searches laws for "质量" and reads the first result, which must be
        // l2.
        web.favorLaw("l2", false, 2);
        TestEnv.idleUntil(() -> web.favorLiveData.getValue() != null, 15000);
        LawSearchViewModel laws = new LawSearchViewModel();
        laws.getLawListLiveData("0", "质量", 0, 0, 1, 10, "-1");
        // The same arguments are passed on every call so each call asks for the same list.
        TestEnv.idleUntil(() -> laws.getLawListLiveData("0", "质量", 0, 0, 1, 10, "-1").getValue() != null, 15000);
        LawResponse.DataBean l2 = laws.getLawListLiveData("0", "质量", 0, 0, 1, 10, "-1").getValue().getData().get(0);
        assertEquals("l2", l2.getId());
        // The favorite flag comes back as the string "1" and the favorite count as 1.
        assertEquals("1", l2.getIsFavorite());
        assertEquals(1, l2.getFavoriteCount());
    }

    @Test
    public void techAchievementsAreListedByCategory() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        TechAchievementActivity activity = Robolectric.buildActivity(TechAchievementActivity.class).setup().get();
        int all = StubServer.start().state().table("tech").size();
        TestEnv.idleUntil(() -> count(activity.findViewById(R.id.recyclerView)) == all, 15000);
        // A non-empty tech table is required, or the filtered count of 1 would prove nothing.
        assertFalse(all == 0);
        activity.findViewById(R.id.arrow_tv).performClick();
        // The category chips live in the most recently shown popup window; each chip whose texts
        // include the category is clicked.
        android.view.ViewGroup chips = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.fl_xl);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (TestEnv.visibleTexts(chips.getChildAt(i)).contains("钢结构技术")) {
                chips.getChildAt(i).performClick();
            }
        }
        // only k2, the welding robots, is filed under steel structures
        TestEnv.idleUntil(() -> count(activity.findViewById(R.id.recyclerView)) == 1, 15000);
    }

    @Test
    public void theAdvancedSearchChoicesNarrowTheKeywordSearch() {
        // Permissions are granted before the search screen opens so the advanced-search screen can
        // be started from it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.findViewById(R.id.iv_filter).performClick();
        // The advanced screen may be started after the click returns, so the test waits for it
        // before peeking its request.
        TestEnv.idleUntil(() -> Shadows.shadowOf(search).peekNextStartedActivity() != null, 5000);
        Intent request = Shadows.shadowOf(search).peekNextStartedActivity();
        AdvanceSearchActivity advanced = TestEnv.<AdvanceSearchActivity>followStart(search).get();
        GridView level = advanced.findViewById(R.id.gv_standard_level);
        TestEnv.idleUntil(() -> level.getAdapter() != null && level.getAdapter().getCount() > 2, 15000);
        level.getAdapter().getView(2, null, level).performClick(); // 行业标准
        TestEnv.settle(200);
        advanced.findViewById(R.id.tv_right).performClick();
        ShadowActivity shadow = Shadows.shadowOf(advanced);
        // Passing the advanced screen's result back sets the level choice on the search screen
        // before the keyword search runs.
        Shadows.shadowOf(search).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());

        ((android.widget.EditText) search.findViewById(R.id.et_search)).setText("示例");
        search.findViewById(R.id.tv_search).performClick();
        SearchResultActivity result = TestEnv.<SearchResultActivity>followStart(search).get();
        // With the level chosen, the keyword "示例" matches exactly one standard.
        TestEnv.idleUntil(() -> "1".equals(((TextView) result.findViewById(R.id.total_tv)).getText().toString()), 15000);
    }

    /** The filter screen, opened again after an area was chosen, comes back with that same area. */
    @Test
    public void theFilterScreenReopensOnTheChosenArea() {
        StandardSearchContainerActivity library = Robolectric.buildActivity(StandardSearchContainerActivity.class).setup().get();
        int all = StubServer.start().state().table("standards").size();
        TestEnv.idleUntil(() -> String.valueOf(all).equals(((TextView) library.findViewById(R.id.total_tv)).getText().toString()), 15000);
        library.findViewById(R.id.tv_filter).performClick();
        Intent request = Shadows.shadowOf(library).peekNextStartedActivity();
        StandardFilterActivity filter = TestEnv.<StandardFilterActivity>followStart(library).get();
        GridView level = filter.findViewById(R.id.gv_standard_level);
        TestEnv.idleUntil(() -> level.getAdapter() != null && level.getAdapter().getCount() > 3, 15000);
        level.getAdapter().getView(3, null, level).performClick(); // 地方标准
        GridView area = filter.findViewById(R.id.gv_area);
        // The second area entry is chosen after the local-standard level, and the result must
        // carry area code "11".
        area.getAdapter().getView(1, null, area).performClick(); // 北京市, id 11
        TestEnv.settle(200);
        filter.findViewById(R.id.tv_right).performClick();
        ShadowActivity shadow = Shadows.shadowOf(filter);
        assertEquals("11", shadow.getResultIntent().getStringExtra("STANDARD_AREA_CODE"));
        Shadows.shadowOf(library).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        // The library narrows to one standard for that area before the filter is opened again.
        TestEnv.idleUntil(() -> "1".equals(((TextView) library.findViewById(R.id.total_tv)).getText().toString()), 15000);

        library.findViewById(R.id.tv_filter).performClick();
        // The reopened filter is confirmed without any new choice, so the area code it returns
        // must be the one chosen before.
        StandardFilterActivity again = TestEnv.<StandardFilterActivity>followStart(library).get();
        TestEnv.settle(200);
        again.findViewById(R.id.tv_right).performClick();
        assertEquals("11", Shadows.shadowOf(again).getResultIntent().getStringExtra("STANDARD_AREA_CODE"));
    }
}
