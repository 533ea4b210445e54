/*
 * Binds the dialog_rename_exist layout to four required TextViews under a ConstraintLayout root.
 * The ids are tvCancel, tvConfirm, tvQuest and tvSetapp, the same set that DialogImportantBinding
 * checks, but they are resolved in a different layout. Both inflate overloads forward to bind.
 * bind returns a binding only when all four lookups succeed and otherwise throws a
 * NullPointerException with the first missing id's name.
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

public final class DialogRenameExistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvQuest;

    @NonNull
    public final TextView tvSetapp;

    private DialogRenameExistBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvQuest, @NonNull TextView tvSetapp) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvQuest = tvQuest;
        this.tvSetapp = tvSetapp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenameExistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameExistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is used only for the root's LayoutParams. Attaching is a separate step through
        // addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_rename_exist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenameExistBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The checks run in this order. If tvCancel and tvQuest are both absent, the block is
            // left here and only tvCancel is named.
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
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

            // Reached once every lookup returned non-null. The cast throws a ClassCastException if
            // the root is not a ConstraintLayout.
            return new DialogRenameExistBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvQuest, tvSetapp);
        }
        // Resolves the int id saved before the break into its full resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
