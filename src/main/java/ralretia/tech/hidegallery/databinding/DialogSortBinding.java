/*
 * Maps the dialog_sort layout onto final fields: four ConstraintLayout rows, four RadioButtons,
 * three TextViews and four plain Views. inflate creates the tree and calls bind, which looks up
 * all fifteen ids in a fixed order and passes the views, with the root cast to ConstraintLayout,
 * to the private constructor. Nothing in this class links the rows to their radio buttons or makes
 * the buttons exclusive; it only holds the references. A missing id stops bind with a
 * NullPointerException naming it.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class DialogSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDateTaken;

  @NonNull
  public final ConstraintLayout clLastModified;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clSize;

  @NonNull
  public final RadioButton rbDateTaken;

  @NonNull
  public final RadioButton rbLastModified;

  @NonNull
  public final RadioButton rbName;

  @NonNull
  public final RadioButton rbSize;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSetapp;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Sixteen arguments, the root and then the fifteen found views; the order must match bind's call
   * exactly, as same-typed neighbours like rbName and rbSize would swap silently.
   */
  private DialogSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDateTaken, @NonNull ConstraintLayout clLastModified,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clSize,
      @NonNull RadioButton rbDateTaken, @NonNull RadioButton rbLastModified,
      @NonNull RadioButton rbName, @NonNull RadioButton rbSize, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvSetapp, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.clDateTaken = clDateTaken;
    this.clLastModified = clLastModified;
    this.clName = clName;
    this.clSize = clSize;
    this.rbDateTaken = rbDateTaken;
    this.rbLastModified = rbLastModified;
    this.rbName = rbName;
    this.rbSize = rbSize;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSetapp = tvSetapp;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no LayoutParams for the root, and the root is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, if wanted, follows as a separate step so the returned root
    // stays the layout's own root.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Worked case: if clName is missing, clDateTaken and clLastModified are found, the break
    // leaves id equal to R.id.clName, and the remaining twelve lookups never run.
    missingId: {
      id = R.id.clDateTaken;
      // findViewById is generic, so the local's declared type sets the cast; a view with this id
      // but another class fails with ClassCastException rather than the missing-view message.
      ConstraintLayout clDateTaken = rootView.findViewById(id);
      if (clDateTaken == null) {
        break missingId;
      }

      id = R.id.clLastModified;
      ConstraintLayout clLastModified = rootView.findViewById(id);
      if (clLastModified == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clSize;
      ConstraintLayout clSize = rootView.findViewById(id);
      if (clSize == null) {
        break missingId;
      }

      id = R.id.rbDateTaken;
      RadioButton rbDateTaken = rootView.findViewById(id);
      if (rbDateTaken == null) {
        break missingId;
      }

      id = R.id.rbLastModified;
      RadioButton rbLastModified = rootView.findViewById(id);
      if (rbLastModified == null) {
        break missingId;
      }

      id = R.id.rbName;
      RadioButton rbName = rootView.findViewById(id);
      if (rbName == null) {
        break missingId;
      }

      id = R.id.rbSize;
      RadioButton rbSize = rootView.findViewById(id);
      if (rbSize == null) {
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

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      return new DialogSortBinding((ConstraintLayout) rootView, clDateTaken, clLastModified, clName,
          clSize, rbDateTaken, rbLastModified, rbName, rbSize, tvCancel, tvOk, tvSetapp, view1,
          view2, view3, view4);
    }
    // Only reached via break, so id here is always the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
