// Stand-in for androidx.databinding (databinding-runtime is not served here), written from the app's callers.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.aldevik.search.R;

public abstract class ViewDataBinding {
    public final View root;
    public ViewDataBinding mContainingBinding;
    /** One StateFlow registration (ViewDataBindingKtx.StateFlowListener) per local field. */
    final Object[] mLocalFieldObservers;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Handler mUiThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs even when the root view is not attached to a window; the library's runnable waits for
     * the root to be attached before executing the bindings.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.mLocalFieldObservers = new Object[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    /**
     * Does nothing here; the library's ViewDataBinding is a BaseObservable and notifies its
     * registered property callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
        // No observer ever registers with a binding in this app.
    }

    /** Runs the pending bindings now; an included binding runs its own without going to its parent. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules the bindings for the main thread's next turn (the containing binding's, for an include). */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // Unlike the library, this does not hold the rebind back while the lifecycle owner is
        // below STARTED. It also always posts to a main-thread Handler, where the library posts a
        // Choreographer frame callback.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiThreadHandler.post(mRebindRunnable);
    }

    void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, fieldId, object)) {
            requestRebind();
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        mLifecycleOwner = lifecycleOwner;
        for (Object listener : mLocalFieldObservers) {
            if (listener instanceof ViewDataBindingKtx.StateFlowListener) {
                ((ViewDataBindingKtx.StateFlowListener) listener).setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /**
     * Collects the layout's views into slots: the root (tag "layout/..._0") in 0, views tagged
     * "binding_N" in N, views with an id in viewsWithIds.get(id); the includes (direct children of
     * the root) are bound and their bindings put in their slots.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(R.id.dataBinding) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : "";
        if (isRoot && tagText.startsWith("layout")) {
            bindings[0] = view;
        } else if (tagText.startsWith("binding_")) {
            bindings[Integer.parseInt(tagText.substring(8))] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The library also binds includes found inside any bound view group, not only among
            // the root's direct children.
            int include = isRoot && includes != null ? findInclude(child, includes.layouts[0]) : -1;
            if (include >= 0) {
                bindings[includes.indexes[0][include]] = DataBindingUtil.bind(child, includes.layoutIds[0][include]);
            } else {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findInclude(View child, String[] layouts) {
        Object tag = child.getTag();
        if (layouts == null || !(tag instanceof String) || !((String) tag).endsWith("_0")) {
            return -1;
        }
        String tagText = (String) tag;
        String name = tagText.substring(tagText.indexOf('/') + 1, tagText.length() - 2);
        for (int i = 0; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The includes of a layout: per containing slot, the included layout names, slots and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
