/*
 * Offers three ways to get access to a standard: open the VIP center, invite registrations, or buy
 * it, each launching an activity. Standard details come from the fragment arguments and are passed
 * on as intent extras, and the dialog stays open while those activities start.
 */
package com.ixvivel.mobilebzt.widget.dialog;

import android.content.Intent;
import android.view.WindowManager;

import com.ixvivel.mobilebzt.base.BaseDialogFragment;
import com.ixvivel.mobilebzt.databinding.DialogfragmentBuyStandardBinding;
import com.ixvivel.mobilebzt.ui.standard.BuyStandardActivity;
import com.ixvivel.mobilebzt.ui.user.InviteRegisterActivity;
import com.ixvivel.mobilebzt.ui.user.VipCenterActivity;

public class BuyStandardDialogFragment extends BaseDialogFragment<DialogfragmentBuyStandardBinding> {
    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart because the dialog's window exists by then; wrap_content lets the
        // content decide the size.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView() {
        // Arguments must be set before showing; absent string keys read as null, INSPECTION
        // defaults to false and dataMode to 0.
        String standardId = getArguments().getString("standardId");
        String standardName = getArguments().getString("standardName");
        String serialNumber = getArguments().getString("serialNumber");
        boolean inspection = getArguments().getBoolean("INSPECTION", false);
        int dataMode = getArguments().getInt("dataMode");

        binding.ivClose.setOnClickListener(v->dismissAllowingStateLoss());
        binding.clVip.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), VipCenterActivity.class);
            intent.putExtra("standardId", standardId);
            intent.putExtra("standardName", standardName);
            intent.putExtra("serialNumber", serialNumber);
            intent.putExtra("INSPECTION", inspection);
            startActivity(intent);
        });

        binding.clInvite.setOnClickListener(v->{
            startActivity(new Intent(getActivity(), InviteRegisterActivity.class));
        });

        binding.clBuy.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), BuyStandardActivity.class);
            intent.putExtra("standardId", standardId);
            intent.putExtra("standardName", standardName);
            intent.putExtra("serialNumber", serialNumber);
            // The buy screen gets dataMode but not INSPECTION; the VIP screen gets the reverse.
            intent.putExtra("dataMode", dataMode);
            startActivity(intent);
        });

    }
}
