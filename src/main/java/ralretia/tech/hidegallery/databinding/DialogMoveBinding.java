/*
 * Binds the dialog_move layout: three nested ConstraintLayouts, an icon, an album RecyclerView and
 * a text view, plus the root. The inflate overloads feed bind, which finds each child by id in
 * declaration order and throws a NullPointerException naming the first id it could not find. The
 * group field differs from the rest: it is not looked up by id but is the root itself, so group
 * and getRoot() return the same object.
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

public final class DialogMoveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnHide;

    @NonNull
    public final ConstraintLayout clCreateNewAlbum;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Same instance as rootView, so anything set through group, such as visibility or padding,
     * applies to the whole dialog content.
     */
    @NonNull
    public final ConstraintLayout group;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView rvAlbum;

    @NonNull
    public final TextView tvMove;

    private DialogMoveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnHide,
            @NonNull ConstraintLayout clCreateNewAlbum, @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout group, @NonNull ImageView ivIcon, @NonNull RecyclerView rvAlbum,
            @NonNull TextView tvMove) {
        this.rootView = rootView;
        this.btnHide = btnHide;
        this.clCreateNewAlbum = clCreateNewAlbum;
        this.constraintLayout = constraintLayout;
        this.group = group;
        this.ivIcon = ivIcon;
        this.rvAlbum = rvAlbum;
        this.tvMove = tvMove;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies LayoutParams during inflation. Attaching happens afterwards
        // through addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_move, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMoveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Order decides the error message. With btnHide and tvMove both absent, id still
            // equals R.id.btnHide when the block is left.
            id = R.id.btnHide;
            ConstraintLayout btnHide = rootView.findViewById(id);
            if (btnHide == null) {
                break missingId;
            }

            id = R.id.clCreateNewAlbum;
            ConstraintLayout clCreateNewAlbum = rootView.findViewById(id);
            if (clCreateNewAlbum == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            // group takes the root by cast instead of findViewById, so there is no null check
            // here. A root that is not a ConstraintLayout throws a ClassCastException at this
            // point, before ivIcon, rvAlbum and tvMove are looked up.
            ConstraintLayout group = (ConstraintLayout) rootView;

            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rvAlbum;
            RecyclerView rvAlbum = rootView.findViewById(id);
            if (rvAlbum == null) {
                break missingId;
            }

            id = R.id.tvMove;
            TextView tvMove = rootView.findViewById(id);
            if (tvMove == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field. Both casts yield the same
            // reference that group already holds.
            return new DialogMoveBinding((ConstraintLayout) rootView, btnHide, clCreateNewAlbum, constraintLayout,
                    group, ivIcon, rvAlbum, tvMove);
        }
        // The NullPointerException message carries the full resource name of the missing id in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
