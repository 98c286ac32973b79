// Stand-in for the InQBarna binding-adapters library (com.inqbarna.util:adapters): a BindingAdapter
// over a list of items, replaced at once (setItems) or through a diff computed off the main thread
// (updateItems).
package com.inqbarna.adapters;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BasicBindingAdapter<T extends TypeMarker> extends BindingAdapter {

    /** Tells whether two items stand for the same entity, and whether that entity shows the same. */
    public interface DiffCallback<T> {
        boolean areSameEntity(T first, T second);

        boolean areContentEquals(T first, T second);
    }

    private static final DiffCallback<Object> IDENTITY_DIFF = new DiffCallback<Object>() {
        @Override
        public boolean areSameEntity(Object first, Object second) {
            return first == second;
        }

        @Override
        public boolean areContentEquals(Object first, Object second) {
            return first == second;
        }
    };

    /** Items are the same only when they are the same object. */
    @SuppressWarnings("unchecked")
    public static <T> DiffCallback<T> identityDiff() {
        return (DiffCallback<T>) IDENTITY_DIFF;
    }

    private final List<T> items = new ArrayList<>();
    private DiffCallback<? super T> diffCallback = identityDiff();
    private final EditableList editableList = new EditableList();

    public BasicBindingAdapter() {
    }

    public BasicBindingAdapter(ItemBinder itemBinder) {
        super(itemBinder);
    }

    public void setDiffCallback(DiffCallback<? super T> diffCallback) {
        this.diffCallback = diffCallback != null ? diffCallback : BasicBindingAdapter.<T>identityDiff();
    }

    /** Replaces every item; null empties the adapter. */
    public void setItems(@Nullable List<? extends T> newItems) {
        List<T> old = new ArrayList<>(items);
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
        releaseDropped(old, items);
    }

    /**
     * Diffs {@code newItems} against the current items on a computation thread and applies the
     * result on the main thread. Rows whose entity and content did not change keep their current
     * item, so the shown view model stays in the list; the new duplicate is released.
     */
    public Single<List<? extends T>> updateItems(@Nullable List<? extends T> newItems) {
        final List<T> target = newItems != null ? new ArrayList<T>(newItems) : new ArrayList<T>();
        final List<T> snapshot = new ArrayList<>(items);
        final DiffCallback<? super T> callback = diffCallback;
        return Single.fromCallable(() -> DiffUtil.calculateDiff(new DiffUtil.Callback() {
                    @Override
                    public int getOldListSize() {
                        return snapshot.size();
                    }

                    @Override
                    public int getNewListSize() {
                        return target.size();
                    }

                    @Override
                    public boolean areItemsTheSame(int oldPos, int newPos) {
                        return callback.areSameEntity(snapshot.get(oldPos), target.get(newPos));
                    }

                    @Override
                    public boolean areContentsTheSame(int oldPos, int newPos) {
                        return callback.areContentEquals(snapshot.get(oldPos), target.get(newPos));
                    }
                }))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map(diff -> {
                    if (!sameObjects(items, snapshot)) {
                        // The list changed while diffing: the diff no longer applies.
                        setItems(target);
                        return Collections.unmodifiableList(new ArrayList<>(items));
                    }
                    List<T> result = new ArrayList<>(target.size());
                    List<T> unused = new ArrayList<>();
                    for (int newPos = 0; newPos < target.size(); newPos++) {
                        T fresh = target.get(newPos);
                        int oldPos = diff.convertNewPositionToOld(newPos);
                        if (oldPos != DiffUtil.DiffResult.NO_POSITION
                                && callback.areContentEquals(snapshot.get(oldPos), fresh)) {
                            result.add(snapshot.get(oldPos));
                            if (fresh != snapshot.get(oldPos)) {
                                unused.add(fresh);
                            }
                        } else {
                            result.add(fresh);
                        }
                    }
                    items.clear();
                    items.addAll(result);
                    diff.dispatchUpdatesTo(new ListUpdateCallback() {
                        @Override
                        public void onInserted(int position, int count) {
                            notifyItemRangeInserted(addOffsets(position), count);
                        }

                        @Override
                        public void onRemoved(int position, int count) {
                            notifyItemRangeRemoved(addOffsets(position), count);
                        }

                        @Override
                        public void onMoved(int fromPosition, int toPosition) {
                            notifyItemMoved(addOffsets(fromPosition), addOffsets(toPosition));
                        }

                        @Override
                        public void onChanged(int position, int count, @Nullable Object payload) {
                            notifyItemRangeChanged(addOffsets(position), count, payload);
                        }
                    });
                    releaseDropped(snapshot, items);
                    for (T item : unused) {
                        releaseItemResources(item);
                    }
                    return Collections.unmodifiableList(new ArrayList<>(items));
                });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Item at {@code position} of the item list (no offsets applied). */
    @Override
    public T getDataAt(int position) {
        return items.get(position);
    }

    /** The current items, read only. */
    protected List<T> getItemsInner() {
        return Collections.unmodifiableList(items);
    }

    /** The items as a list whose edits are shown by the adapter (inserted, removed, changed rows). */
    public List<T> editableList() {
        return editableList;
    }

    /** Maps an index of the item list to an adapter position (subclasses with extra rows add them). */
    protected int addOffsets(int relativePos) {
        return relativePos;
    }

    /** Maps an adapter position back to an index of the item list; the inverse of addOffsets. */
    protected int removeOffsets(int absPos) {
        return absPos;
    }

    /** Called for every item that leaves the adapter. */
    protected void releaseItemResources(T item) {
    }

    /** Adds items at the end and shows them as inserted. */
    void appendItems(List<? extends T> more) {
        if (more.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(more);
        notifyItemRangeInserted(addOffsets(start), more.size());
    }

    private void releaseDropped(List<T> before, List<T> after) {
        Map<T, Boolean> kept = new IdentityHashMap<>();
        for (T item : after) {
            kept.put(item, Boolean.TRUE);
        }
        for (T item : before) {
            if (!kept.containsKey(item)) {
                releaseItemResources(item);
            }
        }
    }

    private static boolean sameObjects(List<?> a, List<?> b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }

    private final class EditableList extends AbstractList<T> {
        @Override
        public T get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public T set(int index, T element) {
            T previous = items.set(index, element);
            notifyItemChanged(addOffsets(index));
            if (previous != element) {
                releaseItemResources(previous);
            }
            return previous;
        }

        @Override
        public void add(int index, T element) {
            items.add(index, element);
            notifyItemInserted(addOffsets(index));
        }

        @Override
        public T remove(int index) {
            T removed = items.remove(index);
            notifyItemRemoved(addOffsets(index));
            releaseItemResources(removed);
            return removed;
        }
    }
}
