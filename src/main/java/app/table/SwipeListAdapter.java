/*
 * Shows table entries as swipeable rows with a name, a creation time, a hot tag and alternating
 * background colors, and uses the swipe library's item manager to track open rows. A tap on the
 * row goes to onItemClick. A tap on the delete view goes to onDeleteClick and then closes all open
 * rows. Both paths skip the call when no listener is set. The adapter never changes the list it
 * holds.
 */
package app.table;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.gallafen.gpl.R;

import java.util.List;

import entity.CumstomTableEntry;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

public class SwipeListAdapter extends RecyclerSwipeAdapter<SwipeListAdapter.SwipeViewHolder> {

    public Context context;
    public List<CumstomTableEntry> items;
    public SwipeItemListener listener;


    public SwipeListAdapter(Context context, List<CumstomTableEntry> items) {
        this.context = context;
        this.items = items;
    }
    public void setListener(SwipeItemListener listener) {
        this.listener = listener;
    }
    public interface SwipeItemListener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position);
    }
    private void notifyItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }
    /**
     * Every row returns the same swipe layout id, which the item manager uses to find the
     * SwipeLayout in each row.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe_content;
    }

    @Override
    public void onBindViewHolder(SwipeViewHolder holder, final int position) {
        final CumstomTableEntry item = items.get(position);
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        holder.nameView.setText(item.getName());
        holder.timeView.setText(item.getCreateTime());
        // Registers the row view and its position with the item manager that RecyclerSwipeAdapter
        // uses to track swipe state.
        mItemManger.bind(holder.itemView, position);
        holder.deleteView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDeleteClick(view, position);
                // Rows are closed only when a listener handled the delete, so without a listener
                // an open row stays open.
                mItemManger.closeAllItems();
            }
        });
        holder.rootLayout.setOnClickListener(view -> notifyItemClick(position, view));
        // Even positions get the lighter color and odd positions the darker one: row 0 is #34323D
        // and row 1 is #272530.
        if (position % 2 == 0) {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#34323D"));
        } else {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#272530"));
        }

        // Only the exact string "1" shows the tag. Null or any other value sets GONE, which also
        // clears the tag on a recycled row.
        if (item.isHot != null && item.isHot.equals("1")) {
            holder.hotTagView.setVisibility(View.VISIBLE);
        } else {
            holder.hotTagView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SwipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_custom_item, parent, false);
        return new SwipeViewHolder(view);
    }

    /**
     * This is an inner class rather than a static one, so each holder keeps a reference to its
     * adapter.
     */
    public class SwipeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView timeView;
        public SwipeLayout swipeLayout;
        public TextView deleteView;
        public LinearLayout rootLayout;
        public ImageView hotTagView;

        public SwipeViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            timeView = itemView.findViewById(R.id.time);
            swipeLayout = itemView.findViewById(R.id.swipe_content);
            deleteView = itemView.findViewById(R.id.delete);
            rootLayout = itemView.findViewById(R.id.ll_root);
            hotTagView = itemView.findViewById(R.id.hot_tag);

        }
    }
}
