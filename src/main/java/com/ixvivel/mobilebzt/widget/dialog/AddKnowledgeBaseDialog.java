/*
 * Shows a bottom sheet where the user picks one of five fixed categories in a three-column grid
 * and attaches a file, then reports the choice through OnBtnClickListener. The dialog does not
 * pick files itself: the select-file row calls onSelectFileClick, and confirm only passes once a
 * path has been stored through setFileName. Confirm stays blocked with a toast until then, and the
 * grid's adapter shares selectTypePosition with the outer class.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.db.dbold.Category;
import com.ixvivel.mobilebzt.utils.TextUtils;
import com.ixvivel.mobilebzt.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class AddKnowledgeBaseDialog implements View.OnClickListener {

    private Activity mContext;
    private BottomSheetDialog bottomSheetDialog;
    private LinearLayout llSelectFile;
    private TextView tvSelectFile;
    private MyGridView gvType;
    // 企业管理制度：1 ； 施工方案 : 2 ； 技术交底 : 3 ： 安全交底：4 其他 5
    private int knowledgeBaseTypePosition = 0;
    private String filePath, fileName;
    /**
     * Category ids run 1 to 5 in list position order, which the confirm callback relies on when it
     * turns a position into a type.
     */
    private final List<Category> typeList = new ArrayList<>();
    /**
     * Zero-based index into typeList of the highlighted category; position 0 is selected when the
     * dialog opens.
     */
    private int selectTypePosition = 0;
    private OnBtnClickListener listener;

    public AddKnowledgeBaseDialog(Activity context) {
        this.mContext = context;
        typeList.add(new Category("1", "企业管理制度"));
        typeList.add(new Category("2", "施工方案"));
        typeList.add(new Category("3", "技术交底"));
        typeList.add(new Category("4", "安全交底"));
        typeList.add(new Category("5", "其他"));
        createDialog();
    }

    private void createDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_add_konwledge_base, null);
        gvType = view.findViewById(R.id.gv_type);
        gvType.setNumColumns(3);
        llSelectFile = view.findViewById(R.id.ll_select_file);
        tvSelectFile = view.findViewById(R.id.tv_select_file);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        view.findViewById(R.id.ll_select_file).setOnClickListener(this);

        TypeAdapter typeAdapter = new TypeAdapter(typeList);
        gvType.setAdapter(typeAdapter);
        bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
    }

    public void showDialog() {
        // Guards against calling show on a sheet that is already visible.
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    public void dismissDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Stores the picked file for the confirm callback and shows its name; the path is what confirm
     * checks.
     */
    public void setFileName(String filePath, String fileName){
        this.filePath = filePath;
        this.fileName = fileName;
        tvSelectFile.setText(fileName);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) { // 取消
            dismissDialog();
        } else if (v.getId() == R.id.tv_confirm) { //确定
            // A null or empty path keeps the sheet open with a toast instead of confirming.
            if (TextUtils.isNullOrEmpty(filePath)){
                ToastUtils.show("请选择文件");
                return;
            }
            // The sheet closes before the callback fires, and it closes even when no listener is
            // set.
            dismissDialog();
            if (listener != null){
                // Type is the position plus one, e.g. position 2 gives type 3, matching the id of
                // the third category.
                listener.onConfirmClick(selectTypePosition + 1, filePath, fileName);
            }
        } else if (v.getId() == R.id.ll_select_file) { //选择文件
            if (listener != null){
                listener.onSelectFileClick();
            }
        }
    }

    class TypeAdapter extends BaseAdapter {

        private final List<Category> types;

        public TypeAdapter(List<Category> categories) {
            types = categories;
        }

        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public Object getItem(int position) {
            return types.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled views are fully reset below (background, text color, text and click
            // handler), so reuse cannot carry another cell's state.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_type_item, parent, false);
            }
            // The cast requires search_type_item to have a TextView as its root.
            TextView tv = (TextView) convertView;
            if (selectTypePosition == position) {
                tv.setBackgroundResource(R.drawable.btn_item_bg_green_pressed);
                tv.setTextColor(mContext.getResources().getColor(R.color.color_green));
            } else {
                tv.setBackgroundResource(R.drawable.btn_item_bg_green_default);
                tv.setTextColor(mContext.getResources().getColor(R.color.title_color_common));
            }
            tv.setText(types.get(position).getName());
            // Clicking a new cell stores its position and redraws every cell so the highlight
            // moves; clicking the selected cell again does nothing.
            tv.setOnClickListener(v -> {
                if (selectTypePosition != position) {
                    selectTypePosition = position;
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnBtnClickListener {
        void onSelectFileClick();
        void onConfirmClick(int type, String path, String name);
    }

}
