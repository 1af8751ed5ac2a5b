/*
 * Shows a company's detail page, built from a sectioned response fetched by companyId: a brief,
 * labelled basic-info rows, and the standards the company led or joined. initData reads the intent
 * extras, asks CompanyDetailViewModel to load, and fills the layout when detailLiveData emits.
 * initView only wires the two standard lists so that tapping an entry opens
 * StandardInfo2025Activity. isInspection is the one value both halves share: it is read from the
 * intent and passed on unchanged to each opened standard.
 */
package com.ixvivel.mobilebzt.ui.standard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivtiyMianCompanyBinding;
import com.ixvivel.mobilebzt.entity.response.StandardInfoResponse;
import com.ixvivel.mobilebzt.ui.standard.info.StandardInfo2025Activity;
import com.ixvivel.mobilebzt.viewmodel.CompanyDetailViewModel;
import com.ixvivel.mobilebzt.widget.StandardInfoView;

public class CompanyDetailActivity extends BaseActivity<ActivtiyMianCompanyBinding, CompanyDetailViewModel> {
    /**
     * Set from the "INSPECTION" extra in initData. The click handlers read it when a row is
     * clicked, so they forward its value even though they are created in initView.
     */
    private boolean isInspection;


    @Override
    public void initView() {
        // Both lists build the same intent from the tapped item: its lblId becomes standardId and
        // its lblValue becomes standardName.
        binding.listMainCompany.setOnItemContentClickListener((position, bean) -> {
            Intent intent = new Intent(this, StandardInfo2025Activity.class);
            intent.putExtra("standardId", bean.getLblId());
            intent.putExtra("standardName", bean.getLblValue());
            intent.putExtra("INSPECTION", isInspection);
            startActivity(intent);
        });
        binding.listJoinCompany.setOnItemContentClickListener((position, bean) -> {
            Intent intent = new Intent(this, StandardInfo2025Activity.class);
            intent.putExtra("standardId", bean.getLblId());
            intent.putExtra("standardName", bean.getLblValue());
            intent.putExtra("INSPECTION", isInspection);
            startActivity(intent);
        });

    }


    @Override
    public void initData() {
        String companyId = getIntent().getStringExtra("companyId");
        // A missing "type" defaults to 1, so the title starts as "主编单位"; any other value gives
        // "参编单位". A "单位名称" row in the basic info replaces this title later.
        int companyType = getIntent().getIntExtra("type", 1);//标记主编单位还是参编单位，1是主编，其他为参编
        isInspection = getIntent().getBooleanExtra("INSPECTION", false);
        binding.titleView.setTitle(companyType == 1 ? "主编单位" : "参编单位");
        viewModel.getCompanyDetail(companyId);
        // The request starts before the observer is attached. LiveData still delivers its latest
        // value once the activity is active, so a response that arrives first is not lost.
        viewModel.detailLiveData.observe(this, response -> {
            for (StandardInfoResponse.DataBean bean : response.getData()) {
                // This check stands apart from the if/else chain below, and only the first child
                // item's value is shown as the brief.
                if ("单位简介".equals(bean.getLblName())) {
                    binding.llCompany.setVisibility(View.VISIBLE);//单位简介
                    binding.tvCompanyBrief.setText(bean.getChildItems().get(0).getLblValue());
                }
                if (bean.getLblName().equals("基础信息")) {//基础信息
                    // Each child becomes one StandardInfoView row, added to llStandardInfo in
                    // response order. Rows named "单位地址" or "联系电话" are also coloured and made
                    // clickable.
                    for (StandardInfoResponse.DataBean.ChildItemsBean childItem : bean.getChildItems()) {
                        StandardInfoView infoView = new StandardInfoView(CompanyDetailActivity.this);
                        binding.llStandardInfo.addView(infoView);
                        infoView.setData(childItem.getLblName(), childItem.getLblValue());
                        if ("单位名称".equals(childItem.getLblName())) {
                            //标题单位名称
                            binding.titleView.setTitle(childItem.getLblValue());
                        }
                        if ("单位地址".equals(childItem.getLblName())) {//单位地址
                            infoView.tvContent.setTextColor(getResources().getColor(R.color.colorPrimary));
                            // The address is URL-encoded into a geo URI with a 0,0 centre and the
                            // text as the query, so the map app searches for the address rather
                            // than a coordinate.
                            View.OnClickListener onClickListener = view -> {
                                //打开地图应用显示位置
                                Uri navigationUri = Uri.parse("geo:0,0?q=" + Uri.encode(childItem.getLblValue()));
                                startActivity(new Intent(Intent.ACTION_VIEW, navigationUri));
                            };
                            infoView.setOnClickListener(onClickListener);
                        }
                        if ("联系电话".equals(childItem.getLblName())) {//联系电话
                            infoView.tvContent.setTextColor(getResources().getColor(R.color.colorPrimary));
                            infoView.setOnClickListener(view -> {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    // Hyphens are stripped first, so "010-1234-5678" becomes
                                    // "tel:01012345678". ACTION_DIAL only fills in the dialer and
                                    // does not place the call.
                                    intent.setData(Uri.parse("tel:" + childItem.getLblValue().replaceAll("-", "")));//tel为固定格式，意为打电话
                                /*
                                 * 调用startactivity方法发送意图给系统 注意如果没有能处理该意图的activity 会抛异常
                                 */
                                    startActivity(intent);
                                } catch (Exception e) {
                                    ToastUtils.show("调起通话失败，请尝试手动输入电话拨打。");
                                }

                            });
                        }
                    }
                } else if (bean.getLblName().equals("主编标准")) {//主编标准
                    binding.listMainCompany.setVisibility(View.VISIBLE);
                    binding.listMainCompany.setList(bean.getChildItems(), bean.getLblName());
                } else if (bean.getLblName().equals("参编标准")) {//参编
                    binding.listJoinCompany.setVisibility(View.VISIBLE);
                    binding.listJoinCompany.setList(bean.getChildItems(), bean.getLblName());
                }
            }
        });
    }
}
