/*
 * On each tap, passes a fixed 90 to k on the activity's m and then calls
 * setImageToWrapCropBounds(true) on the same object.
 */
package app.crop.listeners;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class RotateRightClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public RotateRightClickListener(UCropActivity cropActivity) {
        activity = cropActivity;
    }

    @Override
    public void onClick(View v) {
        activity.m.k(90);
        activity.m.setImageToWrapCropBounds(true);
    }
}
