/*
 * Navigator for the Navigation component that keeps fragments alive instead of replacing them.
 * Each navigate hides the current primary fragment and shows the fragment for the destination,
 * creating and adding it only the first time. Fragments are tagged with the destination id so that
 * later calls find them again, and the shown fragment becomes primary so that the next call knows
 * what to hide.
 */
package com.ixvivel.mobilebzt.widget;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * Navigation XML refers to this navigator by this name.
 */
@Navigator.Name("LazyNavigation") //xml文件中所使用的别名必须与此相同
public class LazyNavigation extends FragmentNavigator {

    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;

    public LazyNavigation(Context context, FragmentManager fragmentManager, int containerId) {
        super(context, fragmentManager, containerId);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        //隐藏当前fragment，复用已有的或创建新的fragment
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment primaryNavigationFragment = fragmentManager.getPrimaryNavigationFragment();
        if (primaryNavigationFragment != null) {
            transaction.hide(primaryNavigationFragment);
        }
        // Tag is the destination id as text, so id 42 gives tag "42".
        String tag = String.valueOf(destination.getId());
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.show(fragment);
        } else {
            // args are used only when the fragment is created; a reused fragment keeps its first
            // arguments.
            fragment = instantiateFragment(context, fragmentManager, destination.getClassName(), args);
            transaction.add(containerId, fragment, tag);
        }
        // Marking it primary lets the next navigate find it with getPrimaryNavigationFragment and
        // hide it.
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(true);
        // commit schedules the transaction on the main thread rather than running it at once.
        transaction.commit();
        return destination;
    }
}
