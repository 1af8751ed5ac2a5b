/*
 * Shows downloaded standards in a three-column paged grid and reacts to the host's shared search,
 * manage, select-all and delete state. Each page is appended to downloadList, which the adapter
 * displays, and a refresh resets to page 1 and reloads. After each page arrives, it requests file
 * permission and, on Wi-Fi, asks the view model which entries still need files. Each of those
 * entries goes through a chapter download, whose result starts a background download service. An
 * offline click checks for a local file before opening the detail screen.
 */
package com.ixvivel.mobilebzt.ui.bookshelf;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.adapter.BookDownloadRecyclerAdapter;
import com.ixvivel.mobilebzt.base.BaseFragment;
import com.ixvivel.mobilebzt.common.DownloadIntentService;
import com.ixvivel.mobilebzt.databinding.FragmentBookshelfDownloadBinding;
import com.ixvivel.mobilebzt.db.entity.StandardEntity;
import com.ixvivel.mobilebzt.ui.standard.detail.StandardDetail2025Activity;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.utils.NetUtil;
import com.ixvivel.mobilebzt.utils.PermissionUtil;
import com.ixvivel.mobilebzt.viewmodel.BookShelfViewModel;
import com.ixvivel.mobilebzt.viewmodel.BookshelfDownloadViewModel;
import com.ixvivel.mobilebzt.viewmodel.DownloadChaptersViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * pageNumber starts at 1. Load-more increments it before requesting, and refresh resets it.
 */
public class BookShelfDownloadFragment extends BaseFragment<FragmentBookshelfDownloadBinding, BookshelfDownloadViewModel> {

    //默认页码书
    private int pageNumber = 1;
    //页面管理状态
    private boolean isManage;
    //recyclerView的适配器
    private BookDownloadRecyclerAdapter recyclerAdapter;
    //下载的数据数据源
    private List<StandardEntity> downloadList;
    //存储当前点击item的位置
    private int currentPosition;
    //是否显示当前页面
    private boolean isVisible;
    //当前搜索关键字，翻页时沿用
    private String searchKey = "";

    @Override
    public void initView() {

        //初始化网格布局管理器
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);

        recyclerAdapter = new BookDownloadRecyclerAdapter();

        binding.recyclerView.setLayoutManager(manager);

        binding.recyclerView.setAdapter(recyclerAdapter);

        //配置上拉加载和下拉刷新
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incrementing before loading fetches the next page with the current key, for
                // example page 2 after the first 12 items.
                pageNumber++;

                loadData(searchKey);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                refresh(searchKey);
            }
        });

        // In manage mode a tap flips the item's selection in place and redraws only that cell.
        // Otherwise the tap opens the item.
        recyclerAdapter.setOnItemContentClickListener((position, content) -> {

            currentPosition = position;

            if (isManage) {

                content.setSelected(!content.isSelected());

                recyclerAdapter.notifyItemChanged(position);
            } else {

                onItemClick(content);
            }
        });
    }

    @Override
    public void initData() {

        downloadList = new ArrayList<>();

        // Taken from the activity, so this is the same instance the host posts search, manage,
        // select-all and delete values to.
        BookShelfViewModel parentViewModel = new ViewModelProvider(getActivity()).get(BookShelfViewModel.class);

        DownloadChaptersViewModel downloadChaptersViewModel = new ViewModelProvider(this).get(DownloadChaptersViewModel.class);

        viewModel.fullScreenLoadingStatus.observe(this, status -> binding.loadingView.setStatus(status));

        // Loads the first page with an empty key. The flag is true only here and false in
        // loadData.
        viewModel.getDownloadHistory("", pageNumber, true);

        viewModel.downloadHistoryLiveData.observe(this, response -> {

            binding.refreshView.finishLoadMore();

            binding.refreshView.finishRefresh();

            // Pages are appended, never replaced. refresh clears the list first, so page 1 starts
            // clean.
            downloadList.addAll(response.getData());

            recyclerAdapter.setList(downloadList);

            // A page with fewer than 12 items counts as the last one. For example, 12 items keep
            // load-more on, and 7 items turn it off.
            if (response.getData().size() < 12) {

                binding.refreshView.setNoMoreData(true);
            } else {

                binding.refreshView.setNoMoreData(false);
            }

            // This runs for every page delivered, refreshes included, so the permission request
            // and the Wi-Fi check repeat each time.
            PermissionUtil.requestPermission(getActivity(), isGranted -> {

                if (isGranted) {

                    if (downloadList.size() == 0) {
                        return;
                    }

                    //如果处于wifi环境，开始补全标准文件
                    if (NetUtil.isWiFiActive()) {

                        // Passes the whole accumulated list, not just the newest page.
                        viewModel.getStandardNeedDownload(downloadList);
                    }
                }
            }, PermissionUtil.FILE);
        });

        //搜索关键字
        parentViewModel.searchKeyLiveData.observe(this, this::refresh);

        //页面管理状态 与  全选功能
        parentViewModel.isManage.observe(this, isManage -> {

            this.isManage = isManage;

            recyclerAdapter.isManage(isManage);
        });

        // Writes the flag into every loaded entity, then pushes the list again so all cells
        // redraw.
        parentViewModel.isAllSelected.observe(this, isAll -> {

            for (StandardEntity download : downloadList) {

                download.setSelected(isAll);
            }

            recyclerAdapter.setList(downloadList);
        });

        parentViewModel.deleteLiveData.observe(this, isDeleteResh -> {

            // A false value is treated as a delete request. It is ignored when this tab is not
            // resumed or the list is empty.
            if (!isDeleteResh && isVisible && recyclerAdapter.getList() != null && recyclerAdapter.getList().size() > 0) {

                viewModel.delete(recyclerAdapter.getList());
            }
        });

        viewModel.deleteLiveData.observe(this, isDelete -> {

            // Tells the host to leave manage mode, then reloads from page 1 with the current key.
            parentViewModel.deleteComplete();

            refresh(searchKey);
        });

        viewModel.needDownloadLiveData.observe(this, downloadEntity -> downloadChaptersViewModel.bookshelfDownload(downloadEntity));

        // The entity returned for each entry that needs files is passed as an extra to the
        // download service.
        downloadChaptersViewModel.bookshelfDownloadLiveData.observe(this, downloadEntity -> {

            Log.e(this.getClass().getSimpleName(), "开始补全下载标准" + downloadEntity.getName());

            Intent intent = new Intent(getActivity(), DownloadIntentService.class);

            intent.putExtra("standardEntity", downloadEntity);

            getActivity().startService(intent);
        });

        // This answers the offline check from onItemClick. A local file opens the detail screen in
        // local mode for the item at currentPosition; otherwise a toast asks for a network
        // connection.
        viewModel.isDownloadLiveData.observe(this, isDownload -> {

            if (isDownload) {


                Intent intent = new Intent(getActivity(), StandardDetail2025Activity.class);

                intent.putExtra("standardId", downloadList.get(currentPosition).getStandardId());

                intent.putExtra("standardName", downloadList.get(currentPosition).getName());

                intent.putExtra("serialNumber", downloadList.get(currentPosition).getSerialnumber());

                intent.putExtra("isLocal", true);

                startActivity(intent);
            } else {

                ToastUtils.show("未发现标准文件，请连接网络后进行查看。");
            }
        });
    }

    /**
     * 加载数据
     *
     * @param searchKey 搜索关键字
     */
    private void loadData(String searchKey) {

        viewModel.getDownloadHistory(searchKey, pageNumber, false);
    }

    /**
     * 下拉刷新
     *
     * @param searchKey 搜索关键字
     */
    private void refresh(String searchKey) {

        this.searchKey = searchKey;

        pageNumber = 1;

        // Re-enables load-more, which a short last page may have turned off.
        binding.refreshView.setEnableLoadMore(true);

        binding.refreshView.setEnableAutoLoadMore(true);

        recyclerAdapter.notifyItemRangeRemoved(0, downloadList.size());

        downloadList.clear();

        loadData(searchKey);
    }

    /**
     * 列表项点击回调
     *
     * @param standardEntity 历史项
     */
    private void onItemClick(StandardEntity standardEntity) {

        // Offline, the item opens only if its standard file is found locally, and the answer comes
        // back through isDownloadLiveData. Online, the info screen opens directly.
        if (!NetUtil.isNetworkConnected()) {

            viewModel.isStandardDownload(standardEntity.getStandardId());
        } else {

            Intent intent = new Intent(getActivity(), StandardInfo2025Activity.class);

            intent.putExtra("standardId", standardEntity.getStandardId());

            intent.putExtra("standardName", standardEntity.getName());

            intent.putExtra("serialNumber", standardEntity.getSerialnumber());

            startActivity(intent);
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        isVisible = true;
    }

    @Override
    public void onPause() {

        super.onPause();

        isVisible = false;
    }
}
