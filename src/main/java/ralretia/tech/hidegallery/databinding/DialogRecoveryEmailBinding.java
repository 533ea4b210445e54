/*
 * Binds the dialog_recovery_email layout to five required TextViews under a ConstraintLayout root.
 * The two inflate methods inflate the layout and pass the tree to bind. bind resolves tvCancel,
 * tvEmail, tvOk, tvQuest and tvSetapp in that order. The first null result ends the labeled block
 * and becomes a NullPointerException carrying that id's resource name.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class DialogRecoveryEmailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    /**
     * Declared as TextView, so the view under R.id.tvEmail may be a TextView or any subclass of
     * it, such as EditText.
     */
    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvQuest;

    @NonNull
    public final TextView tvSetapp;

    private DialogRecoveryEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvEmail, @NonNull TextView tvOk, @NonNull TextView tvQuest,
            @NonNull TextView tvSetapp) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvEmail = tvEmail;
        this.tvOk = tvOk;
        this.tvQuest = tvQuest;
        this.tvSetapp = tvSetapp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecoveryEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent: the root gets no container LayoutParams and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecoveryEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent shapes the root's LayoutParams here. Attaching is left to the addView call below,
        // which fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_recovery_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecoveryEmailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Checked first, so when tvCancel and tvSetapp are both absent, only tvCancel appears
            // in the exception message.
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            TextView tvEmail = rootView.findViewById(id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvQuest;
            TextView tvQuest = rootView.findViewById(id);
            if (tvQuest == null) {
                break missingId;
            }

            id = R.id.tvSetapp;
            TextView tvSetapp = rootView.findViewById(id);
            if (tvSetapp == null) {
                break missingId;
            }

            return new DialogRecoveryEmailBinding((ConstraintLayout) rootView, tvCancel, tvEmail, tvOk, tvQuest,
                    tvSetapp);
        }
        // getResourceName turns the stored int id back into its package:type/entry name for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
