/*
 * Turns wheel movement into scale changes on the activity's m, always about the centre of its r. A
 * positive delta sends a target scale to l. A zero or negative delta sends the ratio of the target
 * to the current scale to f, and only when the target stays at or above getMinScale. Callback a
 * calls setImageToWrapCropBounds(true), and c calls i.
 */
package app.crop.listeners;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class ScaleWheelListener implements HorizontalProgressWheelView.a_2 {

    public final UCropActivity activity;

    public ScaleWheelListener(UCropActivity cropActivity) {
        activity = cropActivity;
    }

    @Override
    public void a() {
        activity.m.setImageToWrapCropBounds(true);
    }

    @Override
    public void b(float delta, float totalDistance) {
        if (delta > 0) {
            GestureCropImageView cropImageView = activity.m;
            // The step is delta times one 15000th of the scale range; with max 10 and min 1, a
            // delta of 1500 adds 0.9.
            cropImageView.l(cropImageView.getCurrentScale()
                    + delta * ((cropImageView.getMaxScale() - activity.m.getMinScale()) / 15000), cropImageView.r.centerX(), cropImageView.r.centerY());
        } else {
            GestureCropImageView cropImageView = activity.m;
            // With the same range, a delta of -1500 at scale 2 gives 1.1, so f receives 0.55. A
            // zero delta lands here too and yields a ratio of 1.
            float scale = cropImageView.getCurrentScale()
                    + delta * ((activity.m.getMaxScale() - activity.m.getMinScale()) / 15000);
            float centerX = cropImageView.r.centerX();
            float centerY = cropImageView.r.centerY();
            // Zoom out only while staying at or above the minimum scale
            if (scale >= cropImageView.getMinScale()) {
                cropImageView.f(scale / cropImageView.getCurrentScale(), centerX, centerY);
            }
        }
    }

    @Override
    public void c() {
        activity.m.i();
    }
}
