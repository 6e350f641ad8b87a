/*
 * Draws one guide page chosen by index from the list, stacking its text over its cropped picture.
 */
package com.nordatro.nordatro.presentation.login.guide

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import guide.GuideDimens
import guide.GuidePage

/**
 * One page of the guide: its picture filling the page and its text on top of it.
 */
@Composable
fun GuidePagerContent(pages: List<GuidePage>, page: Int) {
    // page must be a valid index of pages; any other value throws IndexOutOfBoundsException.
    val guidePage = pages[page]
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Crop keeps the picture's aspect ratio and cuts off whatever overflows the full-size box.
        Image(
            painter = painterResource(guidePage.image),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Drawn after the image, so Box puts the text on top of it, padded by GuideDimens.spacing.
        Text(text = guidePage.text, modifier = Modifier.padding(GuideDimens.spacing))
    }
}
