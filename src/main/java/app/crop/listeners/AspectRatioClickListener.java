/*
 * Reacts to a tap on an aspect-ratio option. It reads the ratio d from the option's
 * AspectRatioTextView, passes it to setTargetAspectRatio on the activity's m, then calls
 * setImageToWrapCropBounds(true). A tap on the already selected option swaps its f and g first,
 * while a tap on another option moves the selection to that option.
 */
package app.crop.listeners;

import android.view.View;
import android.view.ViewGroup;

import app.crop.handlers.AspectRatioHandler;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

public class AspectRatioClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public AspectRatioClickListener(UCropActivity cropActivity) {
        activity = cropActivity;
    }

    @Override
    public void onClick(View v) {
        AspectRatioHandler aspectRatioHandler = activity.m;
        // The tapped view must be a ViewGroup whose child 0 is an AspectRatioTextView, or these
        // casts fail.
        AspectRatioTextView ratioTextView = (AspectRatioTextView) ((ViewGroup) v).getChildAt(0);

        // Tapping the already selected ratio swaps its width and height, unless the ratio is 0
        if (v.isSelected()) {
            if (ratioTextView.d != 0) {

                float ratioX = ratioTextView.f;
                ratioTextView.f = ratioTextView.g;
                ratioTextView.g = ratioX;

                // d is recomputed from the swapped pair: f 16 and g 9 become 9 and 16, giving
                // 0.5625.
                ratioTextView.d = ratioTextView.f / ratioTextView.g;
            }
            ratioTextView.b();
        }

        aspectRatioHandler.setTargetAspectRatio(ratioTextView.d);
        activity.m.setImageToWrapCropBounds(true);

        // Each view in activity.u is selected only if it is v itself, so the previous selection is
        // cleared.
        if (!v.isSelected()) {
            for (ViewGroup cropAspectRatioView : activity.u) {
                cropAspectRatioView.setSelected(cropAspectRatioView == v);
            }
        }
    }
}
