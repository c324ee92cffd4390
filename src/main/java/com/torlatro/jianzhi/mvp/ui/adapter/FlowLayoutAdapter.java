/*
 * Keeps a caller-supplied list of items and turns each item into a view for a FlowLayout.
 * Subclasses pick the layout for each item, fill it in bindView and handle clicks. Most mutators
 * change the list and then call notifyDataChanged, which tells the single registered
 * DataChangeListener; addItemSilently and prependItem skip that call. createView inflates the
 * layout, wires click and long-click to the item at that position, and passes a ViewHelper to
 * bindView. ViewHelper caches child lookups by id and has setters for text, images, visibility and
 * listeners.
 */
package com.torlatro.jianzhi.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torlatro.jianzhi.app.widget.FlowLayout;

import java.util.Collection;
import java.util.List;

public abstract class FlowLayoutAdapter<T> {
    /**
     * The constructor keeps this reference without copying the list, so changes the caller makes
     * through its own reference show up here but send no notification.
     */
    private List<T> data;
    /**
     * Holds at most one listener, because setDataChangeListener replaces any earlier one; while it
     * is null, notifyDataChanged does nothing.
     */
    private DataChangeListener observer;

    public FlowLayoutAdapter(List<T> data) {
        this.data = data;
    }

    public void addItem(T item) {
        data.add(item);
        notifyDataChanged();
    }

    /**
     * Returns the number of items passed in, not the new total: appending 3 items to a list of 5
     * returns 3.
     */
    public int appendItems(List<T> newItems) {
        data.addAll(newItems);
        notifyDataChanged();
        return newItems.size();
    }

    public void addItems(Collection<T> newItems) {
        data.addAll(newItems);
        notifyDataChanged();
    }

    public void prependItems(List<T> newItems) {
        data.addAll(0, newItems);
        notifyDataChanged();
    }

    /**
     * Adds without notifying the listener; after several silent adds, call notifyDataChanged once
     * so the listener sees them.
     */
    public void addItemSilently(T item) {
        data.add(item);
    }

    /**
     * Unlike prependItems, this does not notify, so the listener learns of the change only at the
     * next notifyDataChanged.
     */
    public void prependItem(T item) {
        data.add(0, item);
    }

    public void clearItems() {
        data.clear();
        notifyDataChanged();
    }

    /**
     * Clears the list and then adds, so its content ends up equal to newItems; it returns
     * newItems' size, e.g. 4 even if the list held 10 before.
     */
    public int replaceItems(List<T> newItems) {
        data.clear();
        data.addAll(newItems);
        notifyDataChanged();
        return newItems.size();
    }

    public int getItemCount() {
        return data.size();
    }

    /**
     * The handlers capture position and read data.get(position) at click time, so they report
     * whichever item holds that index when the click happens.
     */
    public View createView(FlowLayout parent, final int position) {
        // attachToRoot is false, so the parent's layout params are applied but the view is not
        // added; the caller adds it.
        View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(position, data.get(position)), parent, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position, data.get(position));
            }
        });
        v.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongClick(position, data.get(position));
                // Returning true consumes the long press, so lifting the finger afterward does not
                // also fire the click listener.
                return true;
            }
        });
        // Each item view gets a new helper, so each id cache covers only that one view.
        ViewHelper helper = new ViewHelper(v);
        bindView(helper, position, data.get(position));
        return v;
    }

    public interface DataChangeListener {
        void onDataSetChanged();
    }

    public abstract void bindView(ViewHelper viewHelper, int position, T item);

    public abstract int getLayoutId(int position, T item);

    public abstract void onItemClick(int position, T item);

    /**
     * This hook does nothing by default, but createView still consumes the long press.
     */
    public void onItemLongClick(int position, T item) {
    }


    public void notifyDataChanged() {
        if (observer != null) {
            observer.onDataSetChanged();
        }
    }

    /**
     * Because position is an int, this calls List.remove(int), which removes by index and throws
     * IndexOutOfBoundsException for an index outside the list.
     */
    public void removeItem(int position) {
        data.remove(position);
        notifyDataChanged();
    }

    public void setDataChangeListener(DataChangeListener listener) {
        observer = listener;
    }

    public static class ViewHelper {
        private View view;
        /**
         * Maps view ids to the children found under view; findView fills it on demand.
         */
        private SparseArray<View> views;

        public ViewHelper(View view) {
            this.view = view;
            this.views = new SparseArray<>();
        }

        /**
         * Returns the field's text with leading and trailing whitespace trimmed, e.g. "  abc "
         * becomes "abc".
         */
        public String getEditTextValue(int viewId) {
            EditText editText = findView(viewId);
            return editText.getText().toString().trim();
        }

        public String getTextValue(int viewId) {
            TextView textView = findView(viewId);
            return textView.getText().toString().trim();
        }

        /**
         * Checks the cache first, then searches the item view and stores the result. A missing id
         * stores null, so each later call searches again. The cast is unchecked, so asking for the
         * wrong type throws ClassCastException where the result is assigned.
         */
        public <T extends View> T findView(int viewId) {
            View v = this.views.get(viewId);
            if (v == null) {
                v = this.view.findViewById(viewId);
                this.views.put(viewId, v);
            }
            return (T) v;
        }

        /**
         * Maps null to an empty string so that setText never shows the word null.
         */
        public String toStr(Object object) {
            return object == null ? "" : object.toString();
        }

        public void setBackgroundRes(int viewId, int resId) {
            View v = findView(viewId);
            v.setBackgroundResource(resId);
        }

        /**
         * Puts an x in front of the count, e.g. 3 shows as x3.
         */
        public void setCountText(int viewId, int count) {
            TextView textView = findView(viewId);
            textView.setText("x" + count);
        }

        public void setCountLabel(int viewId, String label) {
            TextView textView = findView(viewId);
            textView.setText("x" + label);
        }

        public void setImageBitmap(int viewId, Bitmap bitmap) {
            ImageView imageView = findView(viewId);
            imageView.setImageBitmap(bitmap);
        }

        public void setImageRes(int viewId, int resId) {
            ImageView imageView = findView(viewId);
            imageView.setImageResource(resId);
        }

        /**
         * Returns this so that calls can be chained, as showViewChain does.
         */
        public ViewHelper invisibleView(int viewId) {
            // The view is hidden but keeps its space.
            findView(viewId).setVisibility(View.INVISIBLE);
            return this;
        }

        public void setClickListener(int id, View.OnClickListener listener) {
            findView(id).setOnClickListener(listener);
        }

        public void setLongClickListener(int id, View.OnLongClickListener listener) {
            findView(id).setOnLongClickListener(listener);
        }

        /**
         * Float concatenation uses Float.toString, so 12.5f shows as ¥12.5 and 12f shows as ¥12.0.
         */
        public void setPriceFloat(int viewId, float price) {
            TextView textView = findView(viewId);
            textView.setText("¥" + price);
        }

        public void setPriceInt(int viewId, int price) {
            TextView textView = findView(viewId);
            textView.setText("¥" + price);
        }

        public void setPriceString(int viewId, String price) {
            TextView textView = findView(viewId);
            textView.setText("¥" + price);
        }

        public void setProgress(int viewId, int progress) {
            ProgressBar bar = findView(viewId);
            bar.setProgress(progress);
        }

        public void setIntText(int viewId, int value) {
            TextView textView = findView(viewId);
            // Boxes the int and turns it back into a string, so 42 shows as 42.
            textView.setText(String.valueOf(toStr(Integer.valueOf(value))));
        }

        public void setStringText(int viewId, String value) {
            TextView textView = findView(viewId);
            textView.setText(toStr(value));
        }

        public void setTextColor(int viewId, int color) {
            TextView textView = findView(viewId);
            textView.setTextColor(color);
        }

        public void hideView(int viewId) {
            // The view is hidden and takes no space.
            findView(viewId).setVisibility(View.GONE);
        }

        public void showView(int viewId) {
            findView(viewId).setVisibility(View.VISIBLE);
        }

        /**
         * Does the same as showView but returns this so that calls can be chained.
         */
        public ViewHelper showViewChain(int viewId) {
            findView(viewId).setVisibility(View.VISIBLE);
            return this;
        }
    }
}
