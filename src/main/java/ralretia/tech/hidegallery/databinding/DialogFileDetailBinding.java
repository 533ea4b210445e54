/*
 * Binds the dialog_file_detail layout to a ConstraintLayout root, nine TextViews and one plain
 * View, all held in final fields. inflate builds the view tree and delegates to bind. bind
 * resolves the ten children one after another in a fixed order and constructs the binding only
 * when every lookup succeeds. On the first failure it throws a NullPointerException whose message
 * carries that id's resource name.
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

public final class DialogFileDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvFileCreated;

  @NonNull
  public final TextView tvFileFormat;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvSetapp;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final View view;

  /**
   * The constructor stores its arguments unchanged. The order of its TextView parameters must
   * match the argument order used in bind, because swapping two parameters of the same type would
   * still compile.
   */
  private DialogFileDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvCreated, @NonNull TextView tvFileCreated, @NonNull TextView tvFileFormat,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvFormat,
      @NonNull TextView tvSetapp, @NonNull TextView tvSize, @NonNull View view) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvCreated = tvCreated;
    this.tvFileCreated = tvFileCreated;
    this.tvFileFormat = tvFileFormat;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFormat = tvFormat;
    this.tvSetapp = tvSetapp;
    this.tvSize = tvSize;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent supplies layout parameters without attaching the view. The
    // explicit addView below does the attaching, and it throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Ten lookups run in the order shown, and the first null breaks out of this block to the
    // throw. If both tvFileSize and tvSize were absent, tvFileSize would be reported because it is
    // checked sixth and tvSize ninth. If only view were absent, all nine TextViews would be found
    // first and id would then hold R.id.view.
    missingId: {
      id = R.id.tvClose;
      // The generic findViewById result is cast to TextView on assignment, so a view with this id
      // of an unrelated type throws ClassCastException rather than counting as missing.
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCreated;
      TextView tvCreated = rootView.findViewById(id);
      if (tvCreated == null) {
        break missingId;
      }

      id = R.id.tvFileCreated;
      TextView tvFileCreated = rootView.findViewById(id);
      if (tvFileCreated == null) {
        break missingId;
      }

      id = R.id.tvFileFormat;
      TextView tvFileFormat = rootView.findViewById(id);
      if (tvFileFormat == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      TextView tvFormat = rootView.findViewById(id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvSetapp;
      TextView tvSetapp = rootView.findViewById(id);
      if (tvSetapp == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as a plain View, this lookup accepts any view type that has this id.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even after all ten children were found.
      return new DialogFileDetailBinding((ConstraintLayout) rootView, tvClose, tvCreated,
          tvFileCreated, tvFileFormat, tvFileName, tvFileSize, tvFormat, tvSetapp, tvSize, view);
    }
    // This point is reached only through a break, and getResourceName turns the failing id into a
    // string of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
