/*
 * Shows one paged list of knowledge-base entries, chosen by the "type" argument, with
 * pull-to-refresh, load-more, delete and open-by-download. Paging state is pageNumber plus the
 * shared list: refresh resets both, and loadData asks the view model for a page. That page lands
 * in the dataListLiveData observer, which appends it and hands the list to the adapter. A second
 * view model scoped to the host activity supplies search keys and upload events. These, like
 * deletions, trigger a refresh only while isFragmentVisible is set between onResume and onPause.
 */
package com.ixvivel.mobilebzt.ui.user;

import android.Manifest;
import android.content.Intent;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.adapter.KnowledgeBaseListRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.Constants;
import com.ixvivel.mobilebzt.common.EventBusManager;
import com.ixvivel.mobilebzt.databinding.LayoutRecyclerBinding;
import com.ixvivel.mobilebzt.entity.response.KnowledgeBaseListResponse;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.utils.file.DocumentDownloader;
import com.ixvivel.mobilebzt.viewmodel.KnowledgeBaseViewModel;
import com.ixvivel.mobilebzt.widget.dialog.CommonConfirmCancelDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import com.ixvivel.mobilebzt.widget.FullScreenLoadingView;

public class knowledgeBaseListFragment extends BaseFragment<LayoutRecyclerBinding, KnowledgeBaseViewModel> {

    /**
     * Read from the arguments in initView (-1 when absent) and sent with every page request.
     */
    private int type;
    private KnowledgeBaseListRecyclerAdapter adapter;
    /**
     * Created in initData. refresh reads its size, so initData must have run before the first
     * refresh from onResume.
     */
    private List<KnowledgeBaseListResponse.DataBean> list;
    /**
     * 1-based page index; load-more increments it before requesting, and refresh resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * Empty until the activity-scoped view model posts a search key.
     */
    private String searchKey = "";
    KnowledgeBaseViewModel searchViewModel;
    /**
     * True only between onResume and onPause; gates the refreshes caused by search, delete and
     * upload events.
     */
    private boolean isFragmentVisible;

    @Override
    public void initView() {
        type = getArguments().getInt("type", -1);

        adapter = new KnowledgeBaseListRecyclerAdapter();
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented first so loadData asks for the next page; the observer appends that
                // page instead of replacing the list.
                pageNumber++;
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // Deletion runs only after the user confirms the dialog; the refresh follows from
        // deleteLiveData.
        adapter.setOnItemDeleteClickListener((position, data) -> {
            if (getActivity() != null) {
                CommonConfirmCancelDialog dialog = new CommonConfirmCancelDialog(getActivity(), "删除提示", "确定要删除此条记录？");
                dialog.setOnBtnClickListener(() -> deleteInfo(data));
                dialog.showDialog();
            }
        });

        adapter.setOnItemContentClickListener((i, bean) -> {
            if (getActivity() != null) {
                PermissionUtil.requestPermission(getActivity(), isAllGranted -> {
                    if (isAllGranted) {
                        String downloadUrl = bean.downloadUrl;
                        String name = bean.name;

                        // Rejects names that would resolve outside the files directory, such as
                        // "../x.doc", before any download starts.
                        if (!isInsideDirectory(getActivity().getFilesDir(), name)) {
                            ToastUtils.show("下载失败");
                            return;
                        }

                        DocumentDownloader documentDownloader = new DocumentDownloader(getActivity());
                        CompletableFuture<Boolean> downloadFuture =
                                documentDownloader.downloadDocument(downloadUrl, name);

                        // Loading is shown before waiting and hidden first thing in the callback,
                        // so it closes on success and failure alike.
                        EventBusManager.showLoading(true);
                        downloadFuture.thenAccept(success -> {
                            EventBusManager.showLoading(false);
                            if (success) {
                                // Success alone is not enough: the file must exist at that path
                                // under getFilesDir before it is opened.
                                File file = new File(getActivity().getFilesDir(), name);
                                if (file.exists()) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // Builds a FileProvider URI whose authority is the package
                                    // name plus ".fileprovider". Every file is offered as
                                    // application/msword, and the read grant lets the viewer open
                                    // the private file.
                                    intent.setDataAndType(
                                            FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", file),
                                            "application/msword"
                                    );
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.show("下载失败");
                                }
                            } else {
                                ToastUtils.show("下载失败");
                            }
                        });
                    } else {
                        // Reached when either storage permission is refused.
                        ToastUtils.show("请在设置中打开'手机存储'权限");
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. With dir /data/files,
     * "a.doc" gives /data/files/a.doc and passes, while "../a.doc" gives /data/a.doc and fails.
     * Appending the separator stops a sibling such as /data/files2 from matching the prefix. A
     * null name or an IOException returns false.
     */
    private static boolean isInsideDirectory(File dir, String name) {
        if (name == null) {
            return false;
        }
        try {
            String base = dir.getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Restarts paging at page 1 and empties the list, so the next response fills it from scratch
     * instead of extending it. The full-screen status follows the reload, so an earlier "no data"
     * goes away when entries arrive.
     */
    private void refresh() {
        pageNumber = 1;
        // Notifies with the old size before clearing, since afterwards the size is zero.
        adapter.notifyItemRangeRemoved(0, list.size());
        list.clear();
        loadData(true);
    }

    private void deleteInfo(String data) {
        viewModel.deleteItem(data);
    }

    private void loadData(boolean isRefresh) {
        viewModel.getData(isRefresh, type, searchKey, pageNumber, Constants.DEFAULT_PAGE_COUNT);
    }

    @Override
    public void initData() {
        list = new ArrayList<>();

        // The dataListLiveData observer below posts NO_DATA into this same LiveData, and this
        // observer passes it to the loading view.
        viewModel.fullScreenLoadingStatus.observe(this, status -> {
            binding.loadingView.setStatus(status);
        });

        // Scoped to the host activity instead of this fragment, so events posted there reach every
        // fragment of that activity that observes them.
        searchViewModel = new ViewModelProvider(getActivity()).get(KnowledgeBaseViewModel.class);

        searchViewModel.searchKeyLiveData.observe(this, newSearchKey -> {
            if (!isFragmentVisible) {
                return;
            }
            searchKey = newSearchKey;
            refresh();
        });

        viewModel.deleteLiveData.observe(this, emptyRes -> {
            if (!isFragmentVisible) {
                return;
            }
            refresh();
        });

        // Handles both refresh and load-more results: it stops both indicators, then appends.
        viewModel.dataListLiveData.observe(this, dataBeanListResponse -> {
            binding.refreshView.finishRefresh();
            binding.refreshView.finishLoadMore();

            if (dataBeanListResponse.data != null && dataBeanListResponse.data.size() > 0) {
                // A short page is taken as the last one. With a page count of 10, a page of 7
                // entries disables load-more and marks no more data, while exactly 10 keeps it on.
                if (dataBeanListResponse.data.size() < Constants.DEFAULT_PAGE_COUNT) {
                    binding.refreshView.setNoMoreData(true);
                    binding.refreshView.setEnableLoadMore(false);
                } else {
                    binding.refreshView.setEnableLoadMore(true);
                    binding.refreshView.setNoMoreData(false);
                }

                list.addAll(dataBeanListResponse.data);
                // The whole accumulated list is handed over each time, not just the new page.
                adapter.setList(list);
            } else {
                binding.refreshView.setEnableLoadMore(false);
                // A null or empty page posts status 1 to the full-screen loading view only when no
                // earlier page is shown.
                if (list.isEmpty()) {
                    viewModel.fullScreenLoadingStatus.postValue(FullScreenLoadingView.NO_DATA);
                }
            }
        });

        // Upload events refresh only the visible fragment; a hidden one reloads anyway when
        // onResume runs.
        searchViewModel.uploadLiveData.observe(this, onUploadEmptyResponse -> {
            if (!isFragmentVisible) {
                return;
            }
            refresh();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentVisible = true;
        // Refreshes on every resume, which resets to page 1 and reloads with the current
        // searchKey; this catches up on events skipped while hidden.
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentVisible = false;
    }
}
