/*
 * Binds table entries to rows holding two groups of three number fields: edit2, edit3 and edit4
 * come from dropMRAD and dropCm, and edit21, edit31 and edit41 come from hotDropMRAD and
 * hotDropCm, each formatted by unitMode. Focus handlers record the active group in static fields
 * shared by every instance: focusA to focusC for the first group and focusD to focusF for the
 * second. focusCurrent points at the field that last gained focus while autoClear was on. A focus
 * gain with autoClear off, or any focus loss, reports focusCurrent and the bound item to the
 * HotValueListener. The static fields are nulled when the list leaves the window or the adapter
 * leaves its RecyclerView.
 */
package app.table;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.gpl.R;

import java.util.List;
import java.util.Locale;

import app.filters.DecimalInputFilter;
import ble.command.DecimalMath;
import entity.CumstomTableListEntry;

public class HotListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CumstomTableListEntry> items;
    /**
     * Static, so every HotListAdapter instance and every row share one set of focus references. A
     * is always edit2; B and C are set only once edit3 or edit4 gains focus.
     */
    public static EditText focusA, focusB, focusC;
    /**
     * Second-group counterparts: D is always edit21, and E and F become edit31 and edit41 as those
     * gain focus.
     */
    public static EditText focusD, focusE, focusF;
    /**
     * The field that last gained focus with autoClear on. It is what the listener receives, and it
     * keeps pointing at that field, even across rows, until replaced or cleared.
     */
    public static EditText focusCurrent;
    public boolean autoClear = true; // 控制清除时机

    /**
     * Set to 1, 2 or 3 for the first group and to 21, 31 or 41 for the second, by the field that
     * last gained focus while autoClear was on.
     */
    public int focusMode = 0; // 1=只用A + 最新 + A,B + A,B,C
    public int focusedPosition = 0;
    public int unitMode;  //0  cm   1 inch
    /**
     * Must be set before any field loses focus, because every handler calls it without a null
     * check.
     */
    public HotValueListener valueListener;
    public static class HotRowHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public EditText edit2, edit3, edit4;
        /**
         * Second column group, looked up as et21, et31 and et41 in the hot row layout.
         */
        public EditText edit21, edit31, edit41;
        public LinearLayout rootLayout;
        public HotRowHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv1);
            edit2 = itemView.findViewById(R.id.et2);
            edit3 = itemView.findViewById(R.id.et3);
            edit4 = itemView.findViewById(R.id.et4);
            edit21= itemView.findViewById(R.id.et21);
            edit31 = itemView.findViewById(R.id.et31);
            edit41 = itemView.findViewById(R.id.et41);
            rootLayout = itemView.findViewById(R.id.root);
        }
    }
    public HotListAdapter(Context context, List<CumstomTableListEntry> items,int unitMode) {
        this.context = context;
        this.items = items;
        this.unitMode = unitMode;
    }
    // 列表离开窗口时释放焦点引用
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        // Drops the static references so they don't keep views of a list that is no longer in the
        // window. The next focus gain with autoClear on sets them again.
        @Override
        public void onViewDetachedFromWindow(View v) {
            clearFocusFields();
        }
    };
    /**
     * Static because the fields it nulls are static, so it also wipes focus state recorded through
     * any other instance.
     */
    private static void clearFocusFields() {
        focusA = focusB = focusC = null;
        focusD = focusE = focusF = null;
        focusCurrent = null;
    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Listens to the RecyclerView's own window attachment, so the static fields are released
        // when it leaves the window even while the adapter stays attached.
        recyclerView.addOnAttachStateChangeListener(windowListener);
    }
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Unregisters first so a RecyclerView the adapter has left no longer calls back into it,
        // then clears the shared fields.
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        clearFocusFields();
    }
    @Override
    public long getItemId(int position) {
        // The id is the position, so ids follow row order rather than the entry shown.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Empties the field if it still shows the "NA" placeholder
    public final void clearNaText(EditText edit) {

        String str = edit.getText().toString();
        String regex1 = "N";
        String regex2 = "A";
        // Matches any text holding a capital N or A, not only "NA"; for example, "N5" is blanked
        // while "12.3" stays.
        if (str.equals("NA") || str.contains(regex1) || str.contains(regex2)) {
            edit.setText("");
        }
    }
    public void setValueListener(HotListAdapter.HotValueListener listener) {
        this.valueListener = listener;
    }
    public interface HotValueListener {
        /**
         * Every caller here passes the adapter's unitMode (0 or 1) as the third argument.
         */
        void onValueChanged( EditText edit, CumstomTableListEntry item, int isScroll);
    }

    /**
     * On gain with autoClear on, sets focusMode 1 and makes edit2 both current and the sole
     * first-group field. It also tags edit2 with the bind-time position as a string, e.g. "5".
     * focusedPosition comes from getAdapterPosition instead, which can differ once rows move.
     */
    private void onEt2Focus(HotListAdapter.HotRowHolder holder, int position, CumstomTableListEntry item, View v,
                            boolean hasFocus) {
        Log.i("et2", "  "+ autoClear + "  "+hasFocus);
        if (hasFocus) {
            if (autoClear){
                focusMode =1;
                String tag2 = ""+position;
                holder.edit2.setTag(tag2);
                focusCurrent = holder.edit2;
                focusA = focusCurrent;
                focusB = null;
                focusC = null;
                focusedPosition = holder.getAdapterPosition();
                clearNaText(focusCurrent);
            }else {
                // With autoClear off nothing is recorded, so the listener gets whatever field was
                // current before; that field may belong to another row, or be null after
                // clearFocusFields.
                valueListener.onValueChanged(focusCurrent, item,unitMode);
            }
        } else {
            valueListener.onValueChanged(focusCurrent, item,unitMode);
        }
    }
    /**
     * Makes edit2 and edit3 the first-group pair (focusMode 2), with edit3 as current. The
     * second-group fields D to F keep their values.
     */
    private void onEt3Focus(HotListAdapter.HotRowHolder holder,  CumstomTableListEntry item, View v,
                            boolean hasFocus) {
        if (hasFocus) {
            if (autoClear) {
                focusMode = 2;
                focusCurrent = holder.edit3;
                focusA = holder.edit2;
                focusB = focusCurrent;
                focusC = null;
                focusedPosition = holder.getAdapterPosition();
                clearNaText(focusCurrent);
            }else {
                valueListener.onValueChanged(focusCurrent, item,unitMode);
            }
        } else {
            valueListener.onValueChanged(focusCurrent, item,unitMode);
        }
    }
    /**
     * Records edit2, edit3 and edit4 as the first-group set, with edit4 current (focusMode 3).
     */
    private void onEt4Focus(HotListAdapter.HotRowHolder holder,  CumstomTableListEntry item, View v,
                            boolean hasFocus) {
        if (hasFocus) {
            if (autoClear) {
                focusMode = 3;
                focusCurrent = holder.edit4;
                focusA = holder.edit2;
                focusB =holder.edit3;
                focusC = focusCurrent;
                focusedPosition = holder.getAdapterPosition();
                clearNaText(focusCurrent);
            }else {
                valueListener.onValueChanged(focusCurrent, item,unitMode);
            }
        } else {
            valueListener.onValueChanged(focusCurrent, item,unitMode);
        }
    }
    /**
     * Second-group version of onEt2Focus: focusMode 21, and the tag is "21" followed by the
     * bind-time position (position 5 gives "215"). D becomes the sole second-group field while A
     * to C keep their values.
     */
    private void onEt21Focus(HotListAdapter.HotRowHolder holder, int position, CumstomTableListEntry item, View v,
                            boolean hasFocus) {
        Log.i("et21", "  "+ autoClear + "  "+hasFocus);
        if (hasFocus) {
            if (autoClear) {

                focusMode = 21;
                String tag21 = "21" + position;
                holder.edit21.setTag(tag21);
                focusCurrent = holder.edit21;
                focusD = focusCurrent;
                focusE = null;
                focusF = null;
                focusedPosition = holder.getAdapterPosition();
                clearNaText(focusCurrent);
            }else {
                valueListener.onValueChanged(focusCurrent, item,unitMode);
            }
        } else {
            valueListener.onValueChanged(focusCurrent, item,unitMode);
        }
    }
    /**
     * focusMode 31: D and E become this row's edit21 and edit31, with edit31 current and F nulled.
     */
    private void onEt31Focus(HotListAdapter.HotRowHolder holder, CumstomTableListEntry item, View v,
                            boolean hasFocus) {
        if (hasFocus) {
            if (autoClear) {

                focusMode = 31;
                focusCurrent = holder.edit31;
                focusD = holder.edit21;
                focusE = focusCurrent;
                focusF = null;
                focusedPosition = holder.getAdapterPosition();
                clearNaText(focusCurrent);
            }else {
                valueListener.onValueChanged(focusCurrent, item,unitMode);
            }
        } else {
            valueListener.onValueChanged(focusCurrent, item,unitMode);
        }
    }
    /**
     * focusMode 41: all three second-group fields of the row are recorded, with edit41 current.
     */
    private void onEt41Focus(HotListAdapter.HotRowHolder holder, CumstomTableListEntry item, View v,
                            boolean hasFocus) {
        if (hasFocus) {
            if (autoClear) {

                focusMode = 41;
                focusCurrent = holder.edit41;
                focusD = holder.edit21;
                focusE = holder.edit31;
                focusF = focusCurrent;
                focusedPosition = holder.getAdapterPosition();
                clearNaText(focusCurrent);
            }else {
                valueListener.onValueChanged(focusCurrent, item,unitMode);
            }
        } else {
            valueListener.onValueChanged(focusCurrent, item,unitMode);
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_custom_hot_list_item, parent, false);
        return new HotListAdapter.HotRowHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        HotListAdapter.HotRowHolder holder =  (HotListAdapter.HotRowHolder) holder1;
        // Distance is shown with no decimals; for example, 99.6 becomes "100".
        CumstomTableListEntry item = items.get(position);
        holder.titleText.setText(String.format(Locale.CHINESE,"%.0f",item.distance));
        if (item.dropMRAD != null && !item.dropMRAD.isEmpty()) {
            float mard;
            // A comma separator is replaced by a dot before parsing, and non-numeric text makes
            // parseFloat throw. "1,5" shows as "1.5" in mode 0 and "1.50" in mode 1.
            mard = Float.parseFloat(item.dropMRAD.replace(",", ".").replace(",", "."));
            if (unitMode==0){
                holder.edit2.setText(String.format(Locale.CHINESE,"%.1f",mard).replace(",", "."));
            }else {
                holder.edit2.setText(String.format(Locale.CHINESE,"%.2f",mard).replace(",", "."));
            }
            Log.i("onBindViewHolder", "dropmard" + mard);
        }else {
            holder.edit2.setText("NA");
            Log.i("onBindViewHolder", "dropmard NA" );
        }
        Log.i("onBindViewHolder cm", item.dropCm + "  "+ item.dropMRAD );
        // Mode 0 puts dropCm in edit4 at one decimal and dropCm divided by 2.54 in edit3 at two
        // decimals (25.4 gives 25.4 and 10.00). Mode 1 shows the value in edit3 at two decimals
        // and the value times 2.54 in edit4 at one decimal.
        if (item.dropCm != null && !item.dropCm.isEmpty()) {
            String cm = item.dropCm;
            if (unitMode==0){
                holder.edit4.setText(DecimalMath.divideWithScale(cm,"1",1));
                holder.edit3.setText(DecimalMath.divideWithScale(cm,"2.54",2));
            }else {
                holder.edit3.setText(DecimalMath.divideWithScale(cm,"1",2));
                holder.edit4.setText(DecimalMath.divideWithScale(DecimalMath.multiply(cm,"2.54"),"1",1));
            }

        }else {
            holder.edit3.setText("NA");
            holder.edit4.setText("NA");
        }
        // Either edit flag makes the row transparent; only rows with neither flag are greyed.
        if(item.isEdit==true||item.isHotEdit==true) {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
        }else {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#99999999"));
        }

        // Filters and listeners are reset on each bind because holders are reused. The lambdas
        // capture this holder, position and item, so a recycled row reports its new entry.
        holder.edit2.setFilters(new InputFilter[] {
                new DecimalInputFilter(-10_000f, 10_000f)
        });
        holder.edit2.setOnFocusChangeListener((v, hasFocus) ->
                onEt2Focus(holder,position,item,v,hasFocus)
        );
        holder.edit3.setFilters(new InputFilter[] {
                new DecimalInputFilter(-100_000f, 100_000f)
        });
        holder.edit3.setOnFocusChangeListener((v, hasFocus) ->
                onEt3Focus(holder,item,v,hasFocus)
        );
        holder.edit4.setFilters(new InputFilter[] {
                new DecimalInputFilter(-100_000f, 100_000f)
        });
        holder.edit4.setOnFocusChangeListener((v, hasFocus) ->
                onEt4Focus(holder,item,v,hasFocus)
        );

        // The second group repeats the first group's formatting on the hot values, so hotDropMRAD
        // "1,5" shows "1.5" in mode 0 and "1.50" in mode 1.
        if (item.hotDropMRAD != null && !item.hotDropMRAD.isEmpty()) {
            float mard;
            mard = Float.parseFloat(item.hotDropMRAD.replace(",", ".").replace(",", "."));
            if (unitMode==0){
                holder.edit21.setText(String.format(Locale.CHINESE,"%.1f",mard).replace(",", "."));
            }else {
                holder.edit21.setText(String.format(Locale.CHINESE,"%.2f",mard).replace(",", "."));
            }
            Log.i("onBindViewHolder", "dropmard" + mard);
        }else {
            holder.edit21.setText("NA");
            Log.i("onBindViewHolder", "dropmard NA" );
        }
        Log.i("onBindViewHolder cm", item.hotDropCm + "  "+ item.hotDropCm );
        // Same conversion as for dropCm: in mode 0, hotDropCm 25.4 gives 25.4 in edit41 and 10.00
        // in edit31; in mode 1, 10 gives 10.00 in edit31 and 25.4 in edit41.
        if (item.hotDropCm != null && !item.hotDropCm.isEmpty()) {
            String cm = item.hotDropCm;
            if (unitMode==0){
                holder.edit41.setText(DecimalMath.divideWithScale(cm,"1",1));
                holder.edit31.setText(DecimalMath.divideWithScale(cm,"2.54",2));
            }else {
                holder.edit31.setText(DecimalMath.divideWithScale(cm,"1",2));
                holder.edit41.setText(DecimalMath.divideWithScale(DecimalMath.multiply(cm,"2.54"),"1",1));
            }

        }else {
            // These placeholders are what clearNaText blanks when the field gains focus with
            // autoClear on.
            holder.edit31.setText("NA");
            holder.edit41.setText("NA");
        }
        // The bounds passed to DecimalInputFilter are ±10,000 for the first field of each group
        // and ±100,000 for the other two.
        holder.edit21.setFilters(new InputFilter[] {
                new DecimalInputFilter(-10_000f, 10_000f)
        });
        holder.edit21.setOnFocusChangeListener((v, hasFocus) ->
                onEt21Focus(holder,position,item,v,hasFocus)
        );
        holder.edit31.setFilters(new InputFilter[] {
                new DecimalInputFilter(-100_000f, 100_000f)
        });
        holder.edit31.setOnFocusChangeListener((v, hasFocus) ->
                onEt31Focus(holder,item,v,hasFocus)
        );
        holder.edit41.setFilters(new InputFilter[] {
                new DecimalInputFilter(-100_000f, 100_000f)
        });
        holder.edit41.setOnFocusChangeListener((v, hasFocus) ->
                onEt41Focus(holder,item,v,hasFocus)
        );
    }

    public void updateItems(List<CumstomTableListEntry> newItems) {
        // Keeps the caller's list by reference; later changes to it show only after another notify
        // call.
        this.items = newItems;
        notifyDataSetChanged(); // 简单刷新
        // 更复杂可用 DiffUtil
    }
    public void setUnitMode(int unitMode) {
        // Rebinding every row applies the new decimal places and cm/inch layout to both groups.
        this.unitMode = unitMode;
        notifyDataSetChanged();// 简单刷新
        // 更复杂可用 DiffUtil
    }
}
