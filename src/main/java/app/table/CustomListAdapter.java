/*
 * Binds a list of table entries to editable rows, each showing a distance label and three number
 * fields filled from the entry's dropMRAD and dropCm strings and formatted by unitMode. Focus
 * changes on the three fields go through onEt2Focus, onEt3Focus and onEt4Focus. When a field gains
 * focus while autoClear is true, the handler records the active group in focusA to focusC, sets
 * focusMode and focusedPosition, and blanks an "NA" placeholder. Any other focus change reports
 * focusA to the registered CustomValueListener. updateItems and setUnitMode replace state and
 * redraw every row.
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

public class CustomListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<CumstomTableListEntry> items;
    /**
     * Fields of the row that last gained focus while autoClear was true. A is always that row's
     * edit2; B and C are filled only when edit3 or edit4 took focus, and are null otherwise.
     */
    public EditText focusA, focusB, focusC;
    public boolean autoClear = true; // 控制清除时机

    /**
     * Set to 1, 2 or 3 by whichever of edit2, edit3 or edit4 last gained focus with autoClear on;
     * stays 0 until then.
     */
    public int focusMode = 0; // 1=只用A + 最新 + A,B + A,B,C
    /**
     * Taken from getAdapterPosition, so it can be RecyclerView.NO_POSITION if the row was not
     * bound at that moment.
     */
    public int focusedPosition = 0;
    public int unitMode;  //0  cm   1 inch
    /**
     * Must be set through setValueListener before any field loses focus, because the focus
     * handlers call it without a null check.
     */
    public CustomValueListener valueListener;
    public static class CustomRowHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public EditText edit2, edit3, edit4;
        public LinearLayout rootLayout;
        public CustomRowHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv1);
            edit2 = itemView.findViewById(R.id.et2);
            edit3 = itemView.findViewById(R.id.et3);
            edit4 = itemView.findViewById(R.id.et4);
            rootLayout = itemView.findViewById(R.id.root);
        }
    }
    public CustomListAdapter(Context context, List<CumstomTableListEntry> items,int unitMode) {
        this.context = context;
        this.items = items;
        this.unitMode = unitMode;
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
        // Matches more than the exact placeholder: any text holding a capital N or A is emptied,
        // so "NA" and "N5" are blanked while "12.3" is left as is.
        if (str.equals("NA") || str.contains(regex1) || str.contains(regex2)) {
            edit.setText("");
        }
    }
    public void setValueListener(CustomListAdapter.CustomValueListener listener) {
        this.valueListener = listener;
    }
    public interface CustomValueListener {
        /**
         * Every caller in this adapter passes the adapter's unitMode (0 or 1) as the third
         * argument.
         */
        void onValueChanged( EditText edit, CumstomTableListEntry item,int isScroll);
    }


    /**
     * On gain with autoClear on, makes edit2 the sole active field (focusMode 1), nulls B and C,
     * and blanks a placeholder so typing starts empty. On gain with autoClear off, or on any loss,
     * hands focusA and the bound item to the listener.
     */
    private void onEt2Focus(final CustomListAdapter.CustomRowHolder holder,  CumstomTableListEntry item,
                            View v, boolean hasFocus) {
        Log.i("et2", "  "+ autoClear + "  ");
        if (hasFocus) {
            focusMode =1;
            if (autoClear) {
                focusA = holder.edit2;
                focusB = null;
                focusC = null;
                focusedPosition = holder.getAdapterPosition();
                clearNaText(holder.edit2);
            }else {
                valueListener.onValueChanged(focusA, item,unitMode);
            }
        } else {
            valueListener.onValueChanged(focusA, item,unitMode);
        }
    }
    /**
     * Same flow as onEt2Focus, but the active group becomes edit2 and edit3 (focusMode 2) and only
     * edit3 is blanked. The listener still receives focusA, which is edit2 of the last recorded
     * row.
     */
    private void onEt3Focus(final CustomListAdapter.CustomRowHolder holder,  CumstomTableListEntry item,
                            View v, boolean hasFocus) {
        if (hasFocus) {
            focusMode = 2;
            if (autoClear) {
                focusA = holder.edit2;
                focusB = holder.edit3;
                focusC = null;
                focusedPosition = holder.getAdapterPosition();
                clearNaText(holder.edit3);
            }else {
                valueListener.onValueChanged(focusA, item,unitMode);
            }
        } else {
            valueListener.onValueChanged(focusA, item,unitMode);
        }
    }
    /**
     * Records all three fields of the row as the active group (focusMode 3) and blanks a
     * placeholder in edit4.
     */
    private void onEt4Focus(final CustomListAdapter.CustomRowHolder holder,  CumstomTableListEntry item,
                            View v, boolean hasFocus) {
        if (hasFocus) {
            focusMode = 3;
            if (autoClear) {
                focusA = holder.edit2;
                focusB = holder.edit3;
                focusC = holder.edit4;
                clearNaText(focusC);
                focusedPosition = holder.getAdapterPosition();
            }else {
                valueListener.onValueChanged(focusA, item,unitMode);
            }
        } else {
            valueListener.onValueChanged(focusA, item,unitMode);
        }
    }


@NonNull
@Override
public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflates without attaching to parent, because RecyclerView attaches the row view itself.
    View view = LayoutInflater.from(context).inflate(R.layout.item_custom_list_item, parent, false);
    return new CustomListAdapter.CustomRowHolder(view);
}

    public void updateItems(List<CumstomTableListEntry> newItems) {
        // Keeps the caller's list by reference; later changes to that list show only after another
        // notify call.
        this.items = newItems;
        notifyDataSetChanged(); // 简单刷新
        // 更复杂可用 DiffUtil
    }
    public void setUnitMode(int unitMode) {
        // The redraw rebinds every row, so the decimal places and the cm/inch columns follow the
        // new mode.
        this.unitMode = unitMode;
        notifyDataSetChanged(); // 简单刷新
        // 更复杂可用 DiffUtil
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        CustomListAdapter.CustomRowHolder holder =  (CustomListAdapter.CustomRowHolder) holder1;
        CumstomTableListEntry item = items.get(position);
        // Distance is shown with no decimals; for example, 99.6 becomes "100".
        holder.titleText.setText(String.format(Locale.CHINESE,"%.0f",item.distance));
        if (item.dropMRAD != null && !item.dropMRAD.isEmpty()) {
            float mard;
            // A comma decimal separator is turned into a dot before parsing, and text that still
            // isn't a number makes parseFloat throw. Example: "1,5" shows as "1.5" in mode 0 and
            // "1.50" in mode 1.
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
        // In mode 0, edit4 gets dropCm at one decimal and edit3 gets dropCm divided by 2.54 at two
        // decimals (25.4 gives 25.4 and 10.00). In mode 1, edit3 gets the value at two decimals
        // and edit4 the value times 2.54 at one decimal (10 gives 10.00 and 25.4).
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
            // Without dropCm both derived fields show the NA placeholder, which clearNaText blanks
            // when the field gains focus.
            holder.edit3.setText("NA");
            holder.edit4.setText("NA");
        }
        // Editable entries get a transparent background; others get a half-transparent grey.
        if(item.isEdit==true) {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
        }else {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#99999999"));
        }

        // Filters and focus listeners are set on every bind because holders are reused. Each
        // lambda captures this holder and the item now bound, so a recycled row reports its new
        // entry.
        holder.edit2.setFilters(new InputFilter[] {
                new DecimalInputFilter(-10_000f, 10_000f)
        });
        holder.edit2.setOnFocusChangeListener((v, hasFocus) ->
                onEt2Focus(holder,item,v,hasFocus)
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
    }
}
