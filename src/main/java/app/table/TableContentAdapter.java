/*
 * Shows a list of BallisticRow values as rows of a RecyclerView table, one item per row, writing
 * each numeric field into its own TextView after converting it to the chosen units. The
 * constructor gathers the settings it needs: header flags and measure units from PreferenceCache,
 * then curve data and an ammunition entry from AppDatabase, looked up through the first atmosphere
 * entry. refreshSettings reloads these settings except the measure units. An optional second list
 * fills a parallel set of comparison cells at the same position. Each bind also shows or hides
 * cells by header flag, recolours text by a velocity threshold, and sizes the shown columns to
 * share the table width.
 */
package app.table;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.base.libbase.utils.DensityUtil;
import com.gallafen.gpl.R;
import com.gallafen.gpl.bean.MeasureUnitBean;
import com.gallafen.gpl.bean.TableHeaderBean;

import java.util.List;
import java.util.Locale;

import app.settings.PreferenceCache;

import app.settings.TableCalculator;

import model.BallisticRow;

import database.AppDatabase;

import entity.AmmunitionEntry;
import entity.AtmosphereParams;
import entity.CurveData;

public class TableContentAdapter extends RecyclerView.Adapter<TableContentAdapter.ViewHolder> {
    /**
     * Backing data; getItemCount treats null as an empty table, and onBindViewHolder reads it by
     * adapter position.
     */
    public List<BallisticRow> rows;
    public Context context;
    /**
     * Pixel width that onBindViewHolder divides among the visible columns.
     */
    public int tableWidth;
    public TableHeaderBean header;
    public MeasureUnitBean unit;
    /**
     * Curve data for the current gun; it supplies clickUnit and verticalClick for the click
     * columns.
     */
    public CurveData unitSettings;
    /**
     * Ammunition entry whose muzzle velocity and unit code pick which velocity rule sets the text
     * colour.
     */
    public AmmunitionEntry thresholds;
    /**
     * Read at the same index as rows, so when set it must hold at least as many entries as rows.
     */
    public List<BallisticRow> compareRows;

    public TableContentAdapter(Context context, List<BallisticRow> rows, int tableWidth) {
        this.context = context;
        this.rows = rows;
        header = PreferenceCache.loadTableHeader();
        unit = PreferenceCache.loadMeasureUnit();
        // Chains two lookups: the first atmosphere entry gives gunInfoId, which selects the curve
        // data. The list must hold at least one entry, or get(0) throws.
        unitSettings = AppDatabase.getInstance(context).getCurveData(((AtmosphereParams) AppDatabase.getInstance(context).getAtmosphereParamsList().get(0)).gunInfoId);
        // The ammunition id stored on the curve data selects the threshold entry, so this must run
        // after unitSettings is assigned.
        thresholds = AppDatabase.getInstance(context).getAmmunitionEntry(unitSettings.getAmmuId());
        this.tableWidth = tableWidth;
    }

    /**
     * Passing null stops the comparison cells from being filled. Their visibility still follows
     * header.flag10.
     */
    public void setCompareRows(List<BallisticRow> compareRows) {
        this.compareRows = compareRows;
    }

    /**
     * Writes w into the layout params of each column pair whose header flag is on, and leaves
     * columns that are off unchanged. It pairs cells with flags the same way as the visibility
     * block in onBindViewHolder. col1 is the only column without a comparison twin.
     */
    public void applyColumnWidth(int w,ViewHolder holder){
        if (header.flag1)((LinearLayout.LayoutParams) holder.col1.getLayoutParams()).width = w;
        if (header.flag5){
            ((LinearLayout.LayoutParams) holder.col2.getLayoutParams()).width = w;
            ((LinearLayout.LayoutParams) holder.col21.getLayoutParams()).width = w;
        }
        if (header.flag2){
            ((LinearLayout.LayoutParams) holder.col3.getLayoutParams()).width = w;
            ((LinearLayout.LayoutParams) holder.col31.getLayoutParams()).width = w;
        }
        if (header.flag9){
            ((LinearLayout.LayoutParams) holder.col4.getLayoutParams()).width = w;
            ((LinearLayout.LayoutParams) holder.col41.getLayoutParams()).width = w;
        }
        if (header.flag4) {
            ((LinearLayout.LayoutParams) holder.col5.getLayoutParams()).width = w;
            ((LinearLayout.LayoutParams) holder.col51.getLayoutParams()).width = w;
        }
        if (header.flag3){
            ((LinearLayout.LayoutParams) holder.col6.getLayoutParams()).width = w;
            ((LinearLayout.LayoutParams) holder.col61.getLayoutParams()).width = w;
        }
        if (header.flag8) {
            ((LinearLayout.LayoutParams) holder.col7.getLayoutParams()).width = w;
            ((LinearLayout.LayoutParams) holder.col71.getLayoutParams()).width = w;
        }
        if (header.flag7){
            ((LinearLayout.LayoutParams) holder.col8.getLayoutParams()).width = w;
            ((LinearLayout.LayoutParams) holder.col81.getLayoutParams()).width = w;
        }
        if (header.flag6) {
            ((LinearLayout.LayoutParams) holder.col9.getLayoutParams()).width = w;
            ((LinearLayout.LayoutParams) holder.col91.getLayoutParams()).width = w;
        }
        if (header.flag11) {
            ((LinearLayout.LayoutParams) holder.col10.getLayoutParams()).width = w;
            ((LinearLayout.LayoutParams) holder.col101.getLayoutParams()).width = w;
        }
        if (header.flag13){
            ((LinearLayout.LayoutParams) holder.col11.getLayoutParams()).width = w;
            ((LinearLayout.LayoutParams) holder.col111.getLayoutParams()).width = w;
        }
        if (header.flag12){
            ((LinearLayout.LayoutParams) holder.col12.getLayoutParams()).width = w;
            ((LinearLayout.LayoutParams) holder.col121.getLayoutParams()).width = w;
        }
        if (header.flag14) {
            ((LinearLayout.LayoutParams) holder.col13.getLayoutParams()).width = w;
            ((LinearLayout.LayoutParams) holder.col131.getLayoutParams()).width = w;
        }
    }

    /**
     * Caches 13 main cells (col1 to col13), 12 comparison cells (col21 to col131, each twin of
     * col2 to col13), the row root that gets the stripe colour, and the layout whose visibility
     * follows header.flag10.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView col1,col2,col3,col4,col5,col6,col7,col8,col9,col10,col11,col12,col13;
        public TextView col21,col31,col41,col51,col61,col71,col81,col91,col101,col111,col121,col131;
        public LinearLayout rootLayout,extraLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            col1 = itemView.findViewById(R.id.tb1);
            col2 = itemView.findViewById(R.id.tb2);
            col3 = itemView.findViewById(R.id.tb3);
            col4 = itemView.findViewById(R.id.tb4);
            col5 = itemView.findViewById(R.id.tb5);
            col6 = itemView.findViewById(R.id.tb6);
            col7 = itemView.findViewById(R.id.tb7);
            col8 = itemView.findViewById(R.id.tb8);
            col9 = itemView.findViewById(R.id.tb9);
            col10 = itemView.findViewById(R.id.tb10);
            col11 = itemView.findViewById(R.id.tb11);
            col12 = itemView.findViewById(R.id.tb12);
            col13 = itemView.findViewById(R.id.tb13);
            col21 = itemView.findViewById(R.id.tb21);
            col31 = itemView.findViewById(R.id.tb31);
            col41 = itemView.findViewById(R.id.tb41);
            col51 = itemView.findViewById(R.id.tb51);
            col61 = itemView.findViewById(R.id.tb61);
            col71 = itemView.findViewById(R.id.tb71);
            col81 = itemView.findViewById(R.id.tb81);
            col91 = itemView.findViewById(R.id.tb91);
            col101 = itemView.findViewById(R.id.tb101);
            col111 = itemView.findViewById(R.id.tb111);
            col121 = itemView.findViewById(R.id.tb121);
            col131 = itemView.findViewById(R.id.tb131);
            rootLayout = itemView.findViewById(R.id.ll_root);
            extraLayout = itemView.findViewById(R.id.ll2);
        }
    }
    /**
     * Applies the colour only to the 13 main cells; comparison cells keep their own colour.
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    public void applyTextColor(ViewHolder holder, String textColor) {
        holder.col1.setTextColor(Color.parseColor(textColor));
        holder.col2.setTextColor(Color.parseColor(textColor));
        holder.col3.setTextColor(Color.parseColor(textColor));
        holder.col4.setTextColor(Color.parseColor(textColor));
        holder.col5.setTextColor(Color.parseColor(textColor));
        holder.col6.setTextColor(Color.parseColor(textColor));
        holder.col7.setTextColor(Color.parseColor(textColor));
        holder.col8.setTextColor(Color.parseColor(textColor));
        holder.col9.setTextColor(Color.parseColor(textColor));
        holder.col10.setTextColor(Color.parseColor(textColor));
        holder.col11.setTextColor(Color.parseColor(textColor));
        holder.col12.setTextColor(Color.parseColor(textColor));
        holder.col13.setTextColor(Color.parseColor(textColor));
    }

    /**
     * Reloads the header and both database records in the same order as the constructor, then
     * rebinds every visible row. The unit field keeps the value loaded in the constructor.
     */
    public void refreshSettings() {
        header = PreferenceCache.loadTableHeader();
        unitSettings = AppDatabase.getInstance(context).getCurveData(((AtmosphereParams) AppDatabase.getInstance(context).getAtmosphereParamsList().get(0)).gunInfoId);
        thresholds = AppDatabase.getInstance(context).getAmmunitionEntry(unitSettings.getAmmuId());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty table instead of throwing.
        return rows == null ? 0 : rows.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the layout params of the row are inflated correctly.
        View v = LayoutInflater.from(context).inflate(R.layout.item_table_content, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BallisticRow r = rows.get(position);
        // Squares of drop and windage after multiplying each by 2.54. For example, 3 and 4 inches
        // give 7.62² + 10.16², so the square root at col2 is 12.7.
        double vt2 = r.dropInches * 2.54 * r.dropInches * 2.54 + r.windageInches * r.windageInches * 2.54 * 2.54;

        // Both branches scale by 2.54, but unit 0 divides by 91.44 and the other divides by 100.
        // For example, a distance of 9144 shows as 254 under unit 0.
        if (unit.distanceUnit == 0) {
            holder.col1.setText(String.format(Locale.CHINESE, "%.0f", r.distance / 91.44 * 2.54));
        }else holder.col1.setText(String.format(Locale.CHINESE, "%.0f", r.distance / 100.0f * 2.54));

        // Stripes rows by position: even rows get the fully transparent alpha 00 version of the
        // colour, and odd rows get alpha A6.
        if (position % 2 == 0) {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#00272530"));
        }else {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#A6272530"));
        }

        holder.col2.setText(String.format(Locale.CHINESE, "%.1f", Math.sqrt(vt2)));

        // Unit 0 multiplies velocity by 3.281; for example, 300 shows as 984.30. Any other code
        // shows the stored value as it is.
        if (unit.speedUnit == 0) {
            holder.col3.setText(String.format(Locale.CHINESE, "%.2f", r.velocity * 3.281));
        }else {
            holder.col3.setText(String.format(Locale.CHINESE, "%.2f", r.velocity));
        }

        // Unit 0 shows energy as stored; any other code divides by 0.7376, so 737.6 shows as 1000.
        if (unit.energyUnit == 0) {
            holder.col4.setText(String.format(Locale.CHINESE, "%.0f", r.energy));
        }else {
            holder.col4.setText(String.format(Locale.CHINESE, "%.0f", r.energy/0.7376f));
        }

        holder.col5.setText(String.format(Locale.CHINESE, "%.2f", r.flightTime));

        // Unit 0 divides drop by 2.54; any other code prints it unchanged. The windage column at
        // col10 follows the same dropUnit setting.
        if (unit.dropUnit == 0) {
            holder.col6.setText(String.format(Locale.CHINESE, "%.2f", r.drop/2.54));
        }else holder.col6.setText(String.format(Locale.CHINESE, "%.2f", r.drop));

        holder.col7.setText(String.format(Locale.CHINESE, "%.2f", r.dropMil));
        holder.col8.setText(String.format(Locale.CHINESE, "%.1f", r.dropMoa));
        // Click count: with clickUnit equal to TYPE_TIME it uses the mil value, otherwise the MOA
        // value, divided by verticalClick and rounded by %.0f. For example, 2.5 mil at 0.1 per
        // click shows 25.
        holder.col9.setText(String.format(Locale.CHINESE, "%.0f", unitSettings.clickUnit == TableCalculator.TYPE_TIME
                ? r.dropMil/unitSettings.verticalClick : r.dropMoa/unitSettings.verticalClick));

        if (unit.dropUnit == 0) {
            holder.col10.setText(String.format(Locale.CHINESE, "%.2f", r.windage/2.54));
        }else {
            holder.col10.setText(String.format(Locale.CHINESE, "%.2f", r.windage));
        }

        holder.col11.setText(String.format(Locale.CHINESE, "%.2f", r.windageMil));
        holder.col12.setText(String.format(Locale.CHINESE, "%.1f", r.windageMoa));
        // Windage clicks are also divided by verticalClick, using the same mil or MOA choice as
        // the drop column.
        holder.col13.setText(String.format(Locale.CHINESE, "%.0f", unitSettings.clickUnit == TableCalculator.TYPE_TIME
                ? r.windageMil/unitSettings.verticalClick : r.windageMoa/unitSettings.verticalClick));

        // Repeats the main conversions for the compare row at the same position, writing to the
        // twin cells, so both lists show values in the same units.
        if (compareRows != null) {
            BallisticRow r2 = compareRows.get(position);
            double vt3 = r2.dropInches * 2.54 * r2.dropInches * 2.54 + r2.windageInches * r2.windageInches * 2.54 * 2.54;
            holder.col21.setText(String.format(Locale.CHINESE, "%.1f", Math.sqrt(vt3)));

            if (unit.speedUnit == 0) {
                holder.col31.setText(String.format(Locale.CHINESE, "%.2f", r2.velocity * 3.281));
            }else {
                holder.col31.setText(String.format(Locale.CHINESE, "%.2f", r2.velocity));
            }

            if (unit.energyUnit == 0) {
                holder.col41.setText(String.format(Locale.CHINESE, "%.0f", r2.energy));
            }else {
                holder.col41.setText(String.format(Locale.CHINESE, "%.0f", r2.energy/0.7376f));
            }

            holder.col51.setText(String.format(Locale.CHINESE, "%.2f", r2.flightTime));

            if (unit.dropUnit == 0) {
                holder.col61.setText(String.format(Locale.CHINESE, "%.2f", r2.drop/2.54));
            }else {
                holder.col61.setText(String.format(Locale.CHINESE, "%.2f", r2.drop));
            }

            holder.col71.setText(String.format(Locale.CHINESE, "%.2f", r2.dropMil));
            holder.col81.setText(String.format(Locale.CHINESE, "%.1f", r2.dropMoa));
            holder.col91.setText(String.format(Locale.CHINESE, "%.0f", unitSettings.clickUnit == TableCalculator.TYPE_TIME
                    ? r2.dropMil/unitSettings.verticalClick : r2.dropMoa/unitSettings.verticalClick));

            if (unit.dropUnit == 0) {
                holder.col101.setText(String.format(Locale.CHINESE, "%.2f", r2.windage/2.54));
            }else {
                holder.col101.setText(String.format(Locale.CHINESE, "%.2f", r2.windage));
            }

            holder.col111.setText(String.format(Locale.CHINESE, "%.2f", r2.windageMil));
            holder.col121.setText(String.format(Locale.CHINESE, "%.1f", r2.windageMoa));
            holder.col131.setText(String.format(Locale.CHINESE, "%.0f", unitSettings.clickUnit == TableCalculator.TYPE_TIME
                    ? r2.windageMil/unitSettings.verticalClick : r2.windageMoa/unitSettings.verticalClick));
        }

        // Each comparison cell follows the same flag as its main cell, so hiding a column hides
        // both halves; the comparison layout as a whole follows flag10.
        holder.extraLayout.setVisibility(header.flag10 ? View.VISIBLE : View.GONE);
        holder.col1.setVisibility(header.flag1 ? View.VISIBLE : View.GONE);
        holder.col2.setVisibility(header.flag5 ? View.VISIBLE : View.GONE);
        holder.col3.setVisibility(header.flag2 ? View.VISIBLE : View.GONE);
        holder.col4.setVisibility(header.flag9 ? View.VISIBLE : View.GONE);
        holder.col5.setVisibility(header.flag4 ? View.VISIBLE : View.GONE);
        holder.col6.setVisibility(header.flag3 ? View.VISIBLE : View.GONE);
        holder.col7.setVisibility(header.flag8 ? View.VISIBLE : View.GONE);
        holder.col8.setVisibility(header.flag7 ? View.VISIBLE : View.GONE);
        holder.col9.setVisibility(header.flag6 ? View.VISIBLE : View.GONE);
        holder.col10.setVisibility(header.flag11 ? View.VISIBLE : View.GONE);
        holder.col11.setVisibility(header.flag13 ? View.VISIBLE : View.GONE);
        holder.col12.setVisibility(header.flag12 ? View.VISIBLE : View.GONE);
        holder.col13.setVisibility(header.flag14 ? View.VISIBLE : View.GONE);
        holder.col21.setVisibility(header.flag5 ? View.VISIBLE : View.GONE);
        holder.col31.setVisibility(header.flag2 ? View.VISIBLE : View.GONE);
        holder.col41.setVisibility(header.flag9 ? View.VISIBLE : View.GONE);
        holder.col51.setVisibility(header.flag4 ? View.VISIBLE : View.GONE);
        holder.col61.setVisibility(header.flag3 ? View.VISIBLE : View.GONE);
        holder.col71.setVisibility(header.flag8 ? View.VISIBLE : View.GONE);
        holder.col81.setVisibility(header.flag7 ? View.VISIBLE : View.GONE);
        holder.col91.setVisibility(header.flag6 ? View.VISIBLE : View.GONE);
        holder.col101.setVisibility(header.flag11 ? View.VISIBLE : View.GONE);
        holder.col111.setVisibility(header.flag13 ? View.VISIBLE : View.GONE);
        holder.col121.setVisibility(header.flag12 ? View.VISIBLE : View.GONE);
        holder.col131.setVisibility(header.flag14 ? View.VISIBLE : View.GONE);

        //速度低于阈值时文字变色
        float filterKeNengFps = thresholds.muzzleVelocity;
        // Starts from the row velocity. Only the threshold side is converted below: when the unit
        // code is not CODE_C, the muzzle velocity is divided by 3.28.
        float filreVt = r.velocity;

        if (thresholds.muzzleVelocityUnit == TableCalculator.CODE_C) filreVt = r.velocity; else filterKeNengFps =
                thresholds.muzzleVelocity/3.28f;

        // Chooses one of two velocity rules. If the threshold is above 340, rows slower than 374
        // are highlighted; otherwise rows slower than 80 are. For example, 1312 in the other unit
        // becomes 400, so a row at 360 turns #FEB315 and a row at 380 turns white.
        if (filterKeNengFps > 340){
            if (filreVt < 374){
                applyTextColor(holder,"#FEB315");
            }else applyTextColor(holder,"#ffffff");
        } else if (filreVt < 80){
            applyTextColor(holder,"#FEB315");
        }else applyTextColor(holder,"#ffffff");

        // At most six columns share the width; past six, each still gets a sixth of it and the row
        // grows wider than the table. For example, 1080 px minus 60 px of padding gives 255 px per
        // column with four columns enabled.
        int flagsNum = header.countEnabled();
        if (flagsNum <= 6) {
            applyColumnWidth((tableWidth - DensityUtil.dp2px(context,20)) / flagsNum,holder);
        }else applyColumnWidth((tableWidth - DensityUtil.dp2px(context,20)) / 6,holder);
    }
}
