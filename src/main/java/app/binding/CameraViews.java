/*
 * Inflates the capture layout with no parent and keeps its root frame with the preview and overlay
 * views found inside it; the private constructor means instances come only from inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.preview.PreviewView;
import xyz.pellazo.exploratu.R;
import xyz.pellazo.exploratu.currencies.camera.GraphicOverlay;

/** View binding of activity_ocr_capture. */
public final class CameraViews {
    private final FrameLayout rootView;
    public final PreviewView previewView;
    public final GraphicOverlay graphicOverlay;

    private CameraViews(FrameLayout rootView) {
        this.rootView = rootView;
        // requireViewById throws instead of returning null, so a layout missing either id fails
        // here at inflation.
        this.previewView = rootView.requireViewById(R.id.previewView);
        this.graphicOverlay = rootView.requireViewById(R.id.graphicOverlay);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static CameraViews inflate(LayoutInflater inflater) {
        return new CameraViews((FrameLayout) inflater.inflate(R.layout.activity_ocr_capture, null, false));
    }
}
