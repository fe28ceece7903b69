/*
 * Lists the saved custom tables and routes to the editor screens for opening, creating and
 * deleting them. onResume reloads tables from AppDatabase and builds a fresh adapter each time, so
 * edits made in the list activities appear on return. The tables field is shared by the row
 * listener, the delete dialog and the add buttons, and the add buttons use its size to cap the
 * count at five.
 */
package com.gallafen.gpl.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractTableBinding;
import app.table.SwipeListAdapter;

import com.daimajia.swipe.util.Attributes;
import com.gallafen.base.libbase.base.BaseDataBindActivity;
import com.gallafen.base.libbase.mvp.IPresenter;
import com.gallafen.base.libbase.utils.ToastUtil;
import com.gallafen.gpl.R;

import java.util.List;

import app.dialogs.ConfirmDialog;
import database.AppDatabase;
import entity.CumstomTableEntry;

public class CustomTableActivity extends BaseDataBindActivity<IPresenter, AbstractTableBinding> {

    public SwipeListAdapter adapter;
    /**
     * Null until the first onResume; when the database returns null, no adapter or listener is
     * set.
     */
    public List<CumstomTableEntry> tables;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_custom_table;
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        viewDataBinding.titleBar.titleView.setText(getString(R.string.zidingyidandaobiao));
        viewDataBinding.titleBar.backButton.setOnClickListener(this::onBackClick);
        viewDataBinding.addTableButton.setOnClickListener(this::openNewTable);
        viewDataBinding.addTwoLightTableButton.setOnClickListener(this::openHotTable);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume rather than once in initView, so returning from an editor
        // refreshes the list.
        tables = AppDatabase.getInstance(this).getAllTables();
        if (tables != null) {
            adapter = new SwipeListAdapter(this, tables);

            // Single mode lets only one row be swiped open at a time.
            adapter.setMode(Attributes.Mode.Single);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            viewDataBinding.tableRecyclerView.setAdapter(adapter);
            viewDataBinding.tableRecyclerView.setLayoutManager(layoutManager);

            // Swipe Listener
            adapter.setListener(new SwipeListAdapter.SwipeItemListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // position indexes tables directly, so the list and the adapter must keep the
                    // same order.
                    CumstomTableEntry table = tables.get(position);
                    Intent intent;
                    // Only the string "1" routes to the hot-table editor; null or any other value
                    // opens the regular one.
                    if (table.isHot != null && table.isHot.equals("1")) {
                        intent = new Intent(CustomTableActivity.this, CustomTableHotListActivity.class);
                    } else {
                        intent = new Intent(CustomTableActivity.this, CustomTableListActivity.class);
                    }
                    // The editor receives the stored id and step of the chosen table.
                    intent.putExtra("id", table.id);
                    intent.putExtra("step", table.step);
                    startActivity(intent);
                }

                @Override
                public void onDeleteClick(View v, int position) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(CustomTableActivity.this);
                    confirmDialog.getBinding().cancelText.setOnClickListener(view -> confirmDialog.dismiss());
                    confirmDialog.getBinding().confirmText.setOnClickListener(view -> {
                        // position is the one captured when the dialog opened. The row is deleted
                        // from the database by id first, then removed from the in-memory list, and
                        // the whole adapter is refreshed.
                        CumstomTableEntry customTableEntry = tables.get(position);
                        AppDatabase.getInstance(CustomTableActivity.this).deleteCustomTable(customTableEntry.id);
                        tables.remove(position);
                        adapter.notifyDataSetChanged();
                        confirmDialog.dismiss();
                    });
                    confirmDialog.getBinding().tipsText.setText(R.string.detele_dandao_biao);
                    confirmDialog.showSoftKey(true);
                }
            });
        }
    }


    private void onBackClick(View view) {
        finish();
    }

    private void openNewTable(View view) {
        // The cap is checked as exactly five entries; when tables is null no check is made and the
        // editor opens.
        if (tables != null && tables.size() == 5) {
            ToastUtil.show(this, getString(R.string.more_5));
            return;
        }
        Intent intent = new Intent(this, CustomTableListActivity.class);
        // Both add buttons send id -1L instead of a stored table id, with step 1.
        intent.putExtra("id", -1L);
        intent.putExtra("step", 1);
        startActivity(intent);
    }

    private void openHotTable(View view) {
        if (tables != null && tables.size() == 5) {
            ToastUtil.show(this, getString(R.string.more_5));
            return;
        }
        // Same limit and extras as openNewTable, but this opens the hot-table editor.
        Intent intent = new Intent(this, CustomTableHotListActivity.class);
        intent.putExtra("id", -1L);
        intent.putExtra("step", 1);
        startActivity(intent);
    }
}
