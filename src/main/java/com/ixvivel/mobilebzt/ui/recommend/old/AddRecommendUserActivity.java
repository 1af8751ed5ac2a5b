/*
 * Runs the screen for adding recommended users. It starts with three blank name/phone rows, allows
 * up to ten, and checks the filled rows locally. It then asks the server which of the phone
 * numbers are already registered or already invited. Submit runs checkDataQualified, then
 * checkPhoneNumber, then viewModel.checkPhoneNumber, and the result arrives in the
 * checkPhoneLiveData observer. That observer either flags the rows through the adapter or opens a
 * confirm dialog whose callback calls addRecommendUser. The activity and the adapter hold the same
 * dataList instance, so text the adapter writes into a row is what submit reads.
 */
package com.ixvivel.mobilebzt.ui.recommend.old;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.databinding.ActivityAddRecommendUserBinding;
import com.ixvivel.mobilebzt.entity.request.AddRecommendUserParam;
import com.ixvivel.mobilebzt.utils.KeyBoardUtil;
import com.ixvivel.mobilebzt.utils.StatusNavUtils;
import com.ixvivel.mobilebzt.utils.StringUtils;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.widget.dialog.RecommendUserInfoConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 新增推荐用户页面
 */
public class AddRecommendUserActivity extends AppCompatActivity {
    private ActivityAddRecommendUserBinding binding;
    private AddRecommendUserViewModel viewModel;
    private AddRecommendUserListAdapter adapter;

    /**
     * Rebuilt on every submit from the rows where name or phone is filled. The confirm-dialog
     * callback reads it later, so it always holds the rows from the most recent submit.
     */
    private List<AddRecommendUserParam.RecommendUsersDTO> qualifiedDataList;

    /**
     * The adapter receives this exact list, not a copy. Rows added here and edits made in the
     * adapter both land in these objects.
     */
    private List<AddRecommendUserParam.RecommendUsersDTO> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes before
        // super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        StatusNavUtils.setStatusBarColor(this, Color.TRANSPARENT);
        binding = ActivityAddRecommendUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(AddRecommendUserViewModel.class);
        initView();
        initData();
    }

    private void initView() {
        // The screen opens with three empty rows for the user to fill in.
        for (int i = 0; i < 3; i++) {
            dataList.add(new AddRecommendUserParam.RecommendUsersDTO());
        }
        setAdapter();
        binding.tvAddUser.setOnClickListener(view -> {
            dataList.add(new AddRecommendUserParam.RecommendUsersDTO());
            adapter.setDataList(dataList);
            // Once the list reaches 10 rows the add button is hidden, which caps the list:
            // starting from 3 rows, seven taps reach 10.
            if (dataList.size() == 10) {
                binding.tvAddUser.setVisibility(View.GONE);
            }
            // Scrolls down so the row just added is visible.
            listScrollToEnt();
        });

        binding.tvSubmit.setOnClickListener(v -> {
            checkDataQualified();
        });

        binding.ivClose.setOnClickListener(v -> {
            KeyBoardUtil.hideSoftInput(AddRecommendUserActivity.this);
            finish();
        });
    }

    private void checkDataQualified() {
        // Clears the server error marks from the previous check before the rows are checked again.
        adapter.setError(null);
        List<AddRecommendUserParam.RecommendUsersDTO> dataList = adapter.getDataList();
        qualifiedDataList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            AddRecommendUserParam.RecommendUsersDTO dto = dataList.get(i);
            // A row is skipped only when both name and phone are blank. A row with only a name
            // stays in the list and then fails the phone check.
            if (TextUtils.isNullOrEmpty(dto.newInviteName) && TextUtils.isNullOrEmpty(dto.newInvitePhone)) {
                continue;
            }
            qualifiedDataList.add(dto);
        }
        // If every row is blank, the user gets a toast and no request is sent.
        if (qualifiedDataList.size() == 0) {
            ToastUtils.show("请填写完整信息后再提交");
            return;
        }
        checkPhoneNumber(qualifiedDataList);
    }

    /**
     * Stops at the first phone that fails StringUtils.isMobile, so the server is asked only when
     * every kept row passes. Duplicate numbers are not removed.
     */
    private void checkPhoneNumber(List<AddRecommendUserParam.RecommendUsersDTO> qualifiedDataList) {
        List<String> phoneNumberList = new ArrayList<>();

        for (AddRecommendUserParam.RecommendUsersDTO dto : qualifiedDataList) {
            if (!StringUtils.isMobile(dto.newInvitePhone)) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }
            phoneNumberList.add(dto.newInvitePhone);
        }

        viewModel.checkPhoneNumber(phoneNumberList);
    }

    private void setAdapter() {
        adapter = new AddRecommendUserListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setDataList(dataList);
    }

    private void listScrollToEnt() {
        // Posting defers the scroll to a later message-loop pass, after the newly added row has
        // been laid out.
        binding.scrollView.post(() -> {
            // 滚动到底部
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        });
    }

    private void initData() {
        viewModel.checkPhoneLiveData.observe(this, result -> {
            // A missing result or a missing list is reported as an upload failure, and nothing
            // more happens.
            if (result == null || result.userInvitedList == null || result.userRegisteredList == null) {
                ToastUtils.show("上传失败，请联系开发人员。");
                return;
            }
            // Both lists empty means no number clashes. The dialog collects the sender's name and
            // phone, and those are sent together with qualifiedDataList.
            if (result.userInvitedList.size() == 0 && result.userRegisteredList.size() == 0) {
                //直接走接口
                RecommendUserInfoConfirmDialog dialog = new RecommendUserInfoConfirmDialog(this);
                dialog.setOnConfirmClickListener((userName, phone) -> {
                    KeyBoardUtil.hideSoftInput(AddRecommendUserActivity.this);
                    viewModel.addRecommendUser(userName, phone, qualifiedDataList);
                });
                dialog.showDialog();
            } else {
                // Otherwise the result goes to the adapter, which marks each row whose phone
                // appears in either list.
                adapter.setError(result);
            }
        });
        // Any posted add response counts as success: the user sees a toast and the screen closes.
        viewModel.addRecommendLiveData.observe(this, response -> {
            ToastUtils.show("添加成功");
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        KeyBoardUtil.hideSoftInput(AddRecommendUserActivity.this);
        super.onDestroy();
    }
}
