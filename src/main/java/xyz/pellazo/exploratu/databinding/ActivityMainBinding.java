/*
 * View binding for the activity_main layout, keeping its root, toolbar and keypad drawer handle.
 */
package xyz.pellazo.exploratu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import xyz.pellazo.exploratu.R;

/** View binding of activity_main. */
public final class ActivityMainBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final View keypadDrawerHandle;

    private ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // requireViewById throws if the layout lacks either id, so a missing view fails at
        // binding, not later.
        this.toolbar = rootView.requireViewById(R.id.toolbar);
        this.keypadDrawerHandle = rootView.requireViewById(R.id.keypadDrawerHandle);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent the root's own layout attributes are not applied here; the cast needs a
        // LinearLayout root.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
