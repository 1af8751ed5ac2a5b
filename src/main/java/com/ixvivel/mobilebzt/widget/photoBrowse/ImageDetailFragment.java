/*
 * Shows one picture in a fragment. newInstance stores the address in the arguments Bundle, which
 * survives the fragment being recreated, and onViewCreated reads it back and hands it to Glide.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.ixvivel.mobilebzt.widget.photoBrowse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ixvivel.mobilebzt.databinding.ImageDetailFragmentBinding;

/**
 * One page of the picture viewer: the picture at "url" (a web address or a local path) in a
 * zoomable PhotoView.
 */
public class ImageDetailFragment extends Fragment {
    private static final String ARG_URL = "url";

    private ImageDetailFragmentBinding binding;

    /**
     * The address goes in arguments rather than a constructor parameter because the system
     * recreates fragments through the no-argument constructor.
     */
    public static ImageDetailFragment newInstance(String url) {
        ImageDetailFragment fragment = new ImageDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ImageDetailFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the address is null, and null is passed on to Glide.
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        // Glide.with(this) ties the request to this fragment's lifecycle, so the load is paused or
        // cleared along with it.
        Glide.with(this).load(url).into(binding.image);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding on to a destroyed view while the
        // fragment itself lives on, as it can in a pager.
        binding = null;
    }
}
