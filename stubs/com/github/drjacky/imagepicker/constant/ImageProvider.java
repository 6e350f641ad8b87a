// Stand-in for the image picker's com.github.drjacky.imagepicker.constant.ImageProvider (com.github.Drjacky:
// ImagePicker, not served): where the picker takes the image from.
package com.github.drjacky.imagepicker.constant;

public enum ImageProvider {
    /**
     * Only GALLERY exists here; the library's enum also has CAMERA and BOTH.
     */
    GALLERY
}
