/*
 * Lets the user pick, add, rename and delete either curves or ammunition entries, chosen by the
 * intent extra "value" (0 for curves, any other value for ammunition of the current curve).
 * initView finds the current curve from the first atmosphere record, fills an EditableListAdapter
 * with the matching list and preselects the matching entry. Edits stay in the adapter until
 * onSaveClick. That method deletes removed items, writes the list back and reloads it, copies the
 * selected item's unit codes into the saved MeasureUnitBean, notifies the database of the selected
 * id and closes the screen.
 */
package com.gallafen.gpl.view;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageListBinding;
import app.filters.AlphanumericInputFilter;
import app.settings.PreferenceCache;
import app.settings.TableCalculator;
import app.table.EditableListAdapter;

import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.gpl.R;
import com.gallafen.gpl.bean.MeasureUnitBean;

import java.util.List;

import app.dialogs.ConfirmDialog2;

import database.AppDatabase;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;

public class ChangeInfoActivity extends BaseDataBindActivity<IPresenter, ImageListBinding> {

    public List<AmmunitionEntry> ammunitions;
    public List<CurveData> curves;
    public EditableListAdapter adapter;
    /**
     * Index of the selected item in the shown list. It starts at the entry matched in initView, or
     * 0 if none matches, and follows adapter.selectedIndex on each item click.
     */
    public int position;
    /**
     * The current curve comes from the first atmosphere row's gunInfoId and the current ammunition
     * from that curve's ammuId; initView calls get(0), so at least one atmosphere row must exist.
     */
    public CurveData curve;
    public AmmunitionEntry ammunition;
    public AtmosphereParams atmosphere;

    @Override
    public void initView() {
        List<AtmosphereParams> atmosphereParams = AppDatabase.getInstance(getApplicationContext()).getAtmosphereParamsList();
        atmosphere = atmosphereParams.get(0);
        curve = AppDatabase.getInstance(getApplicationContext()).getCurveData(atmosphere.gunInfoId);
        ammunition = AppDatabase.getInstance(getApplicationContext()).getAmmunitionEntry(curve.getAmmuId());

        MeasureUnitBean beanNew = PreferenceCache.loadMeasureUnit();

        viewDataBinding.headerInclude.backButton.setOnClickListener(this::onBackClick);

        // value 0 selects curve mode, while -1 (missing extra) or any other value selects
        // ammunition mode; id is only used in curve mode.
        int value = getIntent().getIntExtra("value", -1);

        long id = getIntent().getLongExtra("id", -1);

        if (value == 0) {

            viewDataBinding.headerInclude.titleView.setText(R.string.genghuanqiangzhi);
            curves = AppDatabase.getInstance(getApplicationContext()).getCurves();

        } else {
            viewDataBinding.headerInclude.titleView.setText(R.string.genghuandanyao);
            ammunitions = AppDatabase.getInstance(getApplicationContext()).getAmmunitionsByCurve(curve.id);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        if (value == 0) {
            // Linear search for the preselected row; if no curve id matches, position keeps its
            // default of 0.
            for (int i = 0; i < curves.size(); i++) {
                CurveData curve = curves.get(i);
                if (curve.id == id) {
                    position = i;
                    break;
                }
            }
            adapter = new EditableListAdapter(this, curves, position, true);
        } else {
            for (int i = 0; i < ammunitions.size(); i++) {
                AmmunitionEntry ammunitionEntry = ammunitions.get(i);
                if (ammunitionEntry.id.equals(curve.getAmmuId())) {
                    position = i;
                    break;
                }
            }
            adapter = new EditableListAdapter(this, ammunitions, position);
        }

        viewDataBinding.recyclerView.setLayoutManager(layoutManager);
        viewDataBinding.recyclerView.setAdapter(adapter);
        viewDataBinding.imageView.setOnClickListener(v -> showNameDialog(value, v));
        adapter.setListener(new EditableListAdapter.EditItemListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The listener's position argument is not used; the activity takes the adapter's
                // selectedIndex instead.
                ChangeInfoActivity.this.position = adapter.selectedIndex;

            }

            // Shared by all rename dialogs; confirmInput renames whichever row is stored here when
            // confirm is pressed.
            private int longPressedPosition;

            @Override
            public void onItemLongClick(View v, int position, String name) {
                longPressedPosition = position;
                ConfirmDialog2 confirmDialog;
                confirmDialog = new ConfirmDialog2(ChangeInfoActivity.this);
                confirmDialog.getBinding().cancelText.setOnClickListener(v2 -> dismissInputDialog(confirmDialog, v2));
                confirmDialog.getBinding().confirmText.setOnClickListener(v2 -> confirmInput(confirmDialog, value, v2));
                confirmDialog.getBinding().tipsEdit.setFilters(new InputFilter[]{new AlphanumericInputFilter()});
                confirmDialog.getBinding().titleText.setText(String.format(getString(R.string.qingshurumingcheng), getString(value == 0 ? R.string.qiangzhi_name : R.string.danyao_name)));
                confirmDialog.getBinding().tipsEdit.setHint(name);
                confirmDialog.showSoftKey(true);
            }

            private void dismissInputDialog(ConfirmDialog2 inputDialog, View v) {
                inputDialog.dismiss();
            }

            private void confirmInput(ConfirmDialog2 inputDialog, int value, View v) {

                // Input must be non-empty and not only whitespace, but the untrimmed text becomes
                // the name; otherwise the dialog stays open and a prompt toast appears.
                if (!TextUtils.isEmpty(inputDialog.getBinding().tipsEdit.getText()) && !inputDialog.getBinding().tipsEdit.getText().toString().trim().isEmpty()) {
                    String name = inputDialog.getBinding().tipsEdit.getText().toString();
                    if (value == 0) {
                        adapter.renameFolder(longPressedPosition, name);

                    } else {
                        adapter.renameFile(longPressedPosition, name);
                    }
                    inputDialog.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), String.format(getString(R.string.qingshurumingcheng), ""), Toast.LENGTH_SHORT).show();
                }

            }
        });
        viewDataBinding.textView.setOnClickListener(v -> onSaveClick(value, beanNew, v));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_change_info;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(int value, MeasureUnitBean beanNew, View view) {
        if (value == 0) {
            CurveData cur = curves.get(position);
            // A selected curve with a null id is given -1 before saving, so notifyCurveChanged
            // below receives a non-null id.
            if (cur.id == null) {
                cur.setId(-1L);
            }

            // Removed curves are deleted first, then the whole list is written and reloaded; cur
            // still refers to the selected object from before the reload.
            AppDatabase.getInstance(getApplicationContext()).deleteCurves(adapter.deletedFolders);
            curves.set(position, cur);
            AppDatabase.getInstance(getApplicationContext()).updateCurves(curves);
            curves = AppDatabase.getInstance(getApplicationContext()).getCurves();

            // Each unit code maps to a 0/1 flag: a sight height unit equal to INDEX_BASE gives
            // scopeUnit 0 and anything else gives 1; a zero distance in UNIT_YARD gives
            // distanceUnit 0 and anything else gives 1.
            if (cur.sightHeightUnit == TableCalculator.INDEX_BASE) {
                beanNew.scopeUnit = 0;
            } else {
                beanNew.scopeUnit = 1;
            }

            if (cur.zeroDistanceUnit == TableCalculator.UNIT_YARD) {
                beanNew.distanceUnit = 0;
            } else {
                beanNew.distanceUnit = 1;
            }
            PreferenceCache.saveMeasureUnit(beanNew);
            AppDatabase.getInstance(getApplicationContext()).notifyCurveChanged(cur.id);

        } else {
            AppDatabase.getInstance(getApplicationContext()).deleteAmmunitions(adapter.deletedFiles);

            AmmunitionEntry ammu = ammunitions.get(position);
            // The selected entry is tied to the current curve before the list is written, so the
            // reload by curve.id includes it.
            ammu.gunId = curve.id;
            ammunitions.set(position, ammu);
            AppDatabase.getInstance(getApplicationContext()).updateAmmunitions(ammunitions);
            ammunitions = AppDatabase.getInstance(getApplicationContext()).getAmmunitionsByCurve(curve.id);

            // The ammunition units use the same 0/1 mapping, except that speed is the other way
            // round: CODE_C gives speedUnit 1 and any other code gives 0.
            if (ammu.bulletDiameterUnit == TableCalculator.INDEX_BASE) {
                beanNew.bulletDiameterUnit = 0;
            } else {
                beanNew.bulletDiameterUnit = 1;
            }

            if (ammu.bulletLengthUnit == TableCalculator.INDEX_BASE) {
                beanNew.bulletLengthUnit = 0;
            } else {
                beanNew.bulletLengthUnit = 1;
            }

            if (ammu.weightUnit == TableCalculator.CODE_G) {
                beanNew.bulletWeightUnit = 0;
            } else {
                beanNew.bulletWeightUnit = 1;
            }

            if (ammu.muzzleVelocityUnit == TableCalculator.CODE_C) {
                beanNew.speedUnit = 1;
            } else {
                beanNew.speedUnit = 0;
            }

            PreferenceCache.saveMeasureUnit(beanNew);
            AppDatabase.getInstance(getApplicationContext()).notifyAmmunitionChanged(ammu.id);
        }
        ChangeInfoActivity.this.finish();


    }

    /**
     * Opens an input dialog whose confirm adds a new curve (value 0) or a new ammunition entry for
     * the current curve id to the adapter.
     */
    private void showNameDialog(int value, View v) {
        ConfirmDialog2 confirmDialog;
        confirmDialog = new ConfirmDialog2(this);
        confirmDialog.getBinding().cancelText.setOnClickListener(v2 -> dismissDialog(confirmDialog, v2));
        confirmDialog.getBinding().confirmText.setOnClickListener(v2 -> onConfirmInput(confirmDialog, value, v2));
        confirmDialog.getBinding().tipsEdit.setFilters(new InputFilter[]{new AlphanumericInputFilter()});
        confirmDialog.getBinding().titleText.setText(String.format(getString(R.string.qingshurumingcheng), getString(value == 0 ? R.string.qiangzhi_name : R.string.danyao_name)));
        confirmDialog.getBinding().tipsEdit.setHint(String.format(getString(R.string.qingshurumingcheng), ""));
        confirmDialog.showSoftKey(true);
    }

    public static void dismissDialog(ConfirmDialog2 confirmDialog, View v) {
        confirmDialog.dismiss();
    }

    /**
     * Uses the same validation as the rename dialog: whitespace-only input keeps the dialog open
     * and shows a toast.
     */
    private void onConfirmInput(ConfirmDialog2 dialog, int value, View view) {
        if (!TextUtils.isEmpty(dialog.getBinding().tipsEdit.getText()) && !dialog.getBinding().tipsEdit.getText().toString().trim().isEmpty()) {
            String string = dialog.getBinding().tipsEdit.getText().toString();
            if (value == 0) {

                adapter.addFolder(string);
            } else {
                adapter.addFile(string, curve.id);
            }
            dialog.dismiss();
        } else {
            Toast.makeText(getApplicationContext(), String.format(getString(R.string.qingshurumingcheng), ""), Toast.LENGTH_SHORT).show();
        }


    }
}
