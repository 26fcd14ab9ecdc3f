/*
 * Base RecyclerView adapter that builds a binding for each holder through createBinding and fills
 * it through bindItem, while subclasses define item identity and content equality for diffing.
 * submitList compares the old and new lists on AsyncTask's thread pool and applies the result on
 * the main thread. setItems replaces the list without any diffing. A shared dataVersion counter,
 * bumped by both methods, means only the latest request's diff result is applied.
 */
package com.brimetix.speed.booster.ui.common;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DataBindingAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<V>> {
    public static final int DEFAULT_VIEW_TYPE = 0;
    @Nullable
    protected List<T> items;
    /**
     * Incremented by every setItems and submitList call; a background diff captures it at start
     * and discards its result if it has changed by the time it finishes.
     */
    private int dataVersion = 0;

    public DataBindingAdapter() {

    }

    public DataBindingAdapter(@Nullable List<T> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public final BindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        V binding = createBinding(parent);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder<V> holder, int position) {
        // Only reached for positions below getItemCount, which is 0 while items is null.
        bindItem(holder.binding, items.get(position));
        // Applies the bound values now rather than on the next frame, so the holder is laid out
        // with its new content.
        holder.binding.executePendingBindings();
    }


    /**
     * Replaces the list without diffing; bumping the version makes any diff already running
     * drop its result.
     */
    public void setItems(List<T> items) {
        dataVersion++;
        this.items = items;
        notifyDataSetChanged();
    }

    @SuppressLint("StaticFieldLeak")
    @MainThread
    public void submitList(List<T> newList) {
        dataVersion++;
        // With no current list there is nothing to diff against: a null new list is ignored,
        // otherwise it is adopted directly with a full refresh.
        if (items == null) {
            if (newList == null) {
                // noop
                return;
            }

            items = newList;
            notifyDataSetChanged();
        } else if (newList == null) {
            // Clearing reports every old position as removed; for example, 5 items gives
            // notifyItemRangeRemoved(0, 5).
            int count = items.size();
            items = null;
            notifyItemRangeRemoved(0, count);
        } else {
            // calculate diff
            final int currentRequest = dataVersion;
            // Final snapshots for the background callback; items is not replaced until the diff is
            // dispatched, so rows keep binding from the old list in the meantime.
            final List<T> oldItems = this.items;
            final List<T> newItems = newList;

            // Diffing runs on the pool thread; onPostExecute calls dispatchDiff back on the main
            // thread.
            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {


                @Override
                protected DiffUtil.DiffResult doInBackground(Void... voids) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public int getOldListSize() {
                            return oldItems.size();
                        }

                        @Override
                        public int getNewListSize() {
                            return newItems.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            T newItem = newItems.get(newItemPosition);
                            T oldItem = oldItems.get(oldItemPosition);
                            return DataBindingAdapter.this.areItemsTheSame(oldItem, newItem);
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            T newItem = newItems.get(newItemPosition);
                            T oldItem = oldItems.get(oldItemPosition);
                            return DataBindingAdapter.this.areContentsTheSame(oldItem, newItem);
                        }
                    });
                }

                @Override
                protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                    dispatchDiff(diffResult);
                }

                protected void dispatchDiff(DiffUtil.DiffResult diffResult) {

                    // E.g. submitList sets the version to 3, then setItems raises it to 4 before
                    // the diff ends: this stale result is dropped so it cannot overwrite the newer
                    // list.
                    if (currentRequest != dataVersion) {
                        // request is not the latest one.
                        return;
                    }

                    // The list is swapped before dispatching so that counts read during the notify
                    // callbacks come from the new list.
                    items = newItems;
                    diffResult.dispatchUpdatesTo(DataBindingAdapter.this);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Uses equals through List.indexOf; returns -1 when no list is set or the item is absent.
     */
    public int positionOf(T item) {
        if (items != null) {
            return items.indexOf(item);
        }
        return -1;
    }

    /**
     * Called on a pool thread during diffing; areContentsTheSame is only consulted for pairs where
     * this returns true.
     */
    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    @NonNull
    protected abstract V createBinding(ViewGroup parent);

    protected abstract void bindItem(V binding, T item);
}
