/*
 * Keeps the crop activity passed at construction in a final field, under the ActivityCallback
 * type.
 */
package app.crop.listeners;

import app.crop.callbacks.ActivityCallback;
import com.yalantis.ucrop.UCropActivity;

public class CropActivityCallbackHolder implements ActivityCallback {

    public final UCropActivity activity;

    public CropActivityCallbackHolder(UCropActivity cropActivity) {
        activity = cropActivity;
    }

}
