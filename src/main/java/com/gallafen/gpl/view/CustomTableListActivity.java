/*
 * Edits a custom drop table of 1500 distance rows, stores it through AppDatabase and sends it over
 * BLE. initView loads or creates the table, then applyUnit, selectStep and refreshTable fill rows
 * and give the adapter every row or every fifth or tenth one. When the keyboard hides, the value
 * typed into one of three cell fields becomes text in focusA, and commitInput parses it, marks the
 * row edited and fills the rows between it and its edited neighbours linearly. Uploading writes a
 * header packet, then CustomTableSender sends uploadRows, and BleDataEvent callbacks drive the
 * next chunk or the final name command.
 */
package com.gallafen.gpl.view;

import android.bluetooth.BluetoothGattCharacteristic;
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

import app.databinding.AbstractMessageBinding;
import app.filters.AlphanumericInputFilter;
import app.settings.PreferenceCache;
import app.table.CustomListAdapter;

import ble.command.BallisticTableSender;
import ble.command.CustomTableSender;
import ble.command.DecimalMath;
import ble.command.DeviceModelUtil;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.dialog.DialogUtils;
import com.gallafen.base.libbase.listener.OnClickListener300;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.base.libbase.utils.DateUtils;
import com.gallafen.base.libbase.utils.ToastUtil;
import com.gallafen.gpl.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import util.ByteUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.dialogs.ConfirmDialog;

import keyboard.SoftKeyBoardListener;

import database.AppDatabase;

import entity.CumstomTableEntry;
import entity.CumstomTableListEntry;

import event.BleConnectEvent;
import event.BleDataEvent;

import cn.com.heaton.blelibrary.ble.Ble;

import cn.com.heaton.blelibrary.ble.callback.BleWriteCallback;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Runs with a null presenter; the layout binding supplies the title, name box, unit and step
 * buttons, list and upload button used below.
 */
public class CustomTableListActivity extends BaseDataBindActivity<IPresenter, AbstractMessageBinding> {

    /**
     * Holds every distance row once refreshTable has filled it, with index equal to distance minus
     * one, so index 19 holds distance 20; the step lists, save and upload all read this list.
     */
    public List<CumstomTableListEntry> rows = new ArrayList<>();//全部距离
    public CustomListAdapter adapter;
    public CumstomTableEntry tableEntry = null;
    /**
     * 0 selects the MRAD layout with divisor 10 and 1 the MOA layout with divisor 100; only
     * applyUnit sets it.
     */
    public int unit;
    /**
     * These views are rebuilt by refreshTable and hold the same entry objects as rows, not copies,
     * so an edit made through them changes rows too.
     */
    public List<CumstomTableListEntry> step5Rows = new ArrayList<>();
    public List<CumstomTableListEntry> step10Rows = new ArrayList<>();
    /**
     * Holds 1, 5 or 10; list position p maps to rows index (p + 1) * step - 1, so position 3 at
     * step 5 is index 19.
     */
    public int step = 1;
    /**
     * -1 means a new table; any other value is the stored table id from the intent, which also
     * locks the unit buttons.
     */
    public long recordId = -1;
    /**
     * Created in initView, so showLoading and hideLoading must not run before it.
     */
    public per.goweii.anylayer.Layer loadingDialog;

    @Override
    public IPresenter createPresenter() {
        // No presenter is used; all the logic lives in this activity.
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_custom_table_list;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so the two @Subscribe methods receive BLE
        // events only while the screen exists.
        EventBus.getDefault().register(this);
        viewDataBinding.titleView.setText(getString(R.string.zidingyidandaobiao));
        viewDataBinding.backButton.setOnClickListener(this::onBackClick);
        loadingDialog = DialogUtils.showLoadingDialog(mContext);
        // The id and step extras choose edit or create mode and the initial row spacing.
        recordId = getIntent().getLongExtra("id", -1);
        step = getIntent().getIntExtra("step", 1);
        viewDataBinding.gongButton.setOnClickListener(this::onMetricUnitClick);
        viewDataBinding.inButton.setOnClickListener(this::onImperialUnitClick);
        // A new table gets a blank entry; a stored one is read from the database and its name is
        // shown.
        if (recordId == -1) {
            rows = new ArrayList<>(15000);
            tableEntry = new CumstomTableEntry();
        } else {
            tableEntry = AppDatabase.getInstance(this).getTable(recordId);
            viewDataBinding.editInput.setText(tableEntry.name);
        }
        // The adapter starts with the current rows list and unit; later changes reach it through
        // updateItems and setUnitMode.
        adapter = new CustomListAdapter(this, rows, unit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewDataBinding.recyclerView.setLayoutManager(layoutManager);
        viewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setValueListener(new CustomListAdapter.CustomValueListener() {
            @Override
            public void onValueChanged(EditText editText, CumstomTableListEntry entry1, int index) {
                // Waits 50 ms before redrawing the whole list and closing the keyboard; a failure
                // to hide the keyboard is only logged.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    adapter.notifyDataSetChanged();
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 50);
            }
        });
        viewDataBinding.confirmButton.setOnClickListener(this::onConfirmButtonClick);
        viewDataBinding.m1Button.setOnClickListener(this::onStep1Click);
        viewDataBinding.m5Button.setOnClickListener(this::onStep5Click);
        viewDataBinding.m10Button.setOnClickListener(this::onStep10Click);
        // applyUnit clears rows and, through selectStep, refills them with 1500 blank distances
        // before the branch below replaces them.
        applyUnit(tableEntry.unit);
        // A new table swaps in a fresh empty list, which the following selectStep fills again; a
        // stored table loads its saved rows into the same list.
        if (recordId == -1) {
            rows = new ArrayList<>();
        } else {
            rows.clear();
            rows.addAll(AppDatabase.getInstance(this).getTableList(recordId));
        }
        // selectStep calls refreshTable itself, so the next line repeats the same rebuild.
        selectStep(step);
        refreshTable(step);
        viewDataBinding.editInput.setOnFocusChangeListener(this::onInputFocusChanged);
        // This also wires the upload button, because setupSoftKeyboardListener ends by calling
        // setupUploadButton.
        setupSoftKeyboardListener();
        // Limits the table name to what AlphanumericInputFilter lets through.
        viewDataBinding.editInput.setFilters(new InputFilter[]{
                new AlphanumericInputFilter()
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onMetricUnitClick(View v) {
        try {
            // If no cell has had focus, focusA is null and the exception is caught, so the unit
            // change below still runs.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // 强制隐藏键盘
            imm.hideSoftInputFromWindow(adapter.focusA.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The unit change runs 100 ms after the keyboard hide call.
        new Handler(Looper.getMainLooper()).postDelayed(() -> applyMetricUnit(), 100);
    }

    private void applyMetricUnit() {
        // Does nothing when unit 0 is already active; requestUnitChange asks first if any row is
        // edited.
        if (unit != 0) {
            requestUnitChange(0);
        }
    }

    private void onImperialUnitClick(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // 强制隐藏键盘
            imm.hideSoftInputFromWindow(adapter.focusA.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> applyImperialUnit(), 100);
    }

    private void applyImperialUnit() {
        // Does nothing when unit 1 is already active.
        if (unit != 1) {
            requestUnitChange(1);
        }
    }

    private void onConfirmButtonClick(View v) {
        // Empty names and whitespace-only names are ignored without a message.
        if (TextUtils.isEmpty(viewDataBinding.editInput.getText())) {
            return;
        }
        String inputName = viewDataBinding.editInput.getText().toString();
        if (inputName.trim().isEmpty()) {
            return;
        }
        // If another table already uses the name, a confirm dialog appears whose confirm button
        // saves anyway; the dialog is not dismissed, because saveAndFinish closes the activity.
        if (isDuplicateName(inputName)) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.getBinding().cancelText.setOnClickListener(view -> confirmDialog.dismiss());
            confirmDialog.getBinding().confirmText.setText(R.string.queding);
            confirmDialog.getBinding().confirmText.setOnClickListener(view -> saveAndFinish());
            confirmDialog.getBinding().tipsText.setText(R.string.ballistic_table_use_it);
            confirmDialog.getBinding().titlesText.setText(R.string.tishi);
            confirmDialog.showSoftKey(true);
        } else {
            saveAndFinish();
        }
    }

    private void onStep1Click(View v) {
        selectStep(1);
    }

    private void onStep5Click(View v) {
        selectStep(5);
    }

    private void onStep10Click(View v) {
        selectStep(10);
    }

    private void onUploadSuccess() {
        hideLoading();
        ToastUtil.show(this, getString(R.string.dandaobiao_chuanshuchenggong));
    }

    /**
     * Rebuilds the adapter list first, then records the step and highlights its button; any value
     * other than 1, 5 or 10 leaves the step and the colours unchanged.
     */
    public final void selectStep(int stepPara) {
        refreshTable(stepPara);
        // 画出颜色
        if (stepPara == 1) {
            step = 1;
            viewDataBinding.m1Button.setBackgroundResource(R.drawable.shape_unit_select);
            viewDataBinding.m1Button.setTextColor(Color.parseColor("#ffffff"));
            viewDataBinding.m5Button.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.m5Button.setTextColor(Color.parseColor("#3D3B45"));
            viewDataBinding.m10Button.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.m10Button.setTextColor(Color.parseColor("#3D3B45"));
        } else if (stepPara == 5) {
            step = 5;
            viewDataBinding.m5Button.setBackgroundResource(R.drawable.shape_unit_select);
            viewDataBinding.m5Button.setTextColor(Color.parseColor("#ffffff"));
            viewDataBinding.m1Button.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.m1Button.setTextColor(Color.parseColor("#3D3B45"));
            viewDataBinding.m10Button.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.m10Button.setTextColor(Color.parseColor("#3D3B45"));
        } else if (stepPara == 10) {
            step = 10;
            viewDataBinding.m10Button.setBackgroundResource(R.drawable.shape_unit_select);
            viewDataBinding.m10Button.setTextColor(Color.parseColor("#ffffff"));
            viewDataBinding.m1Button.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.m1Button.setTextColor(Color.parseColor("#3D3B45"));
            viewDataBinding.m5Button.setBackgroundResource(R.drawable.shape_white_5);
            viewDataBinding.m5Button.setTextColor(Color.parseColor("#3D3B45"));
        }

        // The name box loses the keyboard on every step change.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 强制隐藏键盘
        imm.hideSoftInputFromWindow(viewDataBinding.editInput.getWindowToken(), 0);
    }

    // 根据单位重新切换记录距离
    public final void applyUnit(int unitSetting) {
        // Every row is cleared, so edits are lost; the selectStep call at the end refills 1500
        // blank rows. A unitSetting of 0 gives unit 0, and any other value gives unit 1.
        rows.clear();
        // A new table highlights the chosen unit and puts the unit letter on the step buttons.
        if (recordId == -1) {
            if (unitSetting == 0) {
                unit = 0;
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
                unit = 1;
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
            // 已创建的弹道表，只按照保存的单位显示，且不允许使用变量更改切换
            viewDataBinding.gongButton.setClickable(false);
            // A stored table disables both unit buttons and marks the saved unit with the gray
            // shape instead; the step button texts are left as they are.
            viewDataBinding.inButton.setClickable(false);
            if (unitSetting == 0) {
                unit = 0;
                // 画出颜色
                viewDataBinding.gongButton.setBackgroundResource(R.drawable.shape_gray_5);
                viewDataBinding.gongButton.setTextColor(Color.parseColor("#ffffff"));
                viewDataBinding.inButton.setBackgroundResource(R.drawable.shape_white_5);
                viewDataBinding.inButton.setTextColor(Color.parseColor("#3D3B45"));
                viewDataBinding.label1.setText(String.format(getString(R.string.distance_m)));
                viewDataBinding.label2.setText(String.format("MRAD"));
            } else {
                unit = 1;
                viewDataBinding.inButton.setBackgroundResource(R.drawable.shape_gray_5);
                viewDataBinding.inButton.setTextColor(Color.parseColor("#ffffff"));
                viewDataBinding.gongButton.setBackgroundResource(R.drawable.shape_white_5);
                viewDataBinding.gongButton.setTextColor(Color.parseColor("#3D3B45"));
                viewDataBinding.label1.setText(String.format(getString(R.string.distance_y)));
                viewDataBinding.label2.setText(String.format("MOA"));
            }
        }
        // Refills the cleared rows and redraws at the current step before the adapter learns the
        // new unit.
        selectStep(step);
        adapter.setUnitMode(unit);
    }

    // 保存数据退出
    public final void saveAndFinish() {
        // Copies the creation time, name, unit and step into tableEntry before inserting it.
        tableEntry.createTime = DateUtils.getCurrentTime();
        tableEntry.name = viewDataBinding.editInput.getText().toString();
        tableEntry.unit = unit;
        tableEntry.step = step;
        // A new table links its rows to the id returned here; a stored table keeps recordId.
        Long newId = AppDatabase.getInstance(this).insertTable(tableEntry);
        List<CumstomTableListEntry> toInsert;
        if (recordId == -1) {
            toInsert = rowsWithRecordId(newId);
        } else {
            toInsert = rowsWithRecordId(recordId);
        }
        // All 1500 rows are written, edited or not, each tagged with the table id by
        // rowsWithRecordId.
        AppDatabase.getInstance(this).insertTableList(toInsert);
        finish();
    }

    // 检测列表是否有数据
    public boolean hasFilledRows() {
        // Returns true as soon as one row is marked edited; rows filled only by interpolation do
        // not count.
        for (CumstomTableListEntry e : rows) {
            if (e.isEdit) {
                return true;
            }
        }
        return false;
    }

    /**
     * Switches the unit and asks for confirmation when edited rows would be lost; cancelling
     * leaves everything as it is.
     */
    public void requestUnitChange(int newUnit) {
        if (hasFilledRows()) {
            // 弹出确认框
            ConfirmDialog dlg = new ConfirmDialog(this);
            dlg.getBinding().cancelText.setOnClickListener(view -> dlg.dismiss());
            dlg.getBinding().confirmText.setOnClickListener(view -> {
                // applyUnit clears rows as well and its selectStep refills them, so refreshTable
                // then only redraws.
                rows.clear();
                applyUnit(newUnit);
                refreshTable(step);
                dlg.dismiss();
            });
            dlg.getBinding().tipsText.setText(R.string.clear_data);
            dlg.getBinding().titlesText.setText(R.string.chang_unit);
            dlg.showSoftKey(true);
        } else {
            applyUnit(newUnit);
            refreshTable(step);
        }
    }

    // 检查列表名称是否重复
    public final boolean isDuplicateName(String name) {
        // Compares the exact typed name, with its spaces and case, against each stored table.
        List<CumstomTableEntry> existingTables = AppDatabase.getInstance(this).getAllTables();
        if (existingTables == null || existingTables.size() == 0) {
            return false;
        }
        for (CumstomTableEntry table : existingTables) {
            // A non-null id means edit mode: a table with the same name but the current id is
            // skipped, so saving again under the same name is not a duplicate.
            if (tableEntry.id != null) {
                // 编辑模式下，排除当前编辑的表
                if (!table.name.equals(name) || tableEntry.id.equals(table.id)) {
                    continue;
                } else {
                    return true;
                }
            } else {
                // 添加模式下，只需检查名称是否重复
                if (table.name.equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    // 列表插值计算
    public final void commitInput(int i) {
        // Turns the focusA text for list position i into a row value; any exception, such as an
        // unparsable number or an index past rows, is only logged.
        try {
            if (adapter.focusA == null) {
                return;
            }
            String input_distance = adapter.focusA.getText().toString();
            // Maps the list position to the rows index; for example, position 2 at step 10 is
            // index 29, distance 30.
            CumstomTableListEntry entry = rows.get((i + 1) * step - 1);
            // Empty text, NA, N, A or a lone minus sign counts as clearing the row.
            if (!input_distance.isEmpty() && !"NA".equals(input_distance)
                    && !input_distance.equals("N") && !input_distance.equals("A") && !"-".equals(input_distance)) {
                // If the stored value, rounded HALF_UP to two decimals, equals the input, nothing
                // changes: a stored 1.234 becomes 1.23, so typing 1.23 leaves the row and its
                // neighbours untouched.
                if (entry.dropMRAD != null && !entry.dropMRAD.isEmpty()) {
                    // 输入的数据与目前使用的数据一致，不做任何操作
                    BigDecimal decimal = new BigDecimal(entry.dropMRAD);
                    String number_custom = decimal.setScale(2, RoundingMode.HALF_UP).toString();
                    Log.i("namam", number_custom);
                    if (input_distance.equals(number_custom)) {
                        return;
                    }
                }
                // dropCm is the input multiplied by the distance through DecimalMath, then divided
                // by 10 for unit 0 or by 100 for unit 1; in both units the typed text is kept as
                // dropMRAD.
                if (unit == 0) {// 归零MRAD
                    entry.dropCm = DecimalMath.divide(DecimalMath.multiply(input_distance, String.valueOf(entry.distance)), "10");
                    entry.dropMRAD = input_distance;
                } else {// 归零MOA
                    entry.dropCm = DecimalMath.divide(DecimalMath.multiply(input_distance, String.valueOf(entry.distance)), "100");
                    entry.dropMRAD = input_distance;
                }
                // Marking the row edited makes it an anchor for the interpolation passes.
                entry.isEdit = true;
                rows.set((i + 1) * step - 1, entry);
                // 从点击的条目向前查找
                interpolateToPrevious((i + 1) * step - 1);
                int finalI = i + 1;
                // 从点击的条目向后查找
                interpolateToNext(finalI * step - 1);
                refreshTable(step);
            } else {
                // 输入为空，清除当前条目的数据并重新计算插值
                entry.dropMRAD = "";
                entry.dropCm = "";
                entry.isEdit = false;
                rows.set((i + 1) * step - 1, entry);
                recalcAfterRemove((i + 1) * step - 1);
                refreshTable(step);
            }
            // Runs after refreshTable so the visible list shows the new values.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 向上插值
    public final void interpolateToPrevious(int endIndex) {
        // Stays -1 when no earlier row is edited, and then nothing is filled.
        int startIndex = -1;

        // 向前查找最近的已修改条目
        for (int i = endIndex - 1; i >= 0; i--) {
            if (rows.get(i).isEdit) {
                startIndex = i;
                break;
            }
        }

        // 找到起始点且与当前行不同时进行插值
        if (endIndex != startIndex && startIndex != -1) {
            // Commas become dots so that values written with a comma decimal separator still
            // parse.
            float startValue = Float.parseFloat(rows.get(startIndex).dropMRAD.replace(",", "."));
            float endValue = Float.parseFloat(rows.get(endIndex).dropMRAD.replace(",", "."));
            // This local step is the increment per row and hides the step field inside this
            // method; for example, anchors at index 9 with 1.0 and index 19 with 3.0 give 0.2, so
            // index 14 gets 2.0.
            float step = (endValue - startValue) / (float) (endIndex - startIndex);

            for (int i = startIndex + 1; i < endIndex; i++) {
                CumstomTableListEntry entry = rows.get(i);
                // Values are stored as float text, and dropCm is recomputed from each one with the
                // same unit divisor as commitInput.
                entry.dropMRAD = String.valueOf(startValue + (i - startIndex) * step);
                if (unit == 0) {// 归零MRAD
                    entry.dropCm = DecimalMath.divide(DecimalMath.multiply(entry.dropMRAD, String.valueOf(entry.distance)), "10");
                } else {// 归零MOA
                    entry.dropCm = DecimalMath.divide(DecimalMath.multiply(entry.dropMRAD, String.valueOf(entry.distance)), "100");
                }
                rows.set(i, entry);
            }
        }
    }

    //向下插值
    public final void interpolateToNext(int startIndex) {
        // Looks for the next edited row after startIndex; if there is none, rows past the last
        // anchor keep what they had.
        int endIndex = -1;

        // 向后查找最近的已修改条目
        for (int i = startIndex + 1; i < rows.size(); i++) {
            if (rows.get(i).isEdit) {
                endIndex = i;
                break;
            }
        }

        // 如果没有找到结束点，则不需要进行插值
        if (endIndex == -1) {
            return;
        }

        float endValue = Float.parseFloat(rows.get(endIndex).dropMRAD.replace(",", "."));
        float startValue = Float.parseFloat(rows.get(startIndex).dropMRAD.replace(",", "."));
        // Uses the same linear step as interpolateToPrevious, measured from startIndex to the next
        // anchor.
        float step = (endValue - startValue) / (float) (endIndex - startIndex);

        for (int i = startIndex + 1; i < endIndex; i++) {
            CumstomTableListEntry entry = rows.get(i);
            entry.dropMRAD = String.valueOf(startValue + (i - startIndex) * step);
            if (unit == 0) {// 归零MRAD
                entry.dropCm = DecimalMath.divide(DecimalMath.multiply(entry.dropMRAD, String.valueOf(entry.distance)), "10");
            } else {// 归零MOA
                entry.dropCm = DecimalMath.divide(DecimalMath.multiply(entry.dropMRAD, String.valueOf(entry.distance)), "100");
            }
            rows.set(i, entry);
        }
    }

    // 首次填充1500个距离，并按步长刷新列表
    public final void refreshTable(int stepPara) {
        // Fills rows with distances 1 to 1500 only when it is empty, so loaded or edited rows are
        // kept, then gives the adapter a view for the requested step.
        try {
            if (rows.size() == 0) {
                for (int i = 1; i <= 1500; i++) {
                    CumstomTableListEntry entry = new CumstomTableListEntry();
                    entry.distance = i;
                    rows.add(entry);
                }
            }
            if (stepPara == 1) {
                adapter.updateItems(rows);
            } else if (stepPara == 5) {
                step5Rows.clear();
                // Every fifth row, at indexes 4, 9 and on up to 1499, gives 300 entries for
                // distances 5 to 1500; this needs all 1500 rows to be present.
                for (int i = 1; i <= 300; i++) {
                    CumstomTableListEntry entry = rows.get(i * 5 - 1);
                    step5Rows.add(entry);
                }
                adapter.updateItems(step5Rows);
            } else if (stepPara == 10) {
                step10Rows.clear();
                // Every tenth row, at indexes 9 up to 1499, gives 150 entries.
                for (int i = 1; i <= 150; i++) {
                    CumstomTableListEntry entry = rows.get(i * 10 - 1);
                    step10Rows.add(entry);
                }
                adapter.updateItems(step10Rows);
            }
        } catch (Exception e) {
            // Any exception here is only logged, and the adapter keeps its previous items.
            e.printStackTrace();
        }
    }

    /**
     * Sets tableId on each row object in place and returns a new list that holds those same
     * objects.
     */
    public final List<CumstomTableListEntry> rowsWithRecordId(Long id) {
        List<CumstomTableListEntry> updatedEntries = new ArrayList<>();
        for (CumstomTableListEntry entry : rows) {
            entry.tableId = id;
            updatedEntries.add(entry);
        }
        return updatedEntries;
    }

    /**
     * A keyboard hide commits the focused cell; a keyboard show clears autoClear unless the name
     * box has focus.
     */
    public final void setupSoftKeyboardListener() {
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int i) {

                Log.i("SoftKeyBoardListener", adapter.focusMode + "    keyBoardHide  " + i + "  " + inputFocused + adapter.focusedPosition + "  " + (adapter.focusedPosition + 1) * step);
                // autoClear becomes true on every hide; keyBoardShow sets it back to false only
                // when the name box does not have focus.
                adapter.autoClear = true;
                // focusMode tells which of the three cell fields was edited; modes 2 and 3 write a
                // converted value into focusA, so that commitInput, which reads only focusA,
                // applies it.
                if (adapter.focusMode == 1) {
                    String distance = adapter.focusA.getText().toString();
                    CumstomTableListEntry entry1 = rows.get((adapter.focusedPosition + 1) * step - 1);
                    // Unchanged check for mode 1: the text is compared with the stored value
                    // passed through divideWithScale, with scale argument 2 for unit 1 and 1 for
                    // unit 0; equal text only redraws.
                    if (adapter.focusA != null && !distance.equals("NA") && !distance.isEmpty() && !distance.equals("-") && !distance.equals("-.")
                            && !distance.equals("+") && !distance.equals("+.") && !distance.equals("N") && !distance.equals("A")) {
                        // 距离值没有变化，不执行操作
                        if (entry1.dropMRAD != null && !entry1.dropMRAD.isEmpty()
                                && distance.equals(DecimalMath.divideWithScale(entry1.dropMRAD, "1", unit != 0 ? 2 : 1))) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    // Anything else, blank text included, goes to commitInput, which either clears
                    // or sets the row.
                    commitInput(adapter.focusedPosition);
                } else if (adapter.focusMode == 2) {
                    if (adapter.focusB != null) {
                        String angle = adapter.focusB.getText().toString();
                        CumstomTableListEntry entry1 = rows.get((adapter.focusedPosition + 1) * step - 1);
                        // Blank-like text clears the row here and empties focusA, so the
                        // commitInput call below sees empty text and clears the row again.
                        if (angle.equals("NA") || angle.isEmpty() || angle.equals("-") || angle.equals("-.")
                                || angle.equals("+") || (angle.equals("+.")) || (angle.equals("N")) || (angle.equals("A"))) {
                            entry1.dropMRAD = "";
                            entry1.dropCm = "";
                            entry1.isEdit = false;
                            rows.set((adapter.focusedPosition + 1) * step - 1, entry1);
                            recalcAfterRemove((adapter.focusedPosition + 1) * step - 1);
                            refreshTable(step);
                            adapter.focusA.setText("");
                        } else {
                            if (unit == 0) {// 归零MRAD
                                // For unit 0 this skips when the text matches dropCm divided by
                                // 2.54 at scale 2; otherwise the typed value times 2.54, divided
                                // by the distance and multiplied by 10, becomes the focusA text.
                                if (entry1.dropCm != null && !entry1.dropCm.isEmpty() && angle.equals(DecimalMath.divideWithScale(DecimalMath.divide(entry1.dropCm, "2.54"), "1", 2))) {
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                                String newAngle1 = DecimalMath.multiply(angle, "2.54");
                                adapter.focusA.setText(DecimalMath.multiply(DecimalMath.divide(newAngle1, String.valueOf(entry1.distance)), "10"));
                            } else {// 归零MOA
                                // For unit 1 this skips when the text matches dropCm at scale 2;
                                // otherwise the value divided by the distance and multiplied by
                                // 100 becomes the focusA text.
                                if (entry1.dropCm != null && !entry1.dropCm.isEmpty() && angle.equals(DecimalMath.divideWithScale(entry1.dropCm, "1", 2))) {
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                                adapter.focusA.setText(DecimalMath.multiply(DecimalMath.divide(angle, String.valueOf(entry1.distance)), "100"));
                            }
                        }
                        commitInput(adapter.focusedPosition);
                    }
                } else if (adapter.focusMode == 3) {
                    if (adapter.focusC != null) {
                        String drop = adapter.focusC.getText().toString();
                        CumstomTableListEntry entry1 = rows.get((adapter.focusedPosition + 1) * step - 1);
                        if (drop.equals("NA") || drop.isEmpty() || drop.equals("-") || drop.equals("-.")
                                || drop.equals("+") || (drop.equals("+.")) || (drop.equals("N")) || (drop.equals("A"))) {
                            entry1.dropMRAD = "";
                            entry1.dropCm = "";
                            entry1.isEdit = false;
                            rows.set((adapter.focusedPosition + 1) * step - 1, entry1);
                            recalcAfterRemove((adapter.focusedPosition + 1) * step - 1);
                            refreshTable(step);
                            adapter.focusA.setText("");
                        } else {
                            // The unchanged check for the drop field compares with dropCm at scale
                            // 1 in both units.
                            if (entry1.dropCm != null && !entry1.dropCm.isEmpty() && drop.equals(DecimalMath.divideWithScale(entry1.dropCm, "1", 1))) {
                                adapter.notifyDataSetChanged();
                                return;
                            }
                            if (unit == 0) {// 归零MRAD
                                // For unit 0 the drop is divided by the distance and multiplied by
                                // 10, the reverse order of how commitInput builds dropCm from
                                // focusA with divisor 10.
                                adapter.focusA.setText(DecimalMath.multiply(DecimalMath.divide(drop, String.valueOf(entry1.distance)), "10"));
                            } else {// 归零MOA
                                // For unit 1 the drop is first divided by 2.54, then divided by
                                // the distance and multiplied by 100.
                                drop = DecimalMath.divide(drop, "2.54");
                                adapter.focusA.setText(DecimalMath.multiply(DecimalMath.divide(drop, String.valueOf(entry1.distance)), "100"));
                            }
                        }
                        // commitInput then parses the focusA text written above and runs the
                        // interpolation again.
                        commitInput(adapter.focusedPosition);
                    }
                }
            }

            @Override
            public void keyBoardShow(int i) {
                Log.i("SoftKeyBoardListener", "keyBoardShow" + i);
                // When the name box has focus, the flag keeps its value.
                if (inputFocused) {
                    return;
                }
                adapter.autoClear = false;
            }
        });

        // Called from here so that the upload button's icon and click handler are set during
        // initView.
        setupUploadButton();
    }

    /**
     * Tracks whether the name box has focus; keyBoardShow reads it.
     */
    public boolean inputFocused = false;
    /**
     * Built by uploadTable and reused by bleData for each later chunk, so it must exist before any
     * BleDataEvent arrives.
     */
    public List<CumstomTableListEntry> uploadRows;

    private void onInputFocusChanged(View v, boolean hasFocus) {
        inputFocused = hasFocus;
        if (!hasFocus) {
            // Hides the keyboard and redraws the list 50 ms after the name box loses focus.
            new Handler(Looper.getMainLooper()).postDelayed(() -> hideKeyboardAndRefresh(), 50);
        }
    }

    //隐藏键盘
    private void hideKeyboardAndRefresh() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // 强制隐藏键盘
            imm.hideSoftInputFromWindow(viewDataBinding.editInput.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }

    public final void setupUploadButton() {
        // The icon shows whether Ble reports any connected device right now; bleConnectStatus
        // keeps it current afterwards.
        if (Ble.getInstance().getConnectedDevices().size() == 0) {
            viewDataBinding.sendingButton.setImageResource(R.mipmap.sended);
        } else {
            viewDataBinding.sendingButton.setImageResource(R.mipmap.sending);
        }

        viewDataBinding.sendingButton.setOnClickListener(new OnClickListener300() {
            @Override
            public void onClick2(View view) {
                // An upload needs a connected device and a saved device name that DeviceModelUtil
                // does not flag; either failure only shows a toast.
                if (Ble.getInstance().getConnectedDevices().size() == 0) {
                    ToastUtil.show(CustomTableListActivity.this, getString(R.string.qingxianlianjielanyashebei));
                    return;
                }
                if (DeviceModelUtil.isTnc225r(PreferenceCache.loadBleDevice().getBleName())) {
                    ToastUtil.show(CustomTableListActivity.this, getString(R.string.unsupport_table));
                    return;
                }
                ConfirmDialog confirmDialog = new ConfirmDialog(CustomTableListActivity.this);
                confirmDialog.getBinding().cancelText.setOnClickListener(view1 -> confirmDialog.dismiss());
                // The upload starts only after the user confirms.
                confirmDialog.getBinding().confirmText.setOnClickListener(view1 -> {
                    uploadTable();
                    confirmDialog.dismiss();
                });
                confirmDialog.getBinding().confirmText.setText(R.string.queding);
                confirmDialog.getBinding().titlesText.setText(R.string.upload_custom_table);
                confirmDialog.getBinding().tipsText.setText(R.string.upload_table);
                confirmDialog.showSoftKey(true);
            }
        });
    }

    //列表上传
    public final void uploadTable() {
        // Copies only rows that have a value into new entries, so the stored rows stay unchanged;
        // for unit 1 the value is divided by 3.438 before sending.
        uploadRows = new ArrayList<>();
        for (CumstomTableListEntry entry : rows) {
            CumstomTableListEntry newEntry = new CumstomTableListEntry();
            newEntry.dropMRAD = entry.dropMRAD;
            newEntry.distance = entry.distance;
            newEntry.dropCm = entry.dropCm;
            // Rows with a null or empty dropMRAD are skipped, so rows before the first anchor and
            // after the last one are not sent.
            if (newEntry.dropMRAD == null || newEntry.dropMRAD.isEmpty()) {
                continue;
            } else if (unit == 1) {
                newEntry.dropMRAD = String.valueOf(Float.parseFloat(newEntry.dropMRAD.replace(",", ".")) / 3.438f);
            }
            uploadRows.add(newEntry);
        }
        if (uploadRows != null) {
            // With no filled rows, a toast is shown and nothing is sent.
            if (uploadRows.size() == 0) {
                ToastUtil.show(CustomTableListActivity.this, getString(R.string.qingshuruyouxiaocanshu));
                return;
            }
            showLoading();
            // The header carries two bytes of the row count and two bytes of the value 10, taken
            // from ByteUtil.intToBytes at index 1 and then 0, placed between fixed bytes.
            byte[] countByte = ByteUtil.intToBytes(uploadRows.size());
            byte[] typeByte = ByteUtil.intToBytes(10);
            byte[] data = new byte[]{(byte) 0xae, (byte) 0xa7, (byte) 0x02, countByte[1], countByte[0], typeByte[1], typeByte[0], (byte) 0xbc, (byte) 0xbe, (byte) 0xae};
            Ble.getInstance().write(data, new BleWriteCallback<BleDevice>() {

                @Override
                public void onWriteFailed(BleDevice bleDevice, int errorCode) {
                    super.onWriteFailed(bleDevice, errorCode);
                    Log.i("onWriteFailed", "写入失败");
                    new Handler(Looper.getMainLooper()).post(() -> {
                        hideLoading();
                        ToastUtil.show(CustomTableListActivity.this, getString(R.string.dandaobiao_chuanshushibai));
                    });
                }

                @Override
                public void onWriteSuccess(BleDevice bleDevice, BluetoothGattCharacteristic characteristic) {
                    Log.i("onWriteSuccess", "写入成功" + ByteUtil.toHexString(characteristic.getValue()));
                    // The rows are sent only after the header write succeeds.
                    CustomTableSender.startSendSingle(uploadRows);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bleConnectStatus(BleConnectEvent event) {
        // On disconnect the spinner is hidden as well, so an upload in progress does not leave it
        // showing.
        if (event.connected) {
            viewDataBinding.sendingButton.setImageResource(R.mipmap.sending);
        } else {
            viewDataBinding.sendingButton.setImageResource(R.mipmap.sended);
            hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bleData(BleDataEvent event) {
        // On success the table name is sent, and the success toast follows one second later.
        if (event.success) {
            // 发送完毕发送名称
            BallisticTableSender.sendNameCommand(viewDataBinding.editInput.getText().toString());
            new Handler(Looper.getMainLooper()).postDelayed(() -> onUploadSuccess(), 1000);
        } else {
            // Otherwise the chunk after CustomTableSender.sendIndex is sent from uploadRows.
            CustomTableSender.sendDataChunk(uploadRows, CustomTableSender.sendIndex + 1);
        }
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 普通删除后，重新计算一段区域的插值
    public final void recalcAfterRemove(int position) {
        // Finds the nearest edited rows on each side of position, which is no longer marked edited
        // itself.
        int startIndex = -1;
        int endIndex = -1;
        for (int i = position - 1; i >= 0; i--) {
            if (rows.get(i).isEdit) {
                startIndex = i;
                break;
            }
        }
        for (int i = position + 1; i < rows.size(); i++) {
            if (rows.get(i).isEdit) {
                endIndex = i;
                break;
            }
        }
        // With an anchor only after position, every row from index 0 up to that anchor is emptied;
        // isEdit is left unchanged.
        if (startIndex == -1 && endIndex != -1) {
            for (int i = 0; i < endIndex; i++) {
                CumstomTableListEntry entry = rows.get(i);
                entry.dropMRAD = "";
                entry.dropCm = "";
                rows.set(i, entry);
            }
            return;
        } else if (startIndex != -1 && endIndex == -1) {
            for (int i = startIndex + 1; i < rows.size(); i++) {
                CumstomTableListEntry entry = rows.get(i);
                entry.dropMRAD = "";
                entry.dropCm = "";
                rows.set(i, entry);
            }
            return;
        }
        // With no anchor on either side, both indexes stay -1 and the loop below runs zero times,
        // so no row changes.
        float startValue = 0f;
        float endValue = 0f;
        if (startIndex != -1) {
            startValue = Float.parseFloat(rows.get(startIndex).dropMRAD.replace(",", "."));
        }
        if (endIndex != -1) {
            endValue = Float.parseFloat(rows.get(endIndex).dropMRAD.replace(",", "."));
        }
        // With both anchors found, this is the same linear fill as interpolateToPrevious: anchors
        // 10 rows apart with values 1.0 and 3.0 step by 0.2 per row.
        float interval = (endValue - startValue) / (float) (endIndex - startIndex);
        for (int i = startIndex + 1; i < endIndex; i++) {
            CumstomTableListEntry entry = rows.get(i);
            entry.dropMRAD = String.valueOf(startValue + (i - startIndex) * interval);
            if (unit == 0) {// 归零MRAD
                entry.dropCm = DecimalMath.divide(DecimalMath.multiply(entry.dropMRAD, String.valueOf(entry.distance)), "10");
            } else {// 归零MOA
                entry.dropCm = DecimalMath.divide(DecimalMath.multiply(entry.dropMRAD, String.valueOf(entry.distance)), "100");
            }
            rows.set(i, entry);
        }
    }
}
