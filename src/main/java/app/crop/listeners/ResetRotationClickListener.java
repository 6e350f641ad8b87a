/*
 * On a tap, reads getCurrentAngle from the activity's m and passes its negation to k, so an angle
 * of 37 gives k(-37). It then calls setImageToWrapCropBounds(true) on m.
 */
package app.crop.listeners;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

public class ResetRotationClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public ResetRotationClickListener(UCropActivity cropActivity) {
        activity = cropActivity;
    }

    @Override
    public void onClick(View v) {
        GestureCropImageView cropImageView = activity.m;
        float currentAngle = cropImageView.getCurrentAngle();
        // Rotating back by the current angle returns the image to 0 degrees
        cropImageView.k(-currentAngle);
        activity.m.setImageToWrapCropBounds(true);
    }
}
