package com.nordatro.nordatro.presentation.main.profile.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Menu action that opens the terms of use page in a browser.
 */
public final class TermsOfUseAction extends Lambda implements Function0 {
    public final SettingsFragment this$0;

    public TermsOfUseAction(SettingsFragment $receiver) {
        super(0);
        this$0 = $receiver;
    }

    @Override
    public Object invoke() {
        Uri page = Uri.parse(this$0.getString(com.nordatro.nordatro.R.string.terms_of_use_url));
        try {
            this$0.startActivity(new Intent(Intent.ACTION_VIEW, page));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this$0.requireContext(), "Ba\u015far\u0131s\u0131z", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
