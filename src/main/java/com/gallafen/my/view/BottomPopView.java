/*
 * Bottom sheet built on XPopup's BottomPopupView with two contact rows and a cancel button.
 * Tapping a row shows a reminder toast and closes the sheet; long-pressing a row copies that row's
 * shown text, minus its region prefix, to the clipboard and leaves the sheet open.
 */
package com.gallafen.my.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.gallafen.base.libbase.utils.ToastUtil;
import com.gallafen.my.R;

public class BottomPopView extends BottomPopupView {

    public BottomPopView(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popwindow_about_us;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.email).setOnClickListener(this::onEmailClick);
        findViewById(R.id.email_us).setOnClickListener(this::onEmailUsClick);
        findViewById(R.id.email).setOnLongClickListener(this::onEmailLongClick);
        findViewById(R.id.email_us).setOnLongClickListener(this::onEmailUsLongClick);
    }

    /**
     * Copies the US row, so shown text "USA: X" is copied as "X". Returning true consumes the long
     * press, so the row's click handler, which dismisses the sheet, does not also fire.
     */
    private boolean onEmailUsLongClick(View view) {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        TextView email = (TextView) findViewById(R.id.email_us);
        cmb.setPrimaryClip(ClipData.newPlainText("Name", email.getText().toString().replace("USA: ","")));
        ToastUtil.show(getContext(), getContext().getString(R.string.copy_succeeded));
        return true;
    }

    private boolean onEmailLongClick(View view) {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        TextView email = (TextView) findViewById(R.id.email);
        // replace removes every occurrence of "Global: ", not only a leading one.
        cmb.setPrimaryClip(ClipData.newPlainText("Name", email.getText().toString().replace("Global: ","")));
        ToastUtil.show(getContext(), getContext().getString(R.string.copy_succeeded));
        return true;
    }

    private void onEmailUsClick(View view) {
        // Any exception while reading the resource or showing the toast is printed and swallowed,
        // so dismiss() below still runs.
        try {
            showEmailRemind(getResources().getString(R.string.email_test_com_us));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
    }

    private void onEmailClick(View view) {
        try {
            showEmailRemind(getResources().getString(R.string.email_test_com));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public final void showEmailRemind(String email) {
        ToastUtil.show(getContext(), getContext().getString(R.string.email_send_remind));
    }
}
