/*
 * Shows an editable list of either curve entries or ammunition entries, as chosen by showFolders,
 * and highlights the entry at selectedIndex. Add operations clone the selected entry, clear its id
 * and give the copy a new name. Remove operations drop an entry and, if it had an id, record it in
 * deletedFolders or deletedFiles. Taps, delete taps and long presses on a row go through private
 * handlers to the EditItemListener, which is called without a null check. Each change calls
 * notifyDataSetChanged and returns the same list it changed.
 */
package app.table;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.base.libbase.utils.ToastUtil;
import com.gallafen.gpl.R;

import java.util.List;

import entity.AmmunitionEntry;
import entity.CurveData;
import app.model.ListItem;

public class EditableListAdapter extends RecyclerView.Adapter {

    public EditItemListener listener;
    public Context context;
    /**
     * Stays null when the ammunition constructor is used, so the folder methods throw in that
     * case.
     */
    public List<CurveData> folders;
    public List<AmmunitionEntry> files;

    // 跟踪被删除的文件夹和文件
    public List<CurveData> deletedFolders;
    /**
     * Both deleted lists start null and are created on the first removal of an entry that has an
     * id, so code reading them must handle null.
     */
    public List<AmmunitionEntry> deletedFiles;

    /**
     * Index of the highlighted row. It becomes -1 when row 0 is removed through removeFolder or
     * removeFile while it is 0.
     */
    public int selectedIndex;
    public boolean showFolders; // 标志，用于区分显示曲线文件夹还是弹药文件夹

    public interface EditItemListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position, String  title);
    }

    // 构造函数，支持曲线文件夹
    public EditableListAdapter(Context context, List<CurveData> folders, int selectedIndex, boolean showFolders) {
        // With this constructor files stays null, so getItemCount and binding work only while
        // showFolders is true.
        this.context = context;
        this.folders = folders;
        this.selectedIndex = selectedIndex;
        this.showFolders = showFolders;
    }

    // 构造函数，仅支持弹药文件夹
    public EditableListAdapter(Context context, List<AmmunitionEntry> files, int selectedIndex) {
        // With this constructor folders stays null and showFolders is false, so only the file
        // operations can be used.
        this.context = context;
        this.files = files;
        this.selectedIndex = selectedIndex;
        this.showFolders = false; // 默认不显示曲线文件夹
    }

    public void setListener(EditItemListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and the selection and binds every row again. handleItemClick passes the
     * current list back in only to move the highlight.
     */
    public void setFolders(List<CurveData> folders, int selectedIndex) {
        this.folders = folders;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setFiles(List<AmmunitionEntry> files, int selectedIndex) {
        this.files = files;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public List<CurveData> addFolder(String newFolderName) {
        // If the selection is past the end, entry 0 becomes the template. For example, with 3
        // folders and selectedIndex 5, folder 0 is cloned. An empty list still throws at get.
        if (folders.size() <= selectedIndex) {
            selectedIndex = 0;
        }
        CurveData folder = folders.get(selectedIndex);
        try {
            // The copy gets a null id, the same marker removeFolder uses to skip recording, and
            // the original stays unchanged. If clone throws, the trace is printed and nothing is
            // added, but the list is still rebound and returned.
            CurveData cluestr = folder.clone();
            cluestr.id = null;
            cluestr.name = newFolderName;
            folders.add(cluestr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
        return folders;
    }

    public final List<CurveData> removeFolder(int position) {
        // 有ID的文件夹记入已删除列表
        CurveData folder = folders.get(position);
        if (folder.id != null) {
            if (deletedFolders == null) {
                deletedFolders = new java.util.ArrayList<>();
            }
            deletedFolders.add(folder);
        }

        folders.remove(position);
        // Removing at or before the highlight moves it up one row. With selectedIndex 2, removing
        // 1 or 2 gives 1; with selectedIndex 0, removing 0 gives -1.
        if (selectedIndex >= position) {
            selectedIndex--;
        }
        notifyDataSetChanged();
        return folders;
    }

    /**
     * Works the same as addFolder for ammunition entries, and also sets the copy's time to the
     * given value. newFolderName becomes the copy's name.
     */
    public List<AmmunitionEntry> addFile(String newFolderName, Long time) {
        if (files.size() <= selectedIndex) {
            selectedIndex = 0;
        }
        AmmunitionEntry cluestr = files.get(selectedIndex);
        try {
            AmmunitionEntry cluestr1 = cluestr.clone();
            cluestr1.id = null;
            cluestr1.name = newFolderName;
            cluestr1.time = time;
            files.add(cluestr1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
        return files;
    }

    public List<AmmunitionEntry> removeFile(int position) {
        // 有ID的文件记入已删除列表
        AmmunitionEntry file = files.get(position);
        if (file.id != null) {
            if (deletedFiles == null) {
                deletedFiles = new java.util.ArrayList<>();
            }
            deletedFiles.add(file);
        }

        files.remove(position);
        if (selectedIndex >= position) {
            selectedIndex--;
        }
        notifyDataSetChanged();
        return files;
    }

    /**
     * Changes the entry in place. set stores the same object back, and the rebind shows the new
     * name.
     */
    public void renameFolder(int position, String newName) {
        CurveData folder = folders.get(position);
        folder.name = newName;
        folders.set(position, folder);
        notifyDataSetChanged();
    }

    public void renameFile(int position, String newName) {
        AmmunitionEntry folder = files.get(position);
        folder.name = newName;
        files.set(position, folder);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts only the list that showFolders selects; the other list may be null.
        return showFolders ? folders.size() : files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        EditHolder editHolder = (EditHolder) holder;

        // Both entry types are used as ListItem. The name is read after an instanceof check and
        // stays empty for any other kind.
        ListItem item = showFolders ? folders.get(position) : files.get(position);

        String name = "";
        if (item instanceof CurveData) {
            name = ((CurveData) item).name;
        } else if (item instanceof AmmunitionEntry) {
            name = ((AmmunitionEntry) item).name;
        }

        editHolder.nameView.setText(name);

        Log.i("11111", "  " + selectedIndex);
        // The selected row is drawn in amber and all others in white, so a selectedIndex of -1
        // highlights nothing.
        if (selectedIndex == position) {
            editHolder.nameView.setTextColor(Color.parseColor("#FEB315"));
        } else {
            editHolder.nameView.setTextColor(Color.parseColor("#FFFFFF"));
        }

        // The handlers capture the bound position and item. Every change calls
        // notifyDataSetChanged, so rows are bound again with current positions after each edit.
        editHolder.deleteView.setOnClickListener(view -> handleDeleteClick(position, item, view));
        editHolder.rootView.setOnClickListener(view -> handleItemClick(item, position, view));
        editHolder.rootView.setOnLongClickListener(view -> handleLongClick(item, position, view));
    }

    private void handleDeleteClick(int position, ListItem item, View view) {
        // Row 0 cannot be deleted from its button: a toast is shown and the listener is not
        // called. For any other row the entry is removed first, so the listener gets the old
        // position, which now holds the next entry.
        if (position == 0) {
            ToastUtil.show(context, context.getString(R.string.moren_wufashanchu));
        } else if (item instanceof CurveData) {
            removeFolder(position);
            listener.onItemClick(view, position);
        } else if (item instanceof AmmunitionEntry) {
            removeFile(position);
            listener.onItemClick(view, position);
        }
    }

    /**
     * Moves the highlight by setting the same list again with the tapped position, then tells the
     * listener.
     */
    private void handleItemClick(ListItem item, int position, View view) {
        if (item instanceof CurveData) {
            setFolders(folders, position);
            listener.onItemClick(view, position);
        } else if (item instanceof AmmunitionEntry) {
            setFiles(files, position);
            listener.onItemClick(view, position);
        }
    }

    private boolean handleLongClick(ListItem item, int position, View view) {
        if (item instanceof CurveData) {
            listener.onItemLongClick(view, position, ((CurveData) item).name);
        } else if (item instanceof AmmunitionEntry) {
            listener.onItemLongClick(view, position, ((AmmunitionEntry) item).name);
        }
        // Returning false leaves the long press unconsumed, so the row's click handler can also
        // run when the finger lifts.
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_change_info, parent, false);

        return new EditHolder(view);
    }

    public static class EditHolder extends RecyclerView.ViewHolder{

        public TextView nameView;
        public ImageView deleteView;
        public LinearLayout rootView;
        public EditHolder(View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.name);
            deleteView=itemView.findViewById(R.id.delete);
            rootView=itemView.findViewById(R.id.ll_view);
        }
    }


}
