/*
 * Shows a drawer dialog at the start edge with two lists for a standard, its catalog and its
 * bookmarks, both fed by the activity-scoped StandardDetailViewModel. A radio group switches which
 * list is visible. Tapping an item passes its id back to that view model and closes the drawer.
 * onStart places the window at the start edge at full height, with a dim and a slide animation.
 * Every dismissal is forwarded to the DialogInterface given through setDialogInterface, so that
 * must be set before the dialog can close.
 */
package com.ixvivel.mobilebzt.ui.standard;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.adapter.StandardCatalogListAdapter;
import com.ixvivel.mobilebzt.base.BaseDialogFragment;
import com.ixvivel.mobilebzt.databinding.DialogfragmentCatalogBinding;
import com.ixvivel.mobilebzt.viewmodel.StandardDetailViewModel;

/**
 * 标准目录目录选择页面
 */
public class CatalogDialogFragment extends BaseDialogFragment<DialogfragmentCatalogBinding> {

    private StandardCatalogListAdapter catalogAdapter;
    private StandardCatalogListAdapter bookmarkAdapter;
    private DialogInterface dialogInterface;

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void initView() {
        // Scoped to the host activity, so this dialog shares one instance with that activity
        // instead of getting its own. The selected ids it starts from and the picks it reports all
        // go through that shared instance.
        StandardDetailViewModel viewModel = new ViewModelProvider(getActivity()).get(StandardDetailViewModel.class);
        catalogAdapter = new StandardCatalogListAdapter(1, viewModel.selectCatalogId);
        bookmarkAdapter = new StandardCatalogListAdapter(2, viewModel.selectMarkId);
        LinearLayoutManager llm1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager llm2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvMenuCatalog.setAdapter(catalogAdapter);
        binding.rvMenuMark.setAdapter(bookmarkAdapter);
        binding.rvMenuMark.setLayoutManager(llm2);
        binding.rvMenuCatalog.setLayoutManager(llm1);
        binding.rgMenuSelect.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_catalog_title:
                    binding.rvMenuCatalog.setVisibility(View.VISIBLE);
                    // The bookmark side toggles its container frame, not the bookmark list itself.
                    binding.flMenuMark.setVisibility(View.GONE);
                    break;
                case R.id.rb_mark_title:
                    binding.rvMenuCatalog.setVisibility(View.GONE);
                    binding.flMenuMark.setVisibility(View.VISIBLE);
                    break;
            }
        });

        catalogAdapter.setOnItemClickListener((position, bean) -> {
            viewModel.selectCatalog(bean.getId());
            // Dismissing with state loss allowed avoids an exception if the activity state was
            // already saved.
            dismissAllowingStateLoss();
        });

        bookmarkAdapter.setOnItemClickListener((position, bean) -> {
            viewModel.selectMark(bean.getId());
            dismissAllowingStateLoss();
        });

        // Catalogs have no empty-state handling, unlike bookmarks below.
        viewModel.catalogLiveData.observe(this, response -> catalogAdapter.setData(response.getCatalogs()));

        viewModel.bookmarkLiveData.observe(this, response -> {
            // Null or empty bookmarks show the empty view and leave the adapter's earlier data as
            // it was.
            if (response.getCatalogs() == null || response.getCatalogs().size() <= 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
                bookmarkAdapter.setData(response.getCatalogs());
            }
        });

        binding.ivCatalog.setOnClickListener(v -> dismissAllowingStateLoss());
    }


    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only once the dialog has been created, so the layout is
        // adjusted here in onStart.
        Window dialogWindow = getDialog().getWindow();
        //位置显示在左边
        dialogWindow.setGravity(Gravity.START);
        // These attributes are edited in place and then reapplied with setAttributes after
        // setLayout.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.dimAmount = 0.4f;
        lp.windowAnimations = R.style.LeftToRightAnim;
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        dialogInterface.dismiss();

    }
}
