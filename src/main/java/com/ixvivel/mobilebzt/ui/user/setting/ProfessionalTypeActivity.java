/*
 * Lets the user pick one professional type within one department and saves the choice straight
 * away. `getData` reads the current department and type from the launching Intent and builds one
 * department entry per string in a resources array. Each entry gets its type list from the array
 * matching its position. The outer list adapter shows each department with a grid, and each grid
 * uses its own inner adapter of toggle buttons. Both adapters read and write the activity's shared
 * `unitName` and `userType` fields. A tap updates those fields, redraws every grid and calls
 * `uploadData`. The upload observer registered in `initData` returns the selection to the caller
 * with `INTENT_FLAG_PRO_TYPE` and closes the screen.
 */
package com.ixvivel.mobilebzt.ui.user.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.hjq.toast.ToastUtils;
import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.base.BaseActivity;
import com.ixvivel.mobilebzt.databinding.ActivityProfessionTypeBinding;
import com.ixvivel.mobilebzt.entity.UserProfessional;
import com.ixvivel.mobilebzt.viewmodel.ProfessionViewModel;
import com.ixvivel.mobilebzt.widget.MyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfessionalTypeActivity extends BaseActivity<ActivityProfessionTypeBinding, ProfessionViewModel> {


    /**
     * Sent as the result code in `setResult`, so the caller has to compare against this value.
     */
    public static final int INTENT_FLAG_PRO_TYPE = 0x03;

    private UserDepartmentAdapter mAdapter;

    /**
     * The outer adapter holds this same list instance, so items that `getData` appends appear
     * after `notifyDataSetChanged`.
     */
    private List<UserProfessional> mList = new ArrayList<>();

    /**
     * Holds the current selection, shared by both adapters and by `uploadData`; an empty string
     * means nothing is selected. `getData` overwrites both fields with Intent extras, which can be
     * null.
     */
    private String unitName = "";
    private String userType = "";

    /**
     * Set to 1 when the screen opened with a department already chosen, otherwise 0; only
     * `uploadData` reads it.
     */
    private int hasLabel = 0;

    @Override
    public void initView() {
        binding.ivReturn.setOnClickListener(view -> finish());
        // The adapter must exist before `getData` runs, because `getData` ends by notifying it.
        mAdapter = new UserDepartmentAdapter(mList, this);
        binding.lvProfessionalType.setAdapter(mAdapter);
        getData();
    }

    @Override
    public void initData() {
        /**
         * 提交用户专业领域变化回调
         */
        viewModel.uploadLiveData.observe(this, uploadInfoResponse -> {
            // The result carries the selection fields as they are when the response arrives.
            ToastUtils.show("保存成功");
            Intent intent = new Intent();
            intent.putExtra("unitName", unitName);
            intent.putExtra("userType", userType);
            setResult(INTENT_FLAG_PRO_TYPE, intent);
            finish();
        });
    }


    private void getData() {
        Intent intent = getIntent();
        // `getStringExtra` returns null for a missing extra, and `TextUtils.isEmpty` on the next
        // line treats null like an empty string.
        unitName = intent.getStringExtra("unitName");
        userType = intent.getStringExtra("userType");
        // For example, no "unitName" extra gives `hasLabel` 0, while "abc" gives `hasLabel` 1.
        hasLabel = TextUtils.isEmpty(unitName) ? 0 : 1;

        //部门
        String[] departments = getResources().getStringArray(R.array.user_department);
        //政府监督
        String[] zfjd = getResources().getStringArray(R.array.user_type_zfjd);
        //建设单位
        String[] jsdw = getResources().getStringArray(R.array.user_type_jsdw);
        //设计单位
        String[] sjdw = getResources().getStringArray(R.array.user_type_sjdw);
        //施工单位
        String[] sgdw = getResources().getStringArray(R.array.user_type_sgdw);
        //监理单位
        String[] jldw = getResources().getStringArray(R.array.user_type_jldw);
        //勘察单位
        String[] kcdw = getResources().getStringArray(R.array.user_type_kcdw);
        String[] chdw = getResources().getStringArray(R.array.user_type_chdw);
        //检测单位
        String[] jcdw = getResources().getStringArray(R.array.user_type_jcdw);
        String[] gjc = getResources().getStringArray(R.array.user_type_gjc);
        String[] jpz = getResources().getStringArray(R.array.user_type_jpz);
        // `j` restarts at 0 for each department and is post-incremented in every condition it
        // tests. So the chain compares `i` with 0, 1, 2 and so on in order. For `i` = 3 the
        // comparisons 3==0, 3==1 and 3==2 fail and 3==3 picks `sgdw`. An index of 10 or more keeps
        // the empty list. The order of the department array must therefore match this chain.
        for (int i = 0; i < departments.length; i++) {
            int j = 0;
            UserProfessional department = new UserProfessional();
            // The position doubles as the id; `getView` uses it to choose the grid width, and the
            // inner adapter copies it.
            department.setId(i);
            department.setDepart(departments[i]);
            List<String> types = new ArrayList<>();
            if (i == j++) {
                types = Arrays.asList(zfjd);
            } else if (i == j++) {
                types = Arrays.asList(jsdw);
            } else if (i == j++) {
                types = Arrays.asList(sjdw);
            } else if (i == j++) {
                types = Arrays.asList(sgdw);
            } else if (i == j++) {
                types = Arrays.asList(jldw);
            } else if (i == j++) {
                types = Arrays.asList(kcdw);
            } else if (i == j++) {
                types = Arrays.asList(chdw);
            } else if (i == j++) {
                types = Arrays.asList(jcdw);
            } else if (i == j++) {
                types = Arrays.asList(gjc);
            } else if (i == j++) {
                types = Arrays.asList(jpz);
            }
            department.setUserTypes(types);
            mList.add(department);
        }
        // A single refresh after the whole list is built.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Blocks the upload only when the screen opened with no department and the selection is now
     * empty. When `hasLabel` is 1, a cleared selection is uploaded as two empty strings.
     */
    private void uploadData() {
        if (hasLabel == 0 && TextUtils.isEmpty(unitName)) {
            ToastUtils.show("您选择专业类型");
            return;
        }
        viewModel.uploadUserType(unitName, userType);
    }

    /**
     * Caches a recycled row's title and grid so that `findViewById` runs only when the row is
     * inflated.
     */
    class ViewHolder {
        TextView title;
        MyGridView gridView;
    }

    class UserDepartmentAdapter extends BaseAdapter {

        private List<UserProfessional> professionalList;

        private Context mContext;

        /**
         * Keeps a reference to the caller's list rather than a copy, so the activity's later
         * additions are visible here.
         */
        private UserDepartmentAdapter(List<UserProfessional> mList, Context context) {
            this.professionalList = mList;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return professionalList.size();
        }

        @Override
        public Object getItem(int i) {
            return professionalList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A null `view` means there is no recycled row, so one is inflated and its holder is
            // stored as the tag. Otherwise the holder is read back from the tag.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.item_user_department, viewGroup, false);
                holder.gridView = view.findViewById(R.id.gv_professional_type);
                holder.title = view.findViewById(R.id.tv_department);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            UserProfessional department = professionalList.get(i);
            holder.title.setText(department.getDepart());
            // The department with id 4, the fifth entry, gets a three-column grid; every other
            // department gets four.
            if (department.getId() == 4) {
                holder.gridView.setNumColumns(3);
            } else {
                holder.gridView.setNumColumns(4);
            }
            // A new inner adapter is created on every bind, so each outer refresh rebuilds the
            // grid from the current selection fields.
            ProfessionalTypeAdapter typeAdapter = new ProfessionalTypeAdapter(department, mContext);
            holder.gridView.setAdapter(typeAdapter);
            return view;
        }
    }

    class ProfessionalTypeAdapter extends BaseAdapter {

        private List<String> typeList;

        private int TYPE;
        private String depart;

        private Context mContext;

        public ProfessionalTypeAdapter(UserProfessional department, Context context) {
            this.typeList = department.getUserTypes();
            this.TYPE = department.getId();
            this.depart = department.getDepart();
            this.mContext = context;
        }


        @Override
        public int getCount() {
            return typeList.size();
        }

        @Override
        public Object getItem(int i) {
            return typeList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View convertView = view;
            if (view == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_profession_type, viewGroup, false);
            }
            // Assumes the root view of `item_profession_type` is a ToggleButton; any other root
            // type fails this cast.
            ToggleButton textView = (ToggleButton) convertView;
            String item = typeList.get(i);
            // A cell is checked only when both the type text and its department match. The same
            // type name under two departments is therefore highlighted in only one grid.
            if (TextUtils.equals(item, userType) && TextUtils.equals(depart, unitName)) {
                textView.setChecked(true);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                textView.setChecked(false);
                textView.setTextColor(mContext.getResources().getColor(R.color.black));
            }
            textView.setText(item);
            // The listener is replaced on every bind, so it always captures the `item` and
            // `depart` of the cell's current position.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the selected type clears the selection, otherwise selects it
                    if (TextUtils.equals(item, userType) && TextUtils.equals(depart, unitName)) {
                        unitName = "";
                        userType = "";
                    } else {
                        userType = item;
                        unitName = depart;
                    }
                    // Refreshes the outer adapter rather than this one, so every department's grid
                    // is rebuilt and the previously checked cell elsewhere is cleared.
                    mAdapter.notifyDataSetChanged();
                    // Uploads on every tap, and a successful upload finishes the screen. Clearing
                    // the selection when hasLabel is 0 only shows the toast.
                    uploadData();
                }
            });
            return convertView;
        }
    }

}
