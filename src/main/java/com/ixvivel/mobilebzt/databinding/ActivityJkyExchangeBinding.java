/*
 * Inflates the activity_jky_exchange layout and resolves six child views by ID into public final
 * fields, so callers reach them without their own lookups. Both inflate overloads lead into bind,
 * which checks each ID in a fixed order. It either builds the binding once every view is present
 * or throws on the first one absent. An instance never changes after construction: its fields
 * refer to the view tree of one inflation, and getRoot hands back that same root each time.
 */
package com.ixvivel.mobilebzt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvivel.mobilebzt.R;

/**
 * 兑换界面视图绑定类（对应布局文件：activity_jky_exchange.xml）
 * 
 * <p>该界面包含以下组件：</p>
 * <ul>
 *   <li>根布局：ConstraintLayout</li>
 *   <li>标签指示线：商城/记录两个标签下方的指示线</li>
 *   <li>导航按钮：返回按钮</li>
 *   <li>分类标签：商城和记录两个标签</li>
 *   <li>内容显示：ViewPager2</li>
 * </ul>
 */
public final class ActivityJkyExchangeBinding implements ViewBinding {
    /**
     * 根布局视图
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 商城标签下方的指示线
     */
    @NonNull
    public final View greenLineMall;

    /**
     * 记录标签下方的指示线
     */
    @NonNull
    public final View greenLineRecord;

    /**
     * 返回按钮图标
     */
    @NonNull
    public final ImageView ivBack;

    /**
     * 商城标签
     */
    @NonNull
    public final TextView tvMall;

    /**
     * 记录标签
     */
    @NonNull
    public final TextView tvRecord;

    /**
     * 内容分页器
     */
    @NonNull
    public final ViewPager2 viewPagerContent;

    /**
     * 私有构造函数，通过静态方法创建实例
     * 
     * @param rootView 根布局视图
     * @param greenLineMall 商城标签指示线
     * @param greenLineRecord 记录标签指示线
     * @param ivBack 返回按钮
     * @param tvMall 商城标签
     * @param tvRecord 记录标签
     * @param viewPagerContent 内容分页器
     */
    private ActivityJkyExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull View greenLineMall,
                                       @NonNull View greenLineRecord, @NonNull ImageView ivBack, @NonNull TextView tvMall,
                                       @NonNull TextView tvRecord, @NonNull ViewPager2 viewPagerContent) {
        // The constructor only stores references; because it is private, bind is its only caller
        // and has already confirmed each argument is non-null, which is what lets these fields
        // carry @NonNull.
        this.rootView = rootView;
        this.greenLineMall = greenLineMall;
        this.greenLineRecord = greenLineRecord;
        this.ivBack = ivBack;
        this.tvMall = tvMall;
        this.tvRecord = tvRecord;
        this.viewPagerContent = viewPagerContent;
    }

    /**
     * 返回布局的根视图
     * 
     * @return 根布局视图
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root rather than inflating again, so repeated calls give the same
        // ConstraintLayout instance.
        return rootView;
    }

    /**
     * 从布局资源创建绑定实例，不附加到父视图
     * 
     * @param inflater 用于扩充布局的LayoutInflater对象
     * @return 新创建的ActivityJkyExchangeBinding实例
     */
    @NonNull
    public static ActivityJkyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params derived from a parent; the
        // three-argument overload supplies one when they are needed.
        return inflate(inflater, null, false);
    }

    /**
     * 从布局资源创建绑定实例，并可选择将视图添加到父视图
     * 
     * @param inflater 用于扩充布局的LayoutInflater对象
     * @param parent 可选的父视图
     * @param attachToParent 是否将视图添加到父视图
     * @return 新创建的ActivityJkyExchangeBinding实例
     */
    @NonNull
    public static ActivityJkyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is always false here: passing parent still lets the inflater build layout
        // params suited to it, while attaching stays under this method's control and the returned
        // view is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_jky_exchange, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null, since
            // addView is called on it directly.
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * 在根视图中查找各子视图并创建绑定实例
     * 
     * @param rootView 要绑定的根视图
     * @return 绑定后的ActivityJkyExchangeBinding实例
     * @throws NullPointerException 当必需的视图找不到时抛出
     */
    @NonNull
    public static ActivityJkyExchangeBinding bind(@NonNull View rootView) {
        // 任一必需视图缺失时跳出，并以其资源名抛出异常
        int id;
        // Lookup order matters for reporting: when several IDs are absent, the earliest one
        // checked in this sequence is the one named in the exception.
        missingId: {
            // 查找商城标签指示线
            id = R.id.greenLine_mall;
            View greenLineMall = ViewBindings.findChildViewById(rootView, id);
            if (greenLineMall == null) {
                break missingId;
            }

            // 查找记录标签指示线
            id = R.id.greenLine_record;
            View greenLineRecord = ViewBindings.findChildViewById(rootView, id);
            if (greenLineRecord == null) {
                break missingId;
            }

            // 查找返回按钮
            id = R.id.iv_back;
            // findChildViewById is generic, so the assignment target sets the expected type; a
            // view of another class under iv_back fails with a ClassCastException rather than the
            // missing-view exception.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // 查找商城标签
            id = R.id.tv_mall;
            TextView tvMall = ViewBindings.findChildViewById(rootView, id);
            if (tvMall == null) {
                break missingId;
            }

            // 查找记录标签
            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            // 查找内容分页器
            id = R.id.viewPager_content;
            ViewPager2 viewPagerContent = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerContent == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a root of another type whose
            // children are all present fails here with a ClassCastException.
            return new ActivityJkyExchangeBinding((ConstraintLayout) rootView, greenLineMall, greenLineRecord, ivBack,
                    tvMall, tvRecord, viewPagerContent);
        }
        // id still holds the ID whose lookup failed, so the message reads, for example, "Missing
        // required view with ID: com.ixvivel.mobilebzt:id/tv_mall".
        String missingView = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
