package sheet;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Bottom-sheet dialog whose behavior is read once its container exists. */
public class SheetDialog extends BottomSheetDialog {
    /** Null until {@link #ensureBehavior()} makes the container. */
    public Behavior behavior;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public void ensureBehavior() {
        behavior = new Behavior(getBehavior(), getDismissWithAnimation());
    }

    /** The menu sheet's names for {@link #behavior} and {@link #ensureBehavior()}. */
    public Behavior getSheetBehavior() {
        return behavior;
    }

    public void ensureContainer() {
        ensureBehavior();
    }

    public static final class Behavior {
        public final BottomSheetBehavior<FrameLayout> sheet;
        public final boolean dismissAnimated;

        Behavior(BottomSheetBehavior<FrameLayout> sheet, boolean dismissAnimated) {
            this.sheet = sheet;
            this.dismissAnimated = dismissAnimated;
        }
    }
}
