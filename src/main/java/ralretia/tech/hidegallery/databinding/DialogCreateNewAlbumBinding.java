/*
 * Binds the dialog_create_new_album layout to a ConstraintLayout root, an EditText, three
 * TextViews and a plain View. inflate builds the view tree and hands it to bind. bind checks all
 * five children in a fixed order and builds the binding only if none is missing; otherwise it
 * throws a NullPointerException naming the first absent id.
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

public final class DialogCreateNewAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSetapp;

  @NonNull
  public final View view;

  private DialogCreateNewAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edName,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvSetapp,
      @NonNull View view) {
    this.rootView = rootView;
    this.edName = edName;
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
  public static DialogCreateNewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateNewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so parent's layout parameters still apply. The
    // separate addView below attaches it, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_create_new_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateNewAlbumBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order edName, tvCancel, tvOk, tvSetapp, view, and the first null breaks
    // out of the block to the throw. For example, with both edName and view absent, only edName is
    // reported.
    missingId: {
      id = R.id.edName;
      // findViewById's result is cast to EditText on assignment, so a view with this id that is
      // not an EditText throws ClassCastException rather than being reported as missing.
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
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
      // This lookup is typed as a plain View, so any view type carrying this id is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type fails here with
      // ClassCastException.
      return new DialogCreateNewAlbumBinding((ConstraintLayout) rootView, edName, tvCancel, tvOk,
          tvSetapp, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
