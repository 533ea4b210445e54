/*
 * Wraps the dialog_import_from_gallary layout in a ViewBinding that holds one final reference for
 * each required child: an image, an album RecyclerView, five text views and a plain View. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * hand an already inflated tree straight to bind. bind looks up each child by id in a fixed order
 * and constructs the binding only after every lookup succeeds, so a binding object never holds a
 * null field. The root must be a ConstraintLayout, because bind casts it just before construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class DialogImportFromGallaryBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot; it is the same view object that was passed
     * to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPlus2;

    @NonNull
    public final RecyclerView rcAlbum;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCreateNewAlbum;

    @NonNull
    public final TextView tvImport;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvSetapp;

    @NonNull
    public final View view;

    private DialogImportFromGallaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlus2,
            @NonNull RecyclerView rcAlbum, @NonNull TextView tvCancel, @NonNull TextView tvCreateNewAlbum,
            @NonNull TextView tvImport, @NonNull TextView tvOk, @NonNull TextView tvSetapp, @NonNull View view) {
        this.rootView = rootView;
        this.ivPlus2 = ivPlus2;
        this.rcAlbum = rcAlbum;
        this.tvCancel = tvCancel;
        this.tvCreateNewAlbum = tvCreateNewAlbum;
        this.tvImport = tvImport;
        this.tvOk = tvOk;
        this.tvSetapp = tvSetapp;
        this.view = view;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get
     * layout-specific methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so the root gets no LayoutParams from a container and is not
     * attached anywhere; the caller must place it.
     */
    @NonNull
    public static DialogImportFromGallaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImportFromGallaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build matching LayoutParams for the root,
        // while attaching happens separately through addView. When attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_import_from_gallary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImportFromGallaryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in this order. If both ivPlus2 and tvOk were absent, id would still hold
            // R.id.ivPlus2 when the block is left, and only that name is reported.
            id = R.id.ivPlus2;
            ImageView ivPlus2 = rootView.findViewById(id);
            if (ivPlus2 == null) {
                break missingId;
            }

            id = R.id.rcAlbum;
            RecyclerView rcAlbum = rootView.findViewById(id);
            if (rcAlbum == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCreateNewAlbum;
            TextView tvCreateNewAlbum = rootView.findViewById(id);
            if (tvCreateNewAlbum == null) {
                break missingId;
            }

            id = R.id.tvImport;
            TextView tvImport = rootView.findViewById(id);
            if (tvImport == null) {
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

            // The root cast happens only after all eight children were found. A root of another
            // type passes every lookup and then fails here with a ClassCastException.
            return new DialogImportFromGallaryBinding((ConstraintLayout) rootView, ivPlus2, rcAlbum, tvCancel,
                    tvCreateNewAlbum, tvImport, tvOk, tvSetapp, view);
        }
        // getResourceName returns the full name in package:type/entry form, so the message ends
        // in, for example, id/tvCancel when that view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
