/*
 * Binds the dialog_processing layout to an ImageView and two TextViews under a ConstraintLayout
 * root. Either inflate overload reaches bind. bind checks the three ids in order and only then
 * builds the binding, so every public field is non-null once an instance exists.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class DialogProcessingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up in bind under R.id.img_processing, with an underscore, even though the field name
     * is camel case.
     */
    @NonNull
    public final ImageView imgProcessing;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvProcessing;

    private DialogProcessingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgProcessing,
            @NonNull TextView tvCancel, @NonNull TextView tvProcessing) {
        this.rootView = rootView;
        this.imgProcessing = imgProcessing;
        this.tvCancel = tvCancel;
        this.tvProcessing = tvProcessing;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with parent for LayoutParams but without attaching. addView then attaches the
        // root only on request, and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.dialog_processing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProcessingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // If this image and tvCancel are both missing, the exception names img_processing,
            // because the block is left at the first failing check.
            id = R.id.img_processing;
            ImageView imgProcessing = rootView.findViewById(id);
            if (imgProcessing == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvProcessing;
            TextView tvProcessing = rootView.findViewById(id);
            if (tvProcessing == null) {
                break missingId;
            }

            // The cast runs after all three lookups, so a missing child is reported before a wrong
            // root type would raise a ClassCastException.
            return new DialogProcessingBinding((ConstraintLayout) rootView, imgProcessing, tvCancel, tvProcessing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
