/*
 * Edits a custom table of drop and hot-drop angle values over distances 1 to 1500, saves it
 * through AppDatabase and uploads it to a connected BLE device. All data lives in the rows list,
 * and the adapter shows it at a 1, 5 or 10 step. When the soft keyboard hides, applyEditedText
 * turns the focused cell into an angle value. commitEditValueC or commitEditValueE then writes
 * that value back and linearly interpolates between neighbouring edited rows. Upload writes a
 * header packet first, then CustomTableSender chunks driven by BleDataEvent, ending with a name
 * command on a success event.
 */
package com.gallafen.gpl.view;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.dialog.DialogUtils;
import com.gallafen.base.libbase.listener.OnClickListener300;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.base.libbase.utils.DateUtils;
import com.gallafen.base.libbase.utils.ToastUtil;
import com.gallafen.gpl.R;

import app.table.HotListAdapter;

import cn.com.heaton.blelibrary.ble.Ble;

import util.ByteUtil;

import database.AppDatabase;

import app.databinding.AbstractMessageBinding;

import app.dialogs.ConfirmDialog;

import entity.CumstomTableEntry;
import entity.CumstomTableListEntry;

import event.BleConnectEvent;
import event.BleDataEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.filters.AlphanumericInputFilter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import keyboard.SoftKeyBoardListener;

import app.settings.PreferenceCache;

import ble.command.BallisticTableSender;
import ble.command.CustomTableSender;
import ble.command.DecimalMath;
import ble.command.DeviceModelUtil;

import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Runs without a presenter and keeps all table state in public fields. The list adapter, the
 * keyboard callbacks and the EventBus handlers read and change these fields; the EventBus handlers
 * are declared to run on the main thread.
 */
public class CustomTableHotListActivity extends BaseDataBindActivity<IPresenter, AbstractMessageBinding> {
    /**
     * Header record of the table. It is a fresh instance for a new table and is loaded from
     * AppDatabase when an id was passed; saveTable overwrites its name, unit, step, time and isHot
     * before inserting it.
     */
    public CumstomTableEntry tableRecord;
    /**
     * Master list of every row. For a new or reset table refreshRows fills it with 1500 entries at
     * distances 1 to 1500, so index equals distance minus 1; edits, interpolation, save and upload
     * all work on this list.
     */
    public List<CumstomTableListEntry> rows = new ArrayList<>();
    /**
     * View subsets built by refreshRows. A list stores references, so these hold the same entry
     * objects as rows and show edits made through rows without copying.
     */
    public List<CumstomTableListEntry> fiveStepRows = new ArrayList<>();
    public List<CumstomTableListEntry> tenStepRows = new ArrayList<>();
    public HotListAdapter adapter;
    /**
     * Read as 0 for metric (MRAD, metres) and 1 for imperial (MOA, yards) by every conversion
     * below.
     */
    public int unitType;//0公制 1英制
    /**
     * Maps an adapter position p to rows index (p+1)*distanceStep-1. For example, at step 10
     * position 4 gives index 49, which is distance 50 in the generated layout.
     */
    public int distanceStep=1;//距离步进
    /**
     * -1 marks a table that is not yet saved; any other value is the database id, and selectUnit
     * then locks the unit buttons.
     */
    public long tableId = -1;
    /**
     * Built by sendTableToDevice and kept in a field so bleData can hand the same list to
     * CustomTableSender for each following chunk.
     */
    public List<CumstomTableListEntry> uploadList;
    /**
     * True while the name field has focus; keyBoardShow checks it so that opening the keyboard for
     * the name leaves adapter.autoClear untouched.
     */
    public boolean inputFocused=false;
    public per.goweii.anylayer.Layer loadingDialog;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_custom_table_list;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Hides the keyboard using the window token of the focused cell. When no cell is focused,
     * focusA is null; the resulting exception is caught and printed, and the unit change still
     * goes ahead.
     */
    private void onMetricClick(View view) {

        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(HotListAdapter.focusA.getWindowToken(), 0);
        }catch(Exception e){
            e.printStackTrace();
        }
        // The 200 ms delay lets the keyboard hide, and the keyBoardHide commit it can trigger,
        // happen before confirmUnitChange checks hasDataRows.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            selectMetricUnit();

        }, 200);


    }
    /**
     * Does nothing when the table is already metric; otherwise confirmUnitChange decides whether
     * the user must confirm clearing data.
     */
    private void selectMetricUnit() {
        if (unitType != 0) {
            confirmUnitChange(0);
        }
    }
    private void onImperialClick(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(HotListAdapter.focusA.getWindowToken(), 0);
        }catch(Exception e){
            e.printStackTrace();
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            selectImperialUnit();

        }, 200);
    }

    private void selectImperialUnit() {
        if (unitType != 1) {
            confirmUnitChange(1);
        }
    }
    /**
     * An empty or whitespace-only name does nothing. A name that matches another stored table
     * opens a dialog whose confirm button saves anyway through onConfirmClick, while cancel only
     * closes it.
     */
    private void onSaveClick(View view) {
        if (TextUtils.isEmpty(viewDataBinding.editInput.getText())) return;
        String customName = viewDataBinding.editInput.getText().toString();
        if (customName.trim().isEmpty()) return;
        if (isNameDuplicate(customName)) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.getBinding().cancelText.setOnClickListener(view1 -> dismissDialog(confirmDialog,view1));
            confirmDialog.getBinding().confirmText.setText(R.string.queding);
            confirmDialog.getBinding().confirmText.setOnClickListener(this::onConfirmClick);
            confirmDialog.getBinding().tipsText.setText(R.string.ballistic_table_use_it);
            confirmDialog.getBinding().titlesText.setText(R.string.tishi);
            confirmDialog.showSoftKey(true);
        } else {
            saveTable();
        }
    }

    private void onConfirmClick(View view) {
        saveTable();
    }

    public   static void dismissDialog(ConfirmDialog dialog,View v) {
        dialog.dismiss();

    }
    /**
     * The step buttons only change which rows are shown; the data in rows is kept, because
     * selectStep never clears it.
     */
    private void onStep1Click(View view) {
        selectStep(1);
    }
    private void onStep5Click(View view) {
        selectStep(5);
    }
    private void onStep10Click(View view) {
        selectStep(10);
    }

    /**
     * The setup order matters. It registers for BLE events, reads the id and step from the intent,
     * builds the header record and adapter, and then applies the unit. For a saved table it next
     * replaces the generated rows with the stored ones, and only then applies the step and
     * refreshes.
     */
    @Override
    public void initView() {
    	/* 为了让蓝牙连接状态及接口通过事件监听回调 */
        EventBus.getDefault().register(this);
        viewDataBinding.titleView.setText(getString(R.string.zidingyidandaobiao));
        viewDataBinding.backButton.setOnClickListener(this::onBackClick);

        loadingDialog = DialogUtils.showLoadingDialog(mContext);

        // A missing "id" extra gives -1, which means a new table; a missing "step" extra gives 1.
        tableId = getIntent().getLongExtra("id", -1);
        distanceStep = getIntent().getIntExtra("step", 1);

        viewDataBinding.gongButton.setOnClickListener(this::onMetricClick);
        viewDataBinding.inButton.setOnClickListener(this::onImperialClick);


        if (tableId == -1) {
            rows = new ArrayList<>();
            tableRecord = new CumstomTableEntry();
        } else {
            tableRecord = AppDatabase.getInstance(this).getTable(tableId);
            viewDataBinding.editInput.setText(tableRecord.name);
        }
        // The adapter starts with the current rows list and unitType; later lists reach it through
        // updateItems in refreshRows and setUnitMode in selectUnit.
        adapter = new HotListAdapter(this, rows, unitType);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewDataBinding.recyclerView.setLayoutManager(layoutManager);
        viewDataBinding.recyclerView.setAdapter(adapter);
        // After a cell value changes, the keyboard is hidden 50 ms later. When
        // SoftKeyBoardListener reports that hide, keyBoardHide commits the edit through
        // applyEditedText.
        adapter.setValueListener(new HotListAdapter.HotValueListener() {
            @Override
            public void onValueChanged(EditText editText,CumstomTableListEntry un, int position) {

                Log.i("onItemValueChagne","  Handler "  );
                try{
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }, 50);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
        viewDataBinding.confirmButton.setOnClickListener(this::onSaveClick);
        viewDataBinding.m1Button.setOnClickListener(this::onStep1Click);
        viewDataBinding.m5Button.setOnClickListener(this::onStep5Click);
        viewDataBinding.m10Button.setOnClickListener(this::onStep10Click);

        // selectUnit clears rows and, through selectStep, regenerates blank rows; for a saved
        // table it also makes the unit buttons unclickable.
        selectUnit(tableRecord.unit);
        // For a new table rows is swapped for an empty list so the selectStep below regenerates
        // it. For a saved table the stored rows replace the blank ones in the same list object.
        if (tableId == -1) {
            rows = new ArrayList<>();
        } else {
            rows.clear();
            rows.addAll(AppDatabase.getInstance(this).getTableList(tableId));
        }
        // selectStep and refreshRows both receive the intent step, so the adapter shows the
        // matching subset of the rows just loaded.
        selectStep(distanceStep);
        refreshRows(distanceStep);


        viewDataBinding.editInput.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(view, hasFocus));
        setupKeyboardListener();
        // The name field passes through AlphanumericInputFilter, which is the same text that
        // saveTable stores and bleData sends to the device.
        viewDataBinding.editInput.setFilters(new InputFilter[]{
                new AlphanumericInputFilter()
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView so that a finished screen no longer receives BLE
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tracks focus of the name field only. Losing focus schedules a keyboard hide and list redraw
     * 50 ms later.
     */
    private void onFocusChanged(View view, boolean hasFocus) {
        inputFocused=hasFocus;
        if (!hasFocus) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                hideKeyboardAndRefresh();
            }, 50);
        }
    }

    /**
     * Hides the keyboard for the name field and redraws the list; an exception from the input
     * method manager is printed and the redraw still runs.
     */
    private void hideKeyboardAndRefresh() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(viewDataBinding.editInput.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * With at least one row whose isEdit is set, a dialog asks before the change, and confirming
     * clears everything through onClearAndChangeUnit. Without such rows the unit changes at once
     * and the rows are rebuilt.
     */
    public void confirmUnitChange(int newUnit) {
        if (hasDataRows()) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.getBinding().cancelText.setOnClickListener(view -> onCancelClick(confirmDialog,view));
            confirmDialog.getBinding().confirmText.setOnClickListener(view -> onClearAndChangeUnit(newUnit, confirmDialog,view));
            confirmDialog.getBinding().tipsText.setText(R.string.clear_data);
            confirmDialog.getBinding().titlesText.setText(R.string.chang_unit);
            confirmDialog.showSoftKey(true);
        } else {
            selectUnit(newUnit);
            refreshRows(distanceStep);
        }
    }
    public static void onCancelClick(ConfirmDialog confirmDialog,View v) {
        confirmDialog.dismiss();
    }
    /**
     * rows.clear() together with the clear inside selectUnit means refreshRows regenerates 1500
     * blank rows, so both the drop and the hot-drop values are dropped.
     */
    private void onClearAndChangeUnit(int newUnit, ConfirmDialog dialog,View v) {
        rows.clear();
        selectUnit(newUnit);
        refreshRows(distanceStep);
        dialog.dismiss();
    }


    /**
     * Only the isEdit flag of the drop column is checked, so rows edited only in the hot columns
     * (isHotEdit) count as empty here.
     */
    public boolean hasDataRows() {
        for (CumstomTableListEntry row : rows) {
            if (row.isEdit) return true;
        }
        return false;
    }

    /**
     * Copies name, unit, step and a fresh createTime into tableRecord and marks it isHot "1"
     * before inserting it. It then stamps every entry of rows with the table id, inserts them and
     * closes the screen.
     */
    public final void saveTable() {
        tableRecord.createTime = DateUtils.getCurrentTime();
        tableRecord.name = viewDataBinding.editInput.getText().toString();
        tableRecord.unit = unitType;
        tableRecord.step = distanceStep;
        tableRecord.isHot = "1";
        Long newId = AppDatabase.getInstance(this).insertTable(tableRecord);
        // A new table uses the id returned by insertTable; an existing table keeps the id it was
        // opened with.
        List<CumstomTableListEntry> newRows = tableId == -1 ? withTableId(newId) : withTableId(tableId);
        AppDatabase.getInstance(this).insertTableList(newRows);
        finish();
    }

    /**
     * Returns true if any stored table has exactly this name, using case-sensitive equals. Once
     * tableRecord has an id, a match on that same id is ignored, so re-saving an edited table
     * under its own name is not flagged. A null or empty table list means no duplicate.
     */
    public final boolean isNameDuplicate(String name) {
        List<CumstomTableEntry> allTables = AppDatabase.getInstance(this).getAllTables();
        if (allTables == null || allTables.size() == 0) return false;
        for (CumstomTableEntry table : allTables) {
            if (tableRecord.id != null) {
                if (table.name.equals(name) && !tableRecord.id.equals(table.id)) return true;
            } else {
                if (table.name.equals(name)) return true;
            }
        }
        return false;
    }

    /**
     * Sets tableId on the entries of rows in place and returns a new list holding those same
     * entries, so rows itself is stamped too.
     */
    public final List<CumstomTableListEntry> withTableId(Long newTableId) {
        List<CumstomTableListEntry> updatedRows = new ArrayList<>();
        for (CumstomTableListEntry row : rows) {
            row.tableId = newTableId;
            updatedRows.add(row);
        }
        return updatedRows;
    }

    /**
     * Fills rows only when it is empty, then hands the adapter either rows or a rebuilt subset.
     * For example, step 5 picks indexes 4, 9 … 1499, which are distances 5 to 1500 in 300 rows;
     * step 10 picks indexes 9 … 1499 in 150 rows. Other steps leave the adapter unchanged.
     */
    public final void refreshRows(int step) {
        if (rows.size() == 0) {
            for (int i = 1; i <= 1500; i++) {
                CumstomTableListEntry newRow = new CumstomTableListEntry();
                newRow.distance = i;
                rows.add(newRow);
            }
        }

        if (step == 1) {
            adapter.updateItems(rows);
        } else if (step == 5) {
            fiveStepRows.clear();
            for (int i = 1; i <= 300; i++) {
                // Index i*5-1 needs at least 1500 entries in rows; a shorter stored list throws
                // IndexOutOfBoundsException here.
                CumstomTableListEntry row = rows.get(i * 5 - 1);
                fiveStepRows.add(row);
            }
            adapter.updateItems(fiveStepRows);
        } else if (step == 10) {
            tenStepRows.clear();
            for (int i = 1; i <= 150; i++) {
                CumstomTableListEntry row = rows.get(i * 10 - 1);
                tenStepRows.add(row);
            }
            adapter.updateItems(tenStepRows);
        }
    }


    /**
     * The icon reflects whether any BLE device is connected when this runs; bleConnectStatus keeps
     * it updated afterwards.
     */
    public final void setupUploadButton() {
        if (Ble.getInstance().getConnectedDevices().size() == 0) {

            viewDataBinding.sendingButton.setImageResource(R.mipmap.sended);

        } else {

            viewDataBinding.sendingButton.setImageResource(R.mipmap.sending);
        }


        viewDataBinding.sendingButton.setOnClickListener(new OnClickListener300() {
            @Override
            public void onClick2(View v) {
                // The connection is checked again at click time, so a device lost after setup
                // gives the connect-first toast.
                if (Ble.getInstance().getConnectedDevices().size() == 0) {
                    ToastUtil.show(CustomTableHotListActivity.this, getString(R.string.qingxianlianjielanyashebei));
                } else if (DeviceModelUtil.isTnc225r(PreferenceCache.loadBleDevice().getBleName())) {

                    // Only a connected device whose saved name passes DeviceModelUtil.isTnc225r
                    // gets the upload confirmation, and confirming runs sendTableToDevice. Any
                    // other connected device gets the unsupported-table toast.
                    ConfirmDialog confirmDialog = new ConfirmDialog(CustomTableHotListActivity.this);

                    confirmDialog.getBinding().cancelText.setOnClickListener(view1 -> dismissDialog(confirmDialog,view1));
                    confirmDialog.getBinding().confirmText.setOnClickListener(view12 -> confirmUpload(confirmDialog,view12));
                    confirmDialog.getBinding().confirmText.setText(R.string.queding);
                    confirmDialog.getBinding().titlesText.setText(R.string.upload_custom_table);
                    confirmDialog.getBinding().tipsText.setText(R.string.upload_table);
                    confirmDialog.showSoftKey(true);

                } else {
                    ToastUtil.show(CustomTableHotListActivity.this, getString(R.string.unsupport_table));

                }
            }

            public   static void dismissDialog(ConfirmDialog dialog,View v) {
                dialog.dismiss();

            }

            private void confirmUpload(ConfirmDialog dialog, View view) {
                sendTableToDevice();
                dialog.dismiss();
            }
        });



    }


    /**
     * Builds uploadList from copies of the rows, so the zero filling and MOA conversion below do
     * not change the values shown on screen. It then writes the header packet; the value transfer
     * continues in onWriteSuccess and bleData.
     */
    public final void sendTableToDevice() {
        // 1. 准备上传列表
        uploadList = new ArrayList<>();
        for (CumstomTableListEntry pr : rows) {
            CumstomTableListEntry clEntry = new CumstomTableListEntry();
            clEntry.dropMRAD = pr.dropMRAD;
            clEntry.distance = pr.distance;
            clEntry.dropCm = pr.dropCm;
            clEntry.hotDropMRAD = pr.hotDropMRAD;
            clEntry.hotDropCm = pr.hotDropCm;

            // 跳过空值条目
            if ((clEntry.dropMRAD == null || clEntry.dropMRAD.isEmpty())
                    && (clEntry.hotDropMRAD == null || clEntry.hotDropMRAD.isEmpty())) {
                // A row with neither value is left out of the upload entirely.
                continue;
            }

            // 处理空值填充为"0"
            if (clEntry.dropMRAD == null || clEntry.dropMRAD.isEmpty()) {
                // A row with only one of the two values gets "0" for the other. For example, a
                // dropMRAD of "1.2" with an empty hot value uploads as 1.2 and 0.
                clEntry.dropMRAD = "0";
            }
            if (clEntry.hotDropMRAD == null || clEntry.hotDropMRAD.isEmpty()) {
                clEntry.hotDropMRAD = "0";
            }

            // 英制单位转换：MOA转MRAD
            if (unitType == 1) {
                // Commas become dots so that comma-decimal text still parses. Each MOA value is
                // divided by 3.438 into MRAD, for example "6.876" becomes about 2.0.
                clEntry.dropMRAD = String.valueOf(Float.parseFloat(clEntry.dropMRAD.replace(",", ".")) / 3.438f);
                clEntry.hotDropMRAD = String.valueOf(Float.parseFloat(clEntry.hotDropMRAD.replace(",", ".")) / 3.438f);
            }
            uploadList.add(clEntry);
        }

        // 2. 发送命令
        if (uploadList == null) return;

        // 2.1 空数据校验
        if (uploadList.size() == 0) {
            // With no usable rows the user gets a toast and the loading dialog is never shown.
            ToastUtil.show(this, getString(R.string.qingshuruyouxiaocanshu));
            return;
        }
        // 2.2 开始发送前显示Loading
        showLoading();

        // 2.3 构建数据包
        byte[] countBytes = ByteUtil.intToBytes(uploadList.size());
        // The count takes elements 1 and then 0 of ByteUtil.intToBytes for bytes 3 and 4, and the
        // fixed value 10 is placed the same way in bytes 5 and 6.
        byte[] totalValueBytes = ByteUtil.intToBytes(10); // 固定值10

        // 数据包：AE A7 02 [条目数] [10] BC BE AE
        byte[] checksumPacket = new byte[10];
        checksumPacket[0] = (byte) 0xAE;
        checksumPacket[1] = (byte) 0xA7;
        checksumPacket[2] = (byte) 0x02;
        checksumPacket[3] = countBytes[1];
        checksumPacket[4] = countBytes[0];
        checksumPacket[5] = totalValueBytes[1];
        checksumPacket[6] = totalValueBytes[0];
        checksumPacket[7] = (byte) 0xBC;
        checksumPacket[8] = (byte) 0xBE;
        checksumPacket[9] = (byte) 0xAE;

        // 发送命令
        Ble.getInstance().write(
                checksumPacket,
                new BleWriteCallback<BleDevice>() {
                    // The write callback is not assumed to run on the main thread, so hiding the
                    // dialog and showing the toast are posted to the main looper.
                    @Override
                    public void onWriteFailed(BleDevice bleDevice, int exception) {
                        super.onWriteFailed(bleDevice, exception);
                        // 写入失败
                        Log.i("onWriteFailed","写入失败");
                        new Handler(Looper.getMainLooper()).post(() -> {
                            hideLoading();
                            ToastUtil.show(CustomTableHotListActivity.this, getString(R.string.dandaobiao_chuanshushibai));
                        });

                    }

                    @Override
                    public void onWriteSuccess(BleDevice device, BluetoothGattCharacteristic characteristic) {

                        byte[] data = characteristic.getValue();
                        Log.i("onWriteSuccess","写入成功"+ByteUtil.toHexString(data));


                        // The value transfer starts only after the header write succeeds.
                        // CustomTableSender gets the same uploadList that bleData later passes
                        // back for the following chunks.
                        CustomTableSender.startSendDual(uploadList);
                    }
                }
        );
    }


    /**
     * Keeps the upload icon in step with the connection. A disconnect also hides the loading
     * dialog, which otherwise stays up for an upload that was started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bleConnectStatus(BleConnectEvent event) {
        if (event.connected) {
            viewDataBinding.sendingButton.setImageResource(R.mipmap.sending);
        } else {
            viewDataBinding.sendingButton.setImageResource(R.mipmap.sended);
            this.hideLoading();
        }
    }

    /**
     * Handles BleDataEvent during an upload. A success event sends the table name from the name
     * field and finishes the upload. Any other event asks CustomTableSender for the chunk after
     * sendIndex, using the same uploadList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bleData(BleDataEvent event) {
        if (event.success) {
            BallisticTableSender.sendNameCommand(viewDataBinding.editInput.getText().toString());
            // The success toast and loading dismissal wait one second after the name command.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                onUploadSuccess();
            }, 1000);

        } else {
            CustomTableSender.sendDualValueChunk(uploadList, CustomTableSender.sendIndex + 1);
        }
    }

    private void onUploadSuccess() {
        this.hideLoading();
        ToastUtil.show(this, this.getString(R.string.dandaobiao_chuanshuchenggong));
    }
    /**
     * Commits cell edits when the keyboard hides and toggles adapter.autoClear, then sets up the
     * upload button.
     */
    public final void setupKeyboardListener() {
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                Log.i("SoftKeyBoardListener", adapter.focusMode+"    keyBoardHide  " + height + "  " + inputFocused + adapter.focusedPosition + "  " + ((adapter.focusedPosition + 1) * distanceStep));

                // The edit is applied before the static focus references are nulled, because
                // applyEditedText and the commit methods read focusA, focusD and focusCurrent.
                applyEditedText();
                adapter.autoClear = true;
                HotListAdapter.focusA = null;
                HotListAdapter.focusD = null;
                HotListAdapter.focusB = null;
                HotListAdapter.focusE = null;
                HotListAdapter.focusC = null;
                HotListAdapter.focusF = null;
                HotListAdapter.focusCurrent = null;

            }

            @Override
            public void keyBoardShow(int height) {
                Log.i("SoftKeyBoardListener", "keyBoardShow" + height);
                // When the keyboard opened for the name field, autoClear keeps whatever value it
                // had.
                if (inputFocused) return;
                adapter.autoClear = false;
            }
        });
        this.setupUploadButton();
    }
    /**
     * Turns the text of the focused cell into a committed value, with adapter.focusMode selecting
     * the column. Modes 1, 2 and 3 feed commitEditValueC for the drop columns, and modes 21, 31
     * and 41 feed commitEditValueE for the hot columns. Modes 2, 3, 31 and 41 convert a linear
     * entry into an angle and write it into focusA or focusD, which the commit method then reads.
     */
    public void applyEditedText() {//更改数据
        try {
           int focusMode = adapter.focusMode;
            if (focusMode == 1) {
                if (HotListAdapter.focusCurrent != null) {

                    String text = HotListAdapter.focusCurrent.getText().toString();


                    Log.i("et233", HotListAdapter.focusCurrent.getTag() + "" );
                    // Maps the adapter position to the master list. For example, at step 5
                    // position 3 gives index 19, which is distance 20 in the generated layout.
                    CumstomTableListEntry prEntry = rows.get((adapter.focusedPosition + 1) * distanceStep - 1);
                    // Mode 1 only filters out an unchanged value. If the text equals the stored
                    // dropMRAD formatted by DecimalMath.divideWithScale at scale 1 for metric or 2
                    // for imperial, nothing is committed. Placeholder texts skip this check.
                    if ((HotListAdapter.focusCurrent != null) && !text.equals("NA") && !text.isEmpty() && !text.equals("-") && !text.equals("-.") && !text.equals("+") && !text.equals("+.")&& !text.equals("N")&& !text.equals("A") && prEntry.dropMRAD != null && !prEntry.dropMRAD.isEmpty()) {
                        if ((text.equals(DecimalMath.divideWithScale(prEntry.dropMRAD, "1", unitType == 0 ? 1 : 2)))) {
                            return;
                        }

                    }


                    // Changed values and placeholder texts both reach this call. The commit reads
                    // focusA rather than focusCurrent, and it clears the row when that text is
                    // empty, "NA" or "-".
                    commitEditValueC(adapter.focusedPosition);
                }
            }else  if (focusMode == 2) {

                if (HotListAdapter.focusCurrent != null) {
                    String text = HotListAdapter.focusCurrent.getText().toString();
                    CumstomTableListEntry prEntry = rows.get((adapter.focusedPosition + 1) * distanceStep - 1);

                    // Empty text and the partial or placeholder entries "NA", "-", "-.", "+",
                    // "+.", "N" and "A" fall to the else branch, which clears the row; modes 3, 31
                    // and 41 use the same list.
                    if (!text.equals("NA") && !text.isEmpty() && !text.equals("-") && !text.equals("-.") && !text.equals("+") && !text.equals("+.")&& !text.equals("N")&& !text.equals("A")) {

                        if (unitType == 0) {
                            // In metric, this column shows dropCm divided by 2.54 at 2 decimals,
                            // so an unchanged entry returns without a commit.
                            if (prEntry.dropCm != null && !prEntry.dropCm.isEmpty() && (text.equals(DecimalMath.divideWithScale(DecimalMath.divide(prEntry.dropCm, "2.54"), "1", 2)))) {
                                return;
                            }
                            // Treats the entry as a length, multiplies it by 2.54 and converts it
                            // to MRAD. For example, "3.937" becomes 10.0, which at distance 100
                            // gives 0.1, and times 10 gives 1 MRAD. This is the inverse of dropCm
                            // = MRAD × distance / 10 in commitEditValueC.
                            String textCm = DecimalMath.multiply(text, "2.54");
                            String dian=DecimalMath.divide(textCm, String.valueOf(prEntry.distance));
                            HotListAdapter.focusA.setText(DecimalMath.multiply(dian, "10"));
                        } else {

                            if (prEntry.dropCm != null && !prEntry.dropCm.isEmpty() && (text.equals(DecimalMath.divideWithScale(prEntry.dropCm, "1", 2)))) {
                                return;
                            }

                            // Imperial uses value / distance × 100. For example, "4" at distance
                            // 200 gives 2 MOA, the inverse of dropCm = MOA × distance / 100.
                            String dian=DecimalMath.divide(text, String.valueOf(prEntry.distance));
                            HotListAdapter.focusA.setText(DecimalMath.multiply(dian, "100"));
                        }
                    } else {

                        // Clears the row's drop values and isEdit, re-derives the neighbouring
                        // rows via recalculateRangeC and refreshes. It then empties focusA so the
                        // following commitEditValueC also takes its clearing branch.
                        prEntry.dropMRAD = "";
                        prEntry.dropCm = "";
                        prEntry.isEdit = false;
                        rows.set((adapter.focusedPosition + 1) * distanceStep - 1, prEntry);
                        recalculateRangeC((adapter.focusedPosition + 1) * distanceStep - 1);
                        refreshRows(distanceStep);
                        HotListAdapter.focusA.setText("");
                    }
                    commitEditValueC(adapter.focusedPosition);
                }
            }else  if (focusMode == 3) {

                if (HotListAdapter.focusCurrent != null) {
                    String text = HotListAdapter.focusCurrent.getText().toString();
                    CumstomTableListEntry prEntry = rows.get((adapter.focusedPosition + 1) * distanceStep - 1);

                    if (!text.equals("NA") && !text.isEmpty() && !text.equals("-") && !text.equals("-.") && !text.equals("+") && !text.equals("+.")&& !text.equals("N")&& !text.equals("A")) {

                        // Mode 3 compares with dropCm at 1 decimal in both units before
                        // converting.
                        if (prEntry.dropCm != null && !prEntry.dropCm.isEmpty() && (text.equals(DecimalMath.divideWithScale(prEntry.dropCm, "1", 1)))) {
                            return;
                        }
                        if (unitType == 0) {

                            // A metric entry is used directly: "20" at distance 100 gives 0.2, and
                            // times 10 gives 2 MRAD.
                            String dian=DecimalMath.divide(text, String.valueOf(prEntry.distance));
                            HotListAdapter.focusA.setText(DecimalMath.multiply(dian, "10"));
                        } else {

                            // An imperial entry is divided by 2.54 first. For example, "10.16"
                            // gives 4, which at distance 200 gives 0.02, and times 100 gives 2
                            // MOA.
                            String textCm = DecimalMath.divide(text, "2.54");
                            String dian=DecimalMath.divide(textCm, String.valueOf(prEntry.distance));
                            HotListAdapter.focusA.setText(DecimalMath.multiply(dian, "100"));
                        }
                    } else {
                        prEntry.dropMRAD = "";
                        prEntry.dropCm = "";
                        prEntry.isEdit = false;
                        rows.set((adapter.focusedPosition + 1) * distanceStep - 1, prEntry);
                        recalculateRangeC((adapter.focusedPosition + 1) * distanceStep - 1);
                        refreshRows(distanceStep);
                        HotListAdapter.focusA.setText("");
                    }
                    commitEditValueC(adapter.focusedPosition);
                }
            }else if (focusMode == 21) {
                // Modes 21, 31 and 41 mirror modes 1, 2 and 3 on hotDropMRAD and hotDropCm. They
                // write into focusD, clear through recalculateRangeE and isHotEdit, and call
                // notifyDataSetChanged before returning on an unchanged value in modes 31 and 41.
                if (HotListAdapter.focusCurrent != null) {

                    String text = HotListAdapter.focusCurrent.getText().toString();


                    Log.i("et244",HotListAdapter.focusCurrent.getTag() +"  "+text);
                    CumstomTableListEntry prEntry = rows.get((adapter.focusedPosition + 1) * distanceStep - 1);
                    if ((HotListAdapter.focusCurrent != null )&& !text.equals("NA") && !text.isEmpty() && !text.equals("-") && !text.equals("-.") && !text.equals("+") && !text.equals("+.")&& !text.equals("N")&& !text.equals("A") && prEntry.hotDropMRAD != null && !prEntry.hotDropMRAD.isEmpty()) {
                        if ((text.equals(DecimalMath.divideWithScale(prEntry.hotDropMRAD, "1", unitType == 0 ? 1 : 2)))) {
                            return;
                        }

                    }


                    commitEditValueE(adapter.focusedPosition);
                }
            }else  if (focusMode == 31) {

                if (HotListAdapter.focusCurrent != null) {
                    String text = HotListAdapter.focusCurrent.getText().toString();
                    CumstomTableListEntry prEntry = rows.get((adapter.focusedPosition + 1) * distanceStep - 1);

                    if (!text.equals("NA") && !text.isEmpty() && !text.equals("-") && !text.equals("-.") && !text.equals("+") && !text.equals("+.")&& !text.equals("N")&& !text.equals("A")) {

                        if (unitType == 0) {
                            if (prEntry.hotDropCm != null && !prEntry.hotDropCm.isEmpty() && (text.equals(DecimalMath.divideWithScale(DecimalMath.divide(prEntry.hotDropCm, "2.54"), "1", 2)))) {
                                adapter.notifyDataSetChanged();
                                return;
                            }
                            String textCm = DecimalMath.multiply(text, "2.54");
                            String dian=DecimalMath.divide(textCm, String.valueOf(prEntry.distance));
                            HotListAdapter.focusD.setText(DecimalMath.multiply(dian, "10"));
                        } else {

                            if (prEntry.hotDropCm != null && !prEntry.hotDropCm.isEmpty() && (text.equals(DecimalMath.divideWithScale(prEntry.hotDropCm, "1", 2)))) {

                                adapter.notifyDataSetChanged();
                                return;
                            }

                            String dian=DecimalMath.divide(text, String.valueOf(prEntry.distance));
                            HotListAdapter.focusD.setText(DecimalMath.multiply(dian, "100"));
                        }
                    } else {
                        prEntry.hotDropMRAD = "";
                        prEntry.hotDropCm = "";
                        prEntry.isHotEdit = false;
                        rows.set((adapter.focusedPosition + 1) * distanceStep - 1, prEntry);
                        recalculateRangeE((adapter.focusedPosition + 1) * distanceStep - 1);
                        refreshRows(distanceStep);
                        HotListAdapter.focusD.setText("");
                    }
                    commitEditValueE(adapter.focusedPosition);
                }
            }else  if (focusMode == 41) {

                if (HotListAdapter.focusCurrent != null) {
                    String text = HotListAdapter.focusCurrent.getText().toString();
                    CumstomTableListEntry prEntry = rows.get((adapter.focusedPosition + 1) * distanceStep - 1);

                    if (!text.equals("NA") && !text.isEmpty() && !text.equals("-") && !text.equals("-.") && !text.equals("+") && !text.equals("+.")&& !text.equals("N")&& !text.equals("A")) {

                        if (prEntry.hotDropCm != null && !prEntry.hotDropCm.isEmpty() && (text.equals(DecimalMath.divideWithScale(prEntry.hotDropCm, "1", 1)))) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        if (unitType == 0) {

                            String dian=DecimalMath.divide(text, String.valueOf(prEntry.distance));
                            HotListAdapter.focusD.setText(DecimalMath.multiply(dian, "10"));
                        } else {

                            String textCm = DecimalMath.divide(text, "2.54");
                            String dian=DecimalMath.divide(textCm, String.valueOf(prEntry.distance));
                            HotListAdapter.focusD.setText(DecimalMath.multiply(dian, "100"));
                        }
                    } else {
                        prEntry.hotDropMRAD = "";
                        prEntry.hotDropCm = "";
                        prEntry.isHotEdit = false;
                        rows.set((adapter.focusedPosition + 1) * distanceStep - 1, prEntry);
                        recalculateRangeE((adapter.focusedPosition + 1) * distanceStep - 1);
                        refreshRows(distanceStep);
                        HotListAdapter.focusD.setText("");
                    }
                    commitEditValueE(adapter.focusedPosition);
                }
            }
        }catch(Exception e){
            // Any exception here, such as an unparsable number, a null focus view or an index out
            // of range, is printed and processing stops. Changes already made to rows stay in
            // place.
            e.printStackTrace();
        }
    }
    /**
     * Re-derives drop values after the row at activeIndex has been cleared, using the nearest rows
     * before and after it whose isEdit is set.
     */
    public final void recalculateRangeC(int activeIndex) {

        int previousActiveIndex = -1;
        for (int i = activeIndex - 1; i >= 0; i--) {
            if (rows.get(i).isEdit) {
                previousActiveIndex = i;
                break;
            }
        }

        int nextActiveIndex = -1;
        for (int i = activeIndex + 1; i < rows.size(); i++) {
            if (rows.get(i).isEdit) {
                nextActiveIndex = i;
                break;
            }
        }


        // With only a later edited row, every row before it, including the cleared one, is
        // blanked.
        if (previousActiveIndex == -1 && nextActiveIndex != -1) {
            for (int i = 0; i < nextActiveIndex; i++) {
                CumstomTableListEntry entry = rows.get(i);
                entry.dropMRAD = "";
                entry.dropCm = "";
                rows.set(i, entry);
            }
            return;
        }



        // With only an earlier edited row, every row after it is blanked to the end of the list.
        if (previousActiveIndex != -1 && nextActiveIndex == -1) {

            for (int i = previousActiveIndex + 1; i < rows.size(); i++) {
                CumstomTableListEntry entry = rows.get(i);
                entry.dropMRAD = "";
                entry.dropCm = "";
                rows.set(i, entry);
            }
            return;
        }


        // When no edited row exists on either side, diff becomes 0/0, a float NaN, but the loop
        // below runs from 0 to below -1 and so never uses it.
        float previousValue = previousActiveIndex != -1 ? Float.parseFloat(rows.get(previousActiveIndex).dropMRAD.replace(",", ".")) : 0f;
        float nextValue = nextActiveIndex != -1 ? Float.parseFloat(rows.get(nextActiveIndex).dropMRAD.replace(",", ".")) : 0f;
        // For example, previous index 9 holding 1.0 and next index 19 holding 3.0 give a diff of
        // 0.2, so index 14 becomes 2.0.
        float diff = (nextValue - previousValue) / (nextActiveIndex - previousActiveIndex);


        for (int i = previousActiveIndex + 1; i < nextActiveIndex; i++) {
            CumstomTableListEntry entry = rows.get(i);
            float newValue = previousValue + diff * (i - previousActiveIndex);
            entry.dropMRAD = String.valueOf(newValue);
            if (unitType == 0) {
                // Metric dropCm is MRAD × distance / 10. For example, 2.0 at distance 15 gives
                // 3.0; imperial divides by 100 instead.
                entry.dropCm = DecimalMath.divide(DecimalMath.multiply(entry.dropMRAD, String.valueOf(entry.distance)), "10");
            } else {
                entry.dropCm = DecimalMath.divide(DecimalMath.multiply(entry.dropMRAD, String.valueOf(entry.distance)), "100");
            }
            rows.set(i, entry);
        }
    }
    /**
     * Hot-drop version of recalculateRangeC: it uses isHotEdit anchors and rewrites hotDropMRAD
     * and hotDropCm with the same three cases.
     */
    public final void recalculateRangeE(int activeIndex) {

        int previousActiveIndex = -1;
        for (int i = activeIndex - 1; i >= 0; i--) {
            if (rows.get(i).isHotEdit) {
                previousActiveIndex = i;
                break;
            }
        }


        int nextActiveIndex = -1;
        for (int i = activeIndex + 1; i < rows.size(); i++) {
            if (rows.get(i).isHotEdit) {
                nextActiveIndex = i;
                break;
            }
        }


        if (previousActiveIndex == -1 && nextActiveIndex != -1) {
            for (int i = 0; i < nextActiveIndex; i++) {
                CumstomTableListEntry entry = rows.get(i);
                entry.hotDropMRAD = "";
                entry.hotDropCm = "";
                rows.set(i, entry);
            }
            return;
        }



        if (previousActiveIndex != -1 && nextActiveIndex == -1) {

            for (int i = previousActiveIndex + 1; i < rows.size(); i++) {
                CumstomTableListEntry entry = rows.get(i);
                entry.hotDropMRAD = "";
                entry.hotDropCm = "";
                rows.set(i, entry);
            }
            return;
        }

        float previousValue = previousActiveIndex != -1 ? Float.parseFloat(rows.get(previousActiveIndex).hotDropMRAD.replace(",", ".")) : 0f;
        float nextValue = nextActiveIndex != -1 ? Float.parseFloat(rows.get(nextActiveIndex).hotDropMRAD.replace(",", ".")) : 0f;
        float diff = (nextValue - previousValue) / (nextActiveIndex - previousActiveIndex);


        for (int i = previousActiveIndex + 1; i < nextActiveIndex; i++) {
            CumstomTableListEntry entry = rows.get(i);
            float newValue = previousValue + diff * (i - previousActiveIndex);
            entry.hotDropMRAD = String.valueOf(newValue);
            if (unitType == 0) {
                entry.hotDropCm = DecimalMath.divide(DecimalMath.multiply(entry.hotDropMRAD, String.valueOf(entry.distance)), "10");
            } else {
                entry.hotDropCm = DecimalMath.divide(DecimalMath.multiply(entry.hotDropMRAD, String.valueOf(entry.distance)), "100");
            }
            rows.set(i, entry);
        }
    }


    /**
     * Hot-drop version of commitEditValueC, reading focusD and writing hotDropMRAD, hotDropCm and
     * isHotEdit. Both branches end with notifyDataSetChanged, but the unchanged-value return skips
     * it.
     */
    public final void commitEditValueE(int focusedPosition) {//计算

        try{
            if (HotListAdapter.focusD != null) {
                // d + distanceStep - 1 equals (position+1) × distanceStep - 1, which is the same
                // mapping that applyEditedText uses.
                int d = focusedPosition*distanceStep;
                String valueStr=HotListAdapter.focusD.getText().toString();
                CumstomTableListEntry prEntry = rows.get(d+distanceStep-1);
                if(!valueStr.isEmpty()&&!"NA".equals(valueStr)&&!"-".equals(valueStr)){
                    if(prEntry.hotDropMRAD != null&& !prEntry.hotDropMRAD.isEmpty()){
                        // Skips work when the text equals the stored value rounded to 2 decimals
                        // HALF_UP. For example, a stored "1.2345" and a typed "1.23" count as
                        // unchanged.
                        String pe = new BigDecimal(prEntry.hotDropMRAD).setScale(2, RoundingMode.HALF_UP).toString();
                        Log.i("namam",pe);
                        if (valueStr.equals(pe)) {
                            return;
                        }
                    }
                    if(unitType==0){
                        prEntry.hotDropCm = DecimalMath.divide(DecimalMath.multiply(valueStr, String.valueOf(prEntry.distance)), "10");
                        prEntry.hotDropMRAD = valueStr;
                    }else{
                        prEntry.hotDropCm = DecimalMath.divide(DecimalMath.multiply(valueStr, String.valueOf(prEntry.distance)), "100");
                        prEntry.hotDropMRAD = valueStr;
                    }
                    prEntry.isHotEdit = true;
                    rows.set(d+distanceStep-1,prEntry);
                    // The row is stored and flagged before the gap fills, so later edits see it as
                    // an anchor. Both fills also read this row's new value.
                    fillBackwardE(d+distanceStep-1);
                    interpolateForwardE(d+distanceStep-1);
                    refreshRows(distanceStep);
                }else{
                    prEntry.hotDropMRAD="";
                    prEntry.hotDropCm="";
                    prEntry.isHotEdit=false;
                    rows.set(d+distanceStep-1,prEntry);
                    recalculateRangeE(d+distanceStep-1);
                    refreshRows(distanceStep);
                }
                adapter.notifyDataSetChanged();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Commits the text of focusA to the drop columns of the focused row. A real value sets
     * dropMRAD, dropCm and isEdit and interpolates towards the nearest edited rows on both sides.
     * Empty, "NA" or "-" clears the row and re-derives its neighbours.
     */
    public final void commitEditValueC(int focusedPosition) {//计算

        try{
            if (HotListAdapter.focusA != null) {
                int d = focusedPosition*distanceStep;
                String valueStr=HotListAdapter.focusA.getText().toString();
                CumstomTableListEntry prEntry = rows.get(d+distanceStep-1);
                if(!valueStr.isEmpty()&&!"NA".equals(valueStr)&&!"-".equals(valueStr)){
                    if(prEntry.dropMRAD != null&& !prEntry.dropMRAD.isEmpty()){
                        // An unchanged value, compared at 2 decimals HALF_UP, returns before any
                        // recalculation or refresh.
                        String pp = new BigDecimal(prEntry.dropMRAD).setScale(2, RoundingMode.HALF_UP).toString();
                        Log.i("namam",pp);
                        if (valueStr.equals(pp)) {
                            return;
                        }
                    }
                    // For example, a metric "1.5" at distance 200 gives dropCm 30, and an imperial
                    // "2" at distance 200 gives 4.
                    if(unitType==0){
                        prEntry.dropCm = DecimalMath.divide(DecimalMath.multiply(valueStr, String.valueOf(prEntry.distance)), "10");
                        prEntry.dropMRAD = valueStr;
                    }else{
                        prEntry.dropCm = DecimalMath.divide(DecimalMath.multiply(valueStr, String.valueOf(prEntry.distance)), "100");
                        prEntry.dropMRAD = valueStr;
                    }
                    prEntry.isEdit = true;
                    rows.set(d+distanceStep-1,prEntry);
                    // fillBackwardC fills down to the previous edited row, and interpolateForwardC
                    // fills up to the next one, from this row's new dropMRAD.
                    fillBackwardC(d+distanceStep-1);
                    interpolateForwardC(d+distanceStep-1);
                    refreshRows(distanceStep);
                }else{
                    // Clearing resets the row and hands neighbour repair to recalculateRangeC
                    // before the list is rebuilt.
                    prEntry.dropMRAD="";
                    prEntry.dropCm="";
                    prEntry.isEdit=false;
                    rows.set(d+distanceStep-1,prEntry);
                    recalculateRangeC(d+distanceStep-1);
                    refreshRows(distanceStep);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * refreshRows runs with the requested step before distanceStep is updated. Only 1, 5 and 10
     * change the shown list, distanceStep and the button highlight; any other value only fills
     * rows if it is empty.
     */
    public final void selectStep(int step) {
        refreshRows(step);
        if (step == 1) {
            distanceStep = 1;
            viewDataBinding.m1Button.setBackgroundResource(R.drawable.shape_unit_select);
            viewDataBinding.m1Button.setTextColor(Color.parseColor("#ffffff"));

            viewDataBinding.m5Button.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.m5Button.setTextColor(Color.parseColor("#3D3B45"));
            viewDataBinding.m10Button.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.m10Button.setTextColor(Color.parseColor("#3D3B45"));
        } else if (step == 5) {
            distanceStep = 5;
            viewDataBinding.m5Button.setBackgroundResource(R.drawable.shape_unit_select);
            viewDataBinding.m5Button.setTextColor(Color.parseColor("#ffffff"));


            viewDataBinding.m1Button.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.m1Button.setTextColor(Color.parseColor("#3D3B45"));
            viewDataBinding.m10Button.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.m10Button.setTextColor(Color.parseColor("#3D3B45"));
        } else if (step == 10) {
            distanceStep = 10;

            viewDataBinding.m10Button.setBackgroundResource(R.drawable.shape_unit_select);
            viewDataBinding.m10Button.setTextColor(Color.parseColor("#ffffff"));


            viewDataBinding.m1Button.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.m1Button.setTextColor(Color.parseColor("#3D3B45"));
            viewDataBinding.m5Button.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.m5Button.setTextColor(Color.parseColor("#3D3B45"));
        }

        // Hides the keyboard for the name field after every step change.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(viewDataBinding.editInput.getWindowToken(), 0);


    }
    /**
     * Sets unitType, the unit button styles and the column labels for metric (0) or imperial (any
     * other value), then re-applies the current step and passes the unit to the adapter.
     */
    public final void selectUnit(int unit) {
        // Clearing here makes selectStep's refreshRows regenerate 1500 blank rows; initView
        // reloads the stored rows afterwards for a saved table.
        rows.clear();
        // Only a new table gets unit-specific step button texts such as "5M" or "5Y".
        if (tableId == -1) {

            if (unit == 0) {
                unitType = 0;

                viewDataBinding.gongButton.setBackgroundResource(R.drawable.shape_unit_select);
                viewDataBinding.gongButton.setTextColor(Color.parseColor("#ffffff"));
                viewDataBinding.inButton.setBackgroundResource(R.drawable.shape_white_5);
                viewDataBinding.inButton.setTextColor(Color.parseColor("#3D3B45"));
                viewDataBinding.label1.setText(String.format(getString(R.string.distance_m)));
                viewDataBinding.label2.setText(String.format("MRAD"));
                viewDataBinding.m1Button.setText("1M");
                viewDataBinding.m5Button.setText("5M");
                viewDataBinding.m10Button.setText("10M");
            } else {
                unitType = 1;

                viewDataBinding.inButton.setBackgroundResource(R.drawable.shape_unit_select);
                viewDataBinding.inButton.setTextColor(Color.parseColor("#ffffff"));
                viewDataBinding.gongButton.setBackgroundResource(R.drawable.shape_white_5);
                viewDataBinding.gongButton.setTextColor(Color.parseColor("#3D3B45"));
                viewDataBinding.label1.setText(String.format(getString(R.string.distance_y)));
                viewDataBinding.label2.setText(String.format("MOA"));
                viewDataBinding.m1Button.setText("1Y");
                viewDataBinding.m5Button.setText("5Y");
                viewDataBinding.m10Button.setText("10Y");
            }
        } else {
            // A saved table keeps its stored unit: both unit buttons stop responding, and the
            // active one uses the gray style.
            viewDataBinding.gongButton.setClickable(false);
            viewDataBinding.inButton.setClickable(false);
            if (unit == 0) {
                unitType = 0;

                viewDataBinding.gongButton.setBackgroundResource(R.drawable.shape_gray_5);
                viewDataBinding.gongButton.setTextColor(Color.parseColor("#ffffff"));
                viewDataBinding.inButton.setBackgroundResource(R.drawable.shape_white_5);
                viewDataBinding.inButton.setTextColor(Color.parseColor("#3D3B45"));
                viewDataBinding.label1.setText(String.format(getString(R.string.distance_m)));
                viewDataBinding.label2.setText(String.format("MRAD"));
                viewDataBinding.label3.setText(String.format("INCH"));
            } else {
                unitType = 1;

                viewDataBinding.inButton.setBackgroundResource(R.drawable.shape_gray_5);
                viewDataBinding.inButton.setTextColor(Color.parseColor("#ffffff"));
                viewDataBinding.gongButton.setBackgroundResource(R.drawable.shape_white_5);
                viewDataBinding.gongButton.setTextColor(Color.parseColor("#3D3B45"));
                viewDataBinding.label1.setText(String.format(getString(R.string.distance_y)));
                viewDataBinding.label2.setText(String.format("MOA"));
                viewDataBinding.label3.setText(String.format("INCH"));
            }
        }
        // distanceStep still holds the intent or last chosen step, so the view keeps its step
        // across unit changes.
        selectStep(distanceStep);

        adapter.setUnitMode(unitType);
    }
    /**
     * Linearly fills the rows between the nearest earlier isEdit row and focusedPosition from the
     * dropMRAD of both rows. With no earlier edited row nothing changes, so rows before the first
     * edited row stay as they were.
     */
    public final void fillBackwardC(int focusedPosition) {
        int currentIndex = focusedPosition;
        int previousIndex = -1;


        for (int i = currentIndex - 1; i >= 0; i--) {
            if (rows.get(i).isEdit) {
                previousIndex = i;
                break;
            }
        }


        if (currentIndex == previousIndex || previousIndex == -1) {
            return;
        }


        float previousValue = Float.parseFloat(rows.get(previousIndex).dropMRAD.replace(",", "."));
        float currentValue = Float.parseFloat(rows.get(currentIndex).dropMRAD.replace(",", "."));
        // For example, index 4 holding 0.5 and index 9 holding 1.5 give a diff of 0.2. Index 6
        // then gets about 0.9, and in metric a dropCm of 0.9 × 7 / 10, about 0.63.
        float diff = (currentValue - previousValue) / (currentIndex - previousIndex);

        for (int i = previousIndex + 1; i < currentIndex; i++) {
            CumstomTableListEntry entry = rows.get(i);
            float newValue = previousValue + diff * (i - previousIndex);
            entry.dropMRAD = String.valueOf(newValue);
            if (unitType == 0) {
                entry.dropCm =  DecimalMath.divide(DecimalMath.multiply(entry.dropMRAD, String.valueOf(entry.distance)),"10");
            } else {
                entry.dropCm = DecimalMath.divide(DecimalMath.multiply(entry.dropMRAD, String.valueOf(entry.distance)),"100");
            }
            rows.set(i, entry);
        }
    }

    /**
     * Hot-drop version of fillBackwardC, using isHotEdit, hotDropMRAD and hotDropCm.
     */
    public final void fillBackwardE(int focusedPosition) {
        int currentIndex = focusedPosition;
        int previousIndex = -1;


        for (int i = currentIndex - 1; i >= 0; i--) {
            if (rows.get(i).isHotEdit) {
                previousIndex = i;
                break;
            }
        }


        if (currentIndex == previousIndex || previousIndex == -1) {
            return;
        }


        float previousValue = Float.parseFloat(rows.get(previousIndex).hotDropMRAD.replace(",", "."));
        float currentValue = Float.parseFloat(rows.get(currentIndex).hotDropMRAD.replace(",", "."));
        float diff = (currentValue - previousValue) / (currentIndex - previousIndex);


        for (int i = previousIndex + 1; i < currentIndex; i++) {
            CumstomTableListEntry entry = rows.get(i);
            float newValue = previousValue + diff * (i - previousIndex);
            entry.hotDropMRAD = String.valueOf(newValue);
            if (unitType == 0) {
                entry.hotDropCm = DecimalMath.divide(DecimalMath.multiply(entry.hotDropMRAD, String.valueOf(entry.distance)),"10");
            } else {
                entry.hotDropCm = DecimalMath.divide(DecimalMath.multiply(entry.hotDropMRAD, String.valueOf(entry.distance)),"100");
            }
            rows.set(i, entry);
        }
    }

    /**
     * Forward counterpart of fillBackwardC: it fills from focusedPosition up to the next isEdit
     * row. Rows after the last edited row are left untouched.
     */
    public final void interpolateForwardC(int focusedPosition) {
        int currentIndex = focusedPosition;
        int nextIndex = -1;


        for (int i = currentIndex + 1; i < rows.size(); i++) {
            if (rows.get(i).isEdit) {
                nextIndex = i;
                break;
            }
        }


        // Without a later edited row there is nothing to interpolate towards.
        if (nextIndex == -1) {
            return;
        }


        float nextValue = Float.parseFloat(rows.get(nextIndex).dropMRAD.replace(",", "."));
        float currentValue = Float.parseFloat(rows.get(currentIndex).dropMRAD.replace(",", "."));


        if (currentIndex == nextIndex) {
            return;
        }


        // For example, index 9 holding 1.5 and index 14 holding 2.5 give a diff of 0.2, so index
        // 11 becomes about 1.9.
        float diff = (nextValue - currentValue) / (nextIndex - currentIndex);

        for (int i = currentIndex + 1; i < nextIndex; i++) {
            CumstomTableListEntry entry = rows.get(i);
            float newValue = currentValue + diff * (i - currentIndex);
            entry.dropMRAD = String.valueOf(newValue);
            if (unitType == 0) {
                entry.dropCm =  DecimalMath.divide(DecimalMath.multiply(entry.dropMRAD, String.valueOf(entry.distance)),"10");
            } else {
                entry.dropCm = DecimalMath.divide(DecimalMath.multiply(entry.dropMRAD, String.valueOf(entry.distance)),"100");
            }
            rows.set(i, entry);
        }
    }


    /**
     * Hot-drop version of interpolateForwardC, using isHotEdit, hotDropMRAD and hotDropCm.
     */
    public final void interpolateForwardE(int focusedPosition) {
        int currentIndex = focusedPosition;
        int nextIndex = -1;


        for (int i = currentIndex + 1; i < rows.size(); i++) {
            if (rows.get(i).isHotEdit) {
                nextIndex = i;
                break;
            }
        }


        if (nextIndex == -1) {
            return;
        }


        float nextValue = Float.parseFloat(rows.get(nextIndex).hotDropMRAD.replace(",", "."));
        float currentValue = Float.parseFloat(rows.get(currentIndex).hotDropMRAD.replace(",", "."));


        if (currentIndex == nextIndex) {
            return;
        }


        float diff = (nextValue - currentValue) / (nextIndex - currentIndex);

        for (int i = currentIndex + 1; i < nextIndex; i++) {
            CumstomTableListEntry entry = rows.get(i);
            float newValue = currentValue + diff * (i - currentIndex);
            entry.hotDropMRAD = String.valueOf(newValue);
            if (unitType == 0) {
                entry.hotDropCm =  DecimalMath.divide(DecimalMath.multiply(entry.hotDropMRAD, String.valueOf(entry.distance)),"10");
            } else {
                entry.hotDropCm = DecimalMath.divide(DecimalMath.multiply(entry.hotDropMRAD, String.valueOf(entry.distance)),"100");
            }
            rows.set(i, entry);
        }
    }
}
