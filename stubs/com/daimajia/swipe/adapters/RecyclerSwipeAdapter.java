// Stand-in for daimajia AndroidSwipeLayout's com.daimajia.swipe.adapters.RecyclerSwipeAdapter (obfuscated
// in the app as e4.a_2; not served by the registry): a RecyclerView adapter whose item manager keeps each
// row's open state by position and, in Single mode, lets only one row stay open.
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final ItemManager mItemManger = new ItemManager();

    public abstract int getSwipeLayoutResourceId(int position);

    public void setMode(Attributes.Mode mode) {
        mItemManger.mode = mode;
    }

    public Attributes.Mode getMode() {
        return mItemManger.mode;
    }

    public class ItemManager {
        /**
         * Multiple by default here; the library's item manager starts in Single mode.
         */
        Attributes.Mode mode = Attributes.Mode.Multiple;
        final Set<Integer> openPositions = new HashSet<>();
        final WeakHashMap<SwipeLayout, Integer> layouts = new WeakHashMap<>();

        /** Attaches the row's SwipeLayout to this position and restores its open state. */
        public void bind(View itemView, int position) {
            SwipeLayout layout = itemView.findViewById(getSwipeLayoutResourceId(position));
            if (layout == null) return;
            layouts.put(layout, position);
            layout.setSwipeListener(null);
            if (openPositions.contains(position)) layout.open(); else layout.close();
            layout.setSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onOpen(SwipeLayout l) {
                    Integer pos = layouts.get(l);
                    if (mode == Attributes.Mode.Single) closeAllExcept(l);
                    if (pos != null) openPositions.add(pos);
                }

                @Override
                public void onClose(SwipeLayout l) {
                    Integer pos = layouts.get(l);
                    if (pos != null) openPositions.remove(pos);
                }
            });
        }

        public void closeAllExcept(SwipeLayout keep) {
            openPositions.clear();
            for (SwipeLayout l : new HashSet<>(layouts.keySet())) if (l != keep) l.close();
        }

        public void closeAllItems() {
            closeAllExcept(null);
        }
    }
}
