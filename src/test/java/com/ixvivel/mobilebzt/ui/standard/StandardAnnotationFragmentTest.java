/*
 * Covers clause annotations through the view models alone, with the stub server keeping the rows:
 * one account adds a public and a private annotation to c12 of s3, another sees, votes on and
 * fails to delete the public one, then the author deletes it. Small helpers wrap each call in a
 * fresh view model and a wait on its LiveData, and the second test removes what it adds in a
 * finally block.
 */
package com.ixvivel.mobilebzt.ui.standard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.ixvivel.mobilebzt.TestEnv;
import com.ixvivel.mobilebzt.entity.response.StandardAnnotationResponse;
import com.ixvivel.mobilebzt.viewmodel.AddAnnotationViewModel;
import com.ixvivel.mobilebzt.viewmodel.ChapterDetailViewModel;
import com.ixvivel.mobilebzt.viewmodel.StandardDetailViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.State;
import stubserver.StubServer;

/** Annotations of a clause, their visibility, votes and deletion, through the reader's view models. */
@RunWith(RobolectricTestRunner.class)
public class StandardAnnotationFragmentTest {

    @Before
    public void setUp() {
        TestEnv.server();
    }

    /**
     * A new view model per call starts with empty LiveData, so the wait ends only on this call's
     * answer; the list holds groups, and the checks below read the clause's annotations from the
     * first.
     */
    static List<StandardAnnotationResponse.DataBean> annotationsOf(String standardId) {
        StandardDetailViewModel vm = new StandardDetailViewModel();
        vm.getAnnotation(standardId, 1, 0);
        TestEnv.idleUntil(() -> vm.annotationLiveData.getValue() != null, 15000);
        return vm.annotationLiveData.getValue().getData();
    }

    /**
     * Adds an annotation of the given type; types 1 and 3 behave below as shared and author-only,
     * by what the other account can see.
     */
    static void add(String text, String chapterId, int type) {
        AddAnnotationViewModel vm = new AddAnnotationViewModel();
        vm.getAddAnnotationLiveData(text, chapterId, type);
        TestEnv.idleUntil(() -> vm.addAnnotationLiveData.getValue() != null, 15000);
    }

    @Test
    public void annotationsAreSharedVotedOnAndDeletedByTheirAuthor() {
        TestEnv.login("13800000002", "123456");
        add("公开批注：注意模板支撑", "c12", 1);
        add("仅自己可见的批注", "c12", 3);
        // The author sees both of its annotations.
        assertEquals(2, annotationsOf("s3").get(0).getAnnotationList().size());

        // another user sees only the public one, and agrees with it
        TestEnv.login("13800000001", "Passw0rd!2024");
        ChapterDetailViewModel chapter = new ChapterDetailViewModel();
        chapter.getAnnotationLiveData("c12", 1);
        TestEnv.idleUntil(() -> chapter.annotationLiveData.getValue() != null, 15000);
        // Only the type 1 annotation reaches the other account, marked as not its own.
        assertEquals(1, chapter.annotationLiveData.getValue().getData().size());
        StandardAnnotationResponse.DataBean.AnnotationListBean shared = chapter.annotationLiveData.getValue().getData().get(0);
        assertEquals("公开批注：注意模板支撑", shared.getCommentContent());
        assertEquals(0, shared.getIsSelf());

        StandardDetailViewModel detail = new StandardDetailViewModel();
        detail.getAnnotationAgreement(shared.getStandardAnnotationId(), 1);
        TestEnv.idleUntil(() -> !StubServer.start().state().where("annotationVotes", "userId", "1").isEmpty(), 15000);
        StandardAnnotationResponse.DataBean.AnnotationListBean voted = annotationsOf("s3").get(0).getAnnotationList().get(0);
        // The agreement is counted once and the annotation keeps its type.
        assertEquals(1, voted.getAgreeWithQuantityNum());
        assertEquals(1, voted.getType());

        // deleting someone else's annotation is refused
        detail.deleteAnnotation(shared.getStandardAnnotationId());
        TestEnv.idleUntil(() -> "只能删除自己的批注".equals(ShadowToast.getTextOfLatestToast()), 15000);
        // The group is still listed, so the refused deletion left the annotation in place.
        assertEquals(1, annotationsOf("s3").size());

        // the author deletes it
        TestEnv.login("13800000002", "123456");
        StandardDetailViewModel mine = new StandardDetailViewModel();
        mine.deleteAnnotation(shared.getStandardAnnotationId());
        TestEnv.idleUntil(() -> mine.deleteResultLiveData.getValue() != null, 15000);
        List<StandardAnnotationResponse.DataBean> left = annotationsOf("s3");
        // Only the author-only annotation remains.
        assertEquals(1, left.get(0).getAnnotationList().size());
        assertTrue(left.get(0).getAnnotationList().get(0).getCommentContent().startsWith("仅自己"));
    }

    /** A vote's answer arrives in the LiveData that the vote call returns. */
    @Test
    public void aVoteAnswersThroughTheLiveDataItReturns() {
        TestEnv.login("13800000001", "Passw0rd!2024");
        add("核对保护层厚度", "c12", 1);
        String id = State.text(StubServer.start().state().find("annotations", "commentContent", "核对保护层厚度"), "id");
        StandardDetailViewModel detail = new StandardDetailViewModel();
        // The delete in finally removes the added annotation whether or not the vote's wait
        // succeeds.
        try {
            LiveData<?> answer = detail.getAnnotationAgreement(id, 1);
            TestEnv.idleUntil(() -> answer.getValue() != null, 15000);
        } finally {
            detail.deleteAnnotation(id);
            TestEnv.idleUntil(() -> detail.deleteResultLiveData.getValue() != null, 15000);
        }
    }
}
