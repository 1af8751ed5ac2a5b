package com.ixvivel.mobilebzt.ui.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.entity.response.ChapterCompareResponse;
import com.ixvivel.mobilebzt.entity.response.StandardInfoResponse;
import com.ixvivel.mobilebzt.viewmodel.ChapterCompareViewModel;
import com.ixvivel.mobilebzt.viewmodel.ChapterDetailViewModel;
import com.ixvivel.mobilebzt.viewmodel.CompanyDetailViewModel;
import com.ixvivel.mobilebzt.viewmodel.SearchInStandardViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** E9 search in a standard, E8 a clause's content page, E11 clause comparison, E20 the editor's details. */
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
        assertEquals(1, search.searchChapterLiveData.getValue().getChapters().size());
        assertEquals("c2", search.searchChapterLiveData.getValue().getChapters().get(0).getId());

        ChapterDetailViewModel detail = new ChapterDetailViewModel();
        detail.getChapterDetailLiveData("c2");
        TestEnv.idleUntil(() -> detail.chapterDetailLiveData.getValue() != null, 15000);
        assertTrue(detail.chapterDetailLiveData.getValue().getContentUrl().startsWith("http://"));

        // c5 lies beyond the free trial of s1
        detail.getChapterDetailLiveData("c5");
        TestEnv.idleUntil(() -> "购买后可阅读全文".equals(ShadowToast.getTextOfLatestToast()), 15000);
    }

    @Test
    public void aClauseIsComparedWithClausesOfOtherStandards() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        ChapterCompareViewModel vm = new ChapterCompareViewModel();
        androidx.lifecycle.MutableLiveData<ChapterCompareResponse> data = vm.getChapterCompareData("s1", "c1");
        TestEnv.idleUntil(() -> data.getValue() != null, 15000);
        ChapterCompareResponse response = data.getValue();
        assertTrue(response.data.size() > 0);
        for (ChapterCompareResponse.DataDTO row : response.data) {
            assertNotEquals("s1", row.standardId);
        }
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
            if ("主编标准".equals(bean.getLblName())) {
                listsS1 = bean.getChildItems().stream().anyMatch(item -> "s1".equals(item.getLblId()));
            }
        }
        assertTrue(listsS1);
    }
}
