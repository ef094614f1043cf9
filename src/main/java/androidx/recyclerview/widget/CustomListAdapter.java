/*
 * Adapter base class whose items live in a CustomAsyncListDiffer, which notifies this adapter
 * through an AdapterListUpdateCallback. The item count and item lookups read the differ's current
 * list, and each list change reaches subclasses through the overridable onCurrentListChanged hook.
 */
package androidx.recyclerview.widget;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class CustomListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Forwards differ notifications to this adapter's hook; each constructor registers it once.
     */
    private final CustomAsyncListDiffer.ListListener<T> mListener = new CustomAsyncListDiffer.ListListener<T>() {
        @Override
        public void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList) {
            CustomListAdapter.this.onCurrentListChanged(previousList, currentList);
        }
    };
    final CustomAsyncListDiffer<T> mDiffer;

    public void onCurrentListChanged(@NonNull List<T> list, @NonNull List<T> list2) {
    }

    protected CustomListAdapter(@NonNull AsyncDifferConfig<T> config) {
        this.mDiffer = new CustomAsyncListDiffer<>(new AdapterListUpdateCallback(this), config);
        this.mDiffer.addListListener(this.mListener);
    }

    protected CustomListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        this.mDiffer = new CustomAsyncListDiffer<>(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder(diffCallback).build());
        this.mDiffer.addListListener(this.mListener);
    }

    /**
     * Any exception thrown by the differ while taking the list is logged under the tag "==" and
     * not rethrown.
     */
    public void submitList(@Nullable List<T> list) {
        try {
            this.mDiffer.submitList(list);
        } catch (Exception e) {
            Log.e("==", "CustomListAdapter submitList Error!!!");
        }
    }

    /**
     * With notify true, the differ takes the list through its init path and sends no item updates,
     * so notifyDataSetChanged refreshes every item; with notify false, the list is diffed as
     * usual.
     */
    public void submitListControl(@Nullable List<T> list, boolean notify) {
        this.mDiffer.submitList(list, null, notify);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void submitList(@Nullable List<T> list, @Nullable Runnable commitCallback) {
        this.mDiffer.submitList(list, commitCallback, false);
    }

    /**
     * Reads the differ's current read-only list; a position outside 0 to getItemCount()-1 throws
     * IndexOutOfBoundsException.
     */
    protected T getItem(int position) {
        return this.mDiffer.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return this.mDiffer.getCurrentList().size();
    }

    @NonNull
    public List<T> getCurrentList() {
        return this.mDiffer.getCurrentList();
    }
}
