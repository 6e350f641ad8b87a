/*
 * Mutable bundle of settings for an image crop: size limits, output format and quality, output
 * location, and the ExifInfo held in aspectRatio.
 */
package app.imagecrop;

import android.graphics.Bitmap;
import android.net.Uri;

import com.yalantis.ucrop.model.ExifInfo;

public class ImageCropOptions {

    /**
     * sourceUri and destinationUri are not set by the constructor and stay null until they are
     * assigned directly.
     */
    public Uri sourceUri;
    public int maxWidth;
    public int maxHeight;
    public ExifInfo aspectRatio;
    public Bitmap.CompressFormat compressFormat;
    public int compressQuality;
    public String outputDirectory;
    public String outputFileName;
    public Uri destinationUri;

    public ImageCropOptions(int maxWidth, int maxHeight, Bitmap.CompressFormat compressFormat, int compressQuality, String outputDirectory, String outputFileName, ExifInfo aspectRatio) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.compressFormat = compressFormat;
        this.compressQuality = compressQuality;
        this.outputDirectory = outputDirectory;
        this.outputFileName = outputFileName;
        this.aspectRatio = aspectRatio;
    }
}
