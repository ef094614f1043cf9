/*
 * Holds the list behind a RecyclerView adapter and turns each submitted list into item-level
 * update callbacks. submitList handles null, first and init lists at once on the calling thread.
 * Otherwise it runs a DiffUtil diff on the config's background executor and posts the result to
 * the main-thread executor, where latchList swaps the list and dispatches the updates. A
 * generation counter shared by these paths lets only the latest submission latch a diff. After
 * every swap, listeners run first and then the optional commit callback.
 */
package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class CustomAsyncListDiffer<T> {
    /**
     * Shared default that posts to a Handler on the main looper; it is used only when the config
     * supplies no main-thread executor.
     */
    private static final Executor sMainThreadExecutor = new MainThreadExecutor();
    final AsyncDifferConfig<T> mConfig;
    Executor mMainThreadExecutor;
    @Nullable
    private List<T> mList;
    /**
     * Incremented by every submitList call, including calls that return early; a posted diff
     * result is applied only if this still equals the generation it was started with.
     */
    int mMaxScheduledGeneration;
    private final ListUpdateCallback mUpdateCallback;
    /**
     * Copy-on-write, so a listener can add or remove listeners while onCurrentListChanged is
     * iterating without a ConcurrentModificationException.
     */
    private final List<ListListener<T>> mListeners = new CopyOnWriteArrayList<>();
    @NonNull
    private List<T> mReadOnlyList = Collections.emptyList();

    public interface ListListener<T> {
        void onCurrentListChanged(@NonNull List<T> list, @NonNull List<T> list2);
    }

    private static class MainThreadExecutor implements Executor {
        final Handler mHandler = new Handler(Looper.getMainLooper());

        MainThreadExecutor() {
        }

        @Override
        public void execute(@NonNull Runnable command) {
            this.mHandler.post(command);
        }
    }

    public CustomAsyncListDiffer(@NonNull RecyclerView.Adapter adapter, @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        this(new AdapterListUpdateCallback(adapter), new AsyncDifferConfig.Builder(diffCallback).build());
    }

    public CustomAsyncListDiffer(@NonNull ListUpdateCallback listUpdateCallback, @NonNull AsyncDifferConfig<T> config) {
        this.mUpdateCallback = listUpdateCallback;
        this.mConfig = config;
        if (config.getMainThreadExecutor() != null) {
            this.mMainThreadExecutor = config.getMainThreadExecutor();
        } else {
            this.mMainThreadExecutor = sMainThreadExecutor;
        }
    }

    public void addListListener(@NonNull ListListener<T> listener) {
        this.mListeners.add(listener);
    }

    public void removeListListener(@NonNull ListListener<T> listener) {
        this.mListeners.remove(listener);
    }

    @NonNull
    public List<T> getCurrentList() {
        return this.mReadOnlyList;
    }

    public void submitList(@Nullable final List<T> newList) {
        submitList(newList, null, false);
    }

    public void submitList(@Nullable final List<T> newList, @Nullable final Runnable commitCallback, final boolean isInit) {
        // Bumping the generation before any early return makes any diff still running for an
        // earlier submission be dropped when it finishes.
        final int runGeneration = this.mMaxScheduledGeneration + 1;
        this.mMaxScheduledGeneration = runGeneration;
        List<T> fList = this.mList;
        // This is an identity check, so resubmitting the same list instance dispatches no updates
        // and notifies no listeners; only the commit callback runs.
        if (newList == fList) {
            if (commitCallback != null) {
                commitCallback.run();
                return;
            }
            return;
        }
        final List<T> previousList = this.mReadOnlyList;
        if (newList == null) {
            // mList cannot be null here, because a null mList would have matched the null newList
            // above; every old item is reported as removed starting at position 0.
            int countRemoved = fList.size();
            this.mList = null;
            this.mReadOnlyList = Collections.emptyList();
            this.mUpdateCallback.onRemoved(0, countRemoved);
            onCurrentListChanged(previousList, commitCallback);
        } else if (isInit) {
            // Take the new list as is, without dispatching item updates.
            this.mList = newList;
            this.mReadOnlyList = Collections.unmodifiableList(newList);
            onCurrentListChanged(previousList, commitCallback);
        } else if (fList == null) {
            // With no previous list there is nothing to diff, so every new item is reported as
            // inserted starting at position 0.
            this.mList = newList;
            this.mReadOnlyList = Collections.unmodifiableList(newList);
            this.mUpdateCallback.onInserted(0, newList.size());
            onCurrentListChanged(previousList, commitCallback);
        } else {
            // Both lists are captured as locals for the background diff; mList itself stays
            // unchanged until latchList runs.
            final List<T> oldList = fList;
            this.mConfig.getBackgroundThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public int getOldListSize() {
                            return oldList.size();
                        }

                        @Override
                        public int getNewListSize() {
                            return newList.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            // Two null items count as the same item, and a null paired with a
                            // non-null never does; only non-null pairs reach the config's item
                            // callback.
                            Object oldItem = oldList.get(oldItemPosition);
                            Object newItem = newList.get(newItemPosition);
                            if (oldItem != null && newItem != null) {
                                return CustomAsyncListDiffer.this.mConfig.getDiffCallback().areItemsTheSame((T) oldItem, (T) newItem);
                            }
                            return oldItem == null && newItem == null;
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            Object oldItem = oldList.get(oldItemPosition);
                            Object newItem = newList.get(newItemPosition);
                            if (oldItem != null && newItem != null) {
                                return CustomAsyncListDiffer.this.mConfig.getDiffCallback().areContentsTheSame((T) oldItem, (T) newItem);
                            }
                            // Exactly one null item throws an AssertionError, while two nulls
                            // count as having equal contents.
                            if (oldItem != null || newItem != null) {
                                throw new AssertionError();
                            }
                            return true;
                        }

                        @Override
                        @Nullable
                        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                            Object oldItem = oldList.get(oldItemPosition);
                            Object newItem = newList.get(newItemPosition);
                            // A payload comes only from the config's callback for a non-null pair;
                            // a null on either side throws.
                            if (oldItem != null && newItem != null) {
                                return CustomAsyncListDiffer.this.mConfig.getDiffCallback().getChangePayload((T) oldItem, (T) newItem);
                            }
                            throw new AssertionError();
                        }
                    });
                    // The diff result is delivered through the main-thread executor, so latchList,
                    // the listeners and the commit callback run there.
                    CustomAsyncListDiffer.this.mMainThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Only latch the result if no newer list was submitted meanwhile.
                            if (CustomAsyncListDiffer.this.mMaxScheduledGeneration == runGeneration) {
                                // An exception from latchList is printed and not rethrown, so
                                // whatever comes after the throwing step, such as the commit
                                // callback, is skipped.
                                try {
                                    CustomAsyncListDiffer.this.latchList(newList, result, commitCallback);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * The list is swapped before the diff is dispatched, so adapter code reached through the
     * update callback already sees the new items and size; listeners then get the old and new
     * read-only lists.
     */
    void latchList(@NonNull List<T> newList, @NonNull DiffUtil.DiffResult diffResult, @Nullable Runnable commitCallback) {
        List<T> previousList = this.mReadOnlyList;
        this.mList = newList;
        this.mReadOnlyList = Collections.unmodifiableList(newList);
        diffResult.dispatchUpdatesTo(this.mUpdateCallback);
        onCurrentListChanged(previousList, commitCallback);
    }

    /**
     * Each listener receives the previous read-only list and the current one, and the commit
     * callback runs only after all listeners have returned.
     */
    private void onCurrentListChanged(@NonNull List<T> previousList, @Nullable Runnable commitCallback) {
        for (ListListener<T> listener : this.mListeners) {
            listener.onCurrentListChanged(previousList, this.mReadOnlyList);
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
