/*
 * Builds an Intent for ImagePickerActivity with a fixed option bundle and launches it through the
 * held result launcher. The picked image comes back later to whatever callback the launcher was
 * registered with. The options are gallery as the only source, PNG and JPEG types, cropping on
 * with crop_x and crop_y both 1, no oval or free-style crop, no kept ratio, and output capped at
 * 1080 by 1080.
 */
package app.compose.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.github.drjacky.imagepicker.constant.ImageProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImagePickerLauncherAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ManagedActivityResultLauncher<Intent, ActivityResult> launcher;

    public Object invoke() {
        ActivityResultLauncher<Intent> resultLauncher = this.launcher;
        Activity activity = this.activity;
        // Throws before any intent is built if the action was made with a null activity.
        Intrinsics.checkNotNullParameter(activity, "activity");
        ImageProvider imageProvider = ImageProvider.GALLERY;
        String[] mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
        boolean cropOval = false;
        float cropX = 1.0f;
        float cropY = 1.0f;
        int maxWidth = 1080;
        int maxHeight = 1080;
        boolean keepRatio = false;
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        boolean crop = true;
        boolean cropFreeStyle = false;
        // Every option goes into one Bundle, and putExtras copies it onto the intent in a single
        // step.
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra.image_provider", imageProvider);
        bundle.putStringArray("extra.mime_types", mimeTypes);
        bundle.putBoolean("extra.crop_oval", cropOval);
        bundle.putBoolean("extra.crop_free_style", cropFreeStyle);
        bundle.putBoolean("extra.crop", crop);
        bundle.putFloat("extra.crop_x", cropX);
        bundle.putFloat("extra.crop_y", cropY);
        bundle.putInt("extra.max_width", maxWidth);
        bundle.putInt("extra.max_height", maxHeight);
        bundle.putBoolean("extra.keep_ratio", keepRatio);
        intent.putExtras(bundle);
        // The result is not returned here; it arrives later through the launcher's callback, and
        // invoke returns Unit at once.
        resultLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    public ImagePickerLauncherAction(ManagedActivityResultLauncher<Intent, ActivityResult> launcher, Activity activity) {
        super(0);
        this.launcher = launcher;
        this.activity = activity;
    }
}
