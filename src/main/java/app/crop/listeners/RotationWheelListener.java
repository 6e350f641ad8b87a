/*
 * Routes the three wheel callbacks to the activity's m: a calls setImageToWrapCropBounds(true), b
 * passes delta divided by 42 to k, and c calls i.
 */
package app.crop.listeners;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class RotationWheelListener implements HorizontalProgressWheelView.a_2 {

    public final UCropActivity activity;

    public RotationWheelListener(UCropActivity cropActivity) {
        activity = cropActivity;
    }

    @Override
    public void a() {
        activity.m.setImageToWrapCropBounds(true);
    }

    @Override
    public void b(float delta, float totalDistance) {
        // totalDistance is ignored, so a delta of 84 gives k(2).
        activity.m.k(delta / 42);
    }

    @Override
    public void c() {
        activity.m.i();
    }
}
