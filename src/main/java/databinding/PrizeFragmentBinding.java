package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordatro.nordatro.R;

/**
 * View binding of layout fragment_prize, written as the generated binding would be.
 */
public final class PrizeFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ComposeView prizesComposable;

    public PrizeFragmentBinding(ConstraintLayout rootView, ComposeView prizesComposable) {
        this.rootView = rootView;
        this.prizesComposable = prizesComposable;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PrizeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrizeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrizeFragmentBinding bind(View rootView) {
        int id = R.id.prizesComposable;
        ComposeView prizesComposable = ViewBindings.findChildViewById(rootView, id);
        if (prizesComposable == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new PrizeFragmentBinding((ConstraintLayout) rootView, prizesComposable);
    }
}
