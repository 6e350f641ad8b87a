package com.nordatro.nordatro.presentation.main.profile.others;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Send action of the write-us screen: opens a mail app with the subject and the message (which
 * already carries the user's account details).
 */
public final class ObtaRenSubmitAction extends Lambda implements Function2 {
    public final ObtaRenFragment fragment;

    public ObtaRenSubmitAction(ObtaRenFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object message, Object subject) {
        // Only mail apps answer a mailto: address.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, (String) subject);
        intent.putExtra(Intent.EXTRA_TEXT, (String) message);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(fragment.requireContext(), "Ba\u015far\u0131s\u0131z", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
