/*
 * Settings-style screen that inflates its layout through data binding and handles taps on its
 * rows. initView attaches one handler to each of five rows. Three of them open an activity, one
 * shows a custom bottom popup, and the firmware row shows a Wi-Fi prompt only while no device is
 * connected. No presenter or loading state is used, so all behavior lives in the click handlers.
 */
package app.my;

import app.binding.AbstractSettingsBinding;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.wifi.WifiPromptDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallafen.base.libbase.base.BaseDataBindFragment;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.base.libbase.utils.DeviceConnectStatusUtils;
import com.gallafen.my.R;
import com.gallafen.my.view.AppManualActivity;
import com.gallafen.my.view.AppVersionActivity;
import com.gallafen.my.view.BottomPopView;
import com.gallafen.my.view.IntroductionActivity;
import com.lxj.xpopup.XPopup;

/**
 * ARouter resolves this path to the fragment when navigation targets it, so callers need no class
 * reference.
 */
@Route(path = "/my/MyFragment")
public class MyFragment extends BaseDataBindFragment<IPresenter, AbstractSettingsBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my;
    }

    @Override
    public IPresenter createPresenter() {
        // With no presenter, the fragment handles every action directly in its own handlers.
        return null;
    }

    @Override
    public void initView(View view) {
        // Uses viewDataBinding, so the binding must already be inflated when the base class calls
        // initView.
        viewDataBinding.contact.setOnClickListener(v->{
            onPopupClicked(v);
        });
        viewDataBinding.appVersion.setOnClickListener(v->{
            onVersionClicked(v);
        });
        viewDataBinding.explain.setOnClickListener(v->{
            onManualClicked(v);
        });
        viewDataBinding.privacy.setOnClickListener(v->{
            onIntroClicked(v);
        });
        viewDataBinding.ota.setOnClickListener(v->{
            onFirmwareClicked(v);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void onPopupClicked(View view){
        showMorePopup();
    }

    private void onVersionClicked(View view){
        Intent intent = new Intent(getActivity(), AppVersionActivity.class);
        startActivity(intent);
    }

    private void onManualClicked(View view){
        Intent intent = new Intent(getActivity(), AppManualActivity.class);
        startActivity(intent);
    }

    private void onIntroClicked(View view){
        Intent intent = new Intent(getActivity(), IntroductionActivity.class);
        startActivity(intent);
    }

    private void onFirmwareClicked(View view){
        // When a device is already connected, the tap does nothing; the prompt appears only while
        // isConnectDevice is false.
        if(!DeviceConnectStatusUtils.isConnectDevice) {
            WifiPromptDialog dialog = new WifiPromptDialog(getContext());
            // The text asks the user to connect to the device Wi-Fi so firmware information can be
            // read, and offers to go there.
            dialog.getBinding().content.setText("请先连接设备WIFI，获取设备固件信息，是否前往连接？");
            dialog.getBinding().tips.setText("固件更新");
            dialog.getBinding().tips.setVisibility(View.VISIBLE);
            dialog.getBinding().confirm.setText("前往");
            // Confirm opens the system Wi-Fi settings and then closes the dialog, while cancel
            // only closes it.
            dialog.getBinding().confirm.setOnClickListener(new WifiSettingsListener(this, dialog));
            dialog.getBinding().cancel.setOnClickListener(new DismissListener(this, dialog));
            // Shown only after every label and listener is set, so the first frame already has the
            // firmware texts.
            dialog.showPrompt();
        }
    }

    /**
     * The popup ignores outside touches and is destroyed on dismiss, so each call builds a fresh
     * BottomPopView with its navigation bar tinted to match.
     */
    public final void showMorePopup(){
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(Boolean.FALSE)
                .isDestroyOnDismiss(true)
                .navigationBarColor(ContextCompat.getColor(getContext(), R.color._1D1A2A))
                .asCustom(new BottomPopView(getContext()))
                .show();
    }

}
