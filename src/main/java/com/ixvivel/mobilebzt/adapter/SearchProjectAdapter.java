/*
 * Lists projects found by a keyword search. In each project name and construction-unit name, the
 * first occurrence of the keyword is highlighted in red through HTML font markup. Rows reuse a
 * tagged holder. The company name is shown only when the global Constants.U_USER_TYPE is 6 or 10,
 * but its text is set either way.
 */
package com.ixvivel.mobilebzt.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvivel.mobilebzt.R;
import com.ixvivel.mobilebzt.net.info.SearchProjects.ProjectBean;
import com.ixvivel.mobilebzt.util.Constants;

import java.util.ArrayList;
import java.util.List;

public class SearchProjectAdapter extends BaseAdapter {

    private Context mContext;
    private List<ProjectBean> mSearchProjects = new ArrayList<ProjectBean>();
    private String mKeyWords;

    public SearchProjectAdapter(List<ProjectBean> projects, Context context, String keyword) {
        mSearchProjects = projects;
        mContext = context;
        mKeyWords = keyword;
    }

    /**
     * The new keyword takes effect the next time rows are bound, for example after
     * notifyDataSetChanged.
     */
    public void setmKeyWords(String mKeyWords) {
        this.mKeyWords = mKeyWords;
    }



    @Override
    public int getCount() {
        return mSearchProjects.size();
    }

    @Override
    public Object getItem(int position) {
        return mSearchProjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are list positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = null;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_search_project, parent, false);
            holder.tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
            holder.tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        ProjectBean bean = mSearchProjects.get(position);
        String projectName = bean.projectName;
        // Only the first occurrence is marked. For example, "道路工程" with the keyword "工程" gives
        // index 2, two = "道路" and four = "", producing 道路<font color=#FF0000>工程</font>. An empty
        // keyword matches at index 0 with length 0, which leaves the text unchanged around an
        // empty font tag. Names with no match, including a null name, are set as plain text.
        if (projectName != null && projectName.contains(mKeyWords)) {
            int index = projectName.indexOf(mKeyWords);
            int keyLength = mKeyWords.length();
            String two = projectName.substring(0, index);
            String four = projectName.substring(index + keyLength, projectName.length());
            Spanned name = Html.fromHtml(two + "<font color=#FF0000>"
                    + projectName.substring(index, index + keyLength) + "</font>" + four);
            holder.tv_project_name.setText(name);
        } else {
            holder.tv_project_name.setText(projectName);
        }
        // 只有用户类型6和10显示公司名称
        if (Constants.U_USER_TYPE == 6 || Constants.U_USER_TYPE == 10) {
            holder.tv_company_name.setVisibility(View.VISIBLE);
        } else {
            holder.tv_company_name.setVisibility(View.GONE);
        }
        String companyName = bean.constructionUnitsName;
        // Uses the same split-and-wrap steps as the project name, applied to
        // constructionUnitsName.
        if (companyName != null && companyName.contains(mKeyWords)) {
            int index = companyName.indexOf(mKeyWords);
            int keyLength = mKeyWords.length();
            String two = companyName.substring(0, index);
            String four = companyName.substring(index + keyLength, companyName.length());
            Spanned name = Html.fromHtml(two + "<font color=#FF0000>"
                    + companyName.substring(index, index + keyLength) + "</font>" + four);
            holder.tv_company_name.setText(name);
        } else {
            holder.tv_company_name.setText(companyName);
        }

        return view;
    }

    class ViewHolder {
        TextView tv_company_name;// 公司名称
        TextView tv_project_name;// 项目名称

    }
}
