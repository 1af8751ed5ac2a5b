/*
 * Hosts AddSuggestFeedbackFragment and FeedbackRecordListFragment together in fragment_container
 * and switches between them from the bottom navigation. Switching uses hide and show, not replace,
 * so both stay added and keep their views and loaded data. On first creation both are added with
 * the add form shown; on recreation the fragments already held by the fragment manager are looked
 * up by tag and reused.
 */
package com.ixvivel.mobilebzt.ui.user.qa;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivitySuggestFeedbackBinding;
import com.ixvivel.mobilebzt.viewmodel.HelpViewModel;

public class SuggestFeedbackActivity extends BaseActivity<ActivitySuggestFeedbackBinding, HelpViewModel> {

    @Override
    public void initView() {
        // A recreated activity gets both fragments back from the fragment manager, each shown or
        // hidden as before, and uses those instead of adding a second pair.
        Fragment restoredAdd = getSupportFragmentManager().findFragmentByTag("add");
        AddSuggestFeedbackFragment addSuggestFeedbackFragment = restoredAdd != null ? (AddSuggestFeedbackFragment) restoredAdd : new AddSuggestFeedbackFragment();

        Fragment restoredRecord = getSupportFragmentManager().findFragmentByTag("record");
        FeedbackRecordListFragment feedbackRecordListFragment = restoredRecord != null ? (FeedbackRecordListFragment) restoredRecord : new FeedbackRecordListFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both fragments are added in one transaction under the tags "add" and "record", which are
        // the tags the lookups above search for.
        if (restoredAdd == null) {
            transaction.add(R.id.fragment_container, addSuggestFeedbackFragment, "add");
            transaction.add(R.id.fragment_container, feedbackRecordListFragment, "record");
            transaction.hide(feedbackRecordListFragment);
            transaction.show(addSuggestFeedbackFragment);
        }
        // With restored fragments the transaction is empty, so commit has nothing to apply.
        transaction.commit();

        binding.navView.setOnItemSelectedListener(item -> {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();

            switch (item.getItemId()) {
                case R.id.navigation_add:
                    // Hiding keeps the record list attached, so coming back to it shows the pages
                    // already loaded.
                    ft.hide(feedbackRecordListFragment);
                    ft.show(addSuggestFeedbackFragment);
                    break;
                case R.id.navigation_record:
                    ft.hide(addSuggestFeedbackFragment);
                    ft.show(feedbackRecordListFragment);
                    break;
            }
            ft.commit();
            // Returning true tells the navigation view to show the tapped item as selected.
            return true;
        });
    }

    @Override
    public void initData() {

    }
}
