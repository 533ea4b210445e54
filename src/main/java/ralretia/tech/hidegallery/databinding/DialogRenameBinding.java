/*
 * Binds the dialog_rename layout to an EditText, three TextViews and a plain View under a
 * ConstraintLayout root. The inflate overloads inflate the layout and forward to bind. bind looks
 * each id up in declaration order and constructs the binding only once all five are found,
 * throwing a NullPointerException that names the first missing id otherwise.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class DialogRenameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * If the view under R.id.edRename exists but is not an EditText, the assignment in bind throws
     * a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final EditText edRename;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvSetapp;

    /**
     * Typed as plain View, so any widget carrying the id R.id.view satisfies the lookup.
     */
    @NonNull
    public final View view;

    private DialogRenameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edRename,
            @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvSetapp, @NonNull View view) {
        this.rootView = rootView;
        this.edRename = edRename;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvSetapp = tvSetapp;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root takes LayoutParams from parent without being attached. The optional addView
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Checked first. With edRename and view both missing, id holds R.id.edRename when the
            // block is left, and that is the name reported.
            id = R.id.edRename;
            EditText edRename = rootView.findViewById(id);
            if (edRename == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvSetapp;
            TextView tvSetapp = rootView.findViewById(id);
            if (tvSetapp == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root cast comes last, so missing children are reported before a wrong root type
            // would raise a ClassCastException.
            return new DialogRenameBinding((ConstraintLayout) rootView, edRename, tvCancel, tvOk, tvSetapp, view);
        }
        // The message uses the full package:type/entry resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
