// Stand-in for the image picker's com.github.drjacky.imagepicker.ImagePickerActivity (com.github.Drjacky:
// ImagePicker, not served). There is no gallery to choose from here, so it "picks" a plain image: it writes one to
// the app's cache dir, in the first asked-for type, cropped to the asked ratio and within the asked maximum size,
// and returns RESULT_OK with that file's Uri as the data.
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImagePickerActivity extends Activity {
    /** The side of the picked image when no maximum size is asked for. */
    private static final int DEFAULT_SIZE = 256;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String[] mimeTypes = intent.getStringArrayExtra("extra.mime_types");
        boolean png = mimeTypes != null && mimeTypes.length > 0 && mimeTypes[0].equals("image/png");
        int width = limit(intent.getIntExtra("extra.max_width", 0));
        int height = limit(intent.getIntExtra("extra.max_height", 0));
        float cropX = intent.getFloatExtra("extra.crop_x", 0f);
        float cropY = intent.getFloatExtra("extra.crop_y", 0f);
        if (intent.getBooleanExtra("extra.crop", false) && cropX > 0f && cropY > 0f) {
            // Largest size of the crop ratio that fits the maximum.
            if (width * cropY > height * cropX) {
                width = Math.max(1, Math.round(height * cropX / cropY));
            } else {
                height = Math.max(1, Math.round(width * cropY / cropX));
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        File file = new File(getCacheDir(), "image_picker_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    private static int limit(int max) {
        // A larger asked-for maximum is still capped at 256 here, so no side ever exceeds 256,
        // whereas a real pick keeps the source size within the maximum.
        return max > 0 ? Math.min(max, DEFAULT_SIZE) : DEFAULT_SIZE;
    }
}
