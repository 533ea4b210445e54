/*
 * Binds the dialog_forget_password layout to typed fields: a ConstraintLayout root plus two nested
 * ConstraintLayouts, two RadioButtons, seven TextViews and two plain Views. inflate builds the
 * view tree and delegates to bind. bind resolves the thirteen children in a fixed order and builds
 * the binding only if all are present; otherwise it throws, naming the first absent id. The fields
 * are final, so the binding keeps the view references it was created with.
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

public final class DialogForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGominFolder;

  @NonNull
  public final ConstraintLayout clOriginalFolder;

  @NonNull
  public final RadioButton rbGominFolder;

  @NonNull
  public final RadioButton rbOriginalFolder;

  @NonNull
  public final TextView tvCancelUnlock;

  @NonNull
  public final TextView tvGominFolder;

  @NonNull
  public final TextView tvOkUnlock;

  @NonNull
  public final TextView tvOriginalFolder;

  @NonNull
  public final TextView tvQuest;

  @NonNull
  public final TextView tvSetapp;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * The constructor only assigns fields. Several parameters share a type (seven TextViews, two
   * RadioButtons, two Views), so a reordering that disagrees with the call in bind would still
   * compile but would swap views.
   */
  private DialogForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGominFolder, @NonNull ConstraintLayout clOriginalFolder,
      @NonNull RadioButton rbGominFolder, @NonNull RadioButton rbOriginalFolder,
      @NonNull TextView tvCancelUnlock, @NonNull TextView tvGominFolder,
      @NonNull TextView tvOkUnlock, @NonNull TextView tvOriginalFolder, @NonNull TextView tvQuest,
      @NonNull TextView tvSetapp, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.clGominFolder = clGominFolder;
    this.clOriginalFolder = clOriginalFolder;
    this.rbGominFolder = rbGominFolder;
    this.rbOriginalFolder = rbOriginalFolder;
    this.tvCancelUnlock = tvCancelUnlock;
    this.tvGominFolder = tvGominFolder;
    this.tvOkUnlock = tvOkUnlock;
    this.tvOriginalFolder = tvOriginalFolder;
    this.tvQuest = tvQuest;
    this.tvSetapp = tvSetapp;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent's layout parameters without attaching the view. Attaching is left
    // to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetPasswordBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The thirteen lookups run in the order shown, and the first null breaks out to the throw with
    // id still set to the failing id. For example, with rbGominFolder and view2 both absent,
    // rbGominFolder is reported because it is checked third and view2 last.
    missingId: {
      id = R.id.clGominFolder;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a ConstraintLayout throws ClassCastException instead of being reported as missing. The
      // same applies to the RadioButton and TextView lookups below.
      ConstraintLayout clGominFolder = rootView.findViewById(id);
      if (clGominFolder == null) {
        break missingId;
      }

      id = R.id.clOriginalFolder;
      ConstraintLayout clOriginalFolder = rootView.findViewById(id);
      if (clOriginalFolder == null) {
        break missingId;
      }

      id = R.id.rbGominFolder;
      // RadioButton is looked up by its own type here. A view of another class with this id
      // therefore fails at this assignment and does not produce the missing-view message.
      RadioButton rbGominFolder = rootView.findViewById(id);
      if (rbGominFolder == null) {
        break missingId;
      }

      id = R.id.rbOriginalFolder;
      RadioButton rbOriginalFolder = rootView.findViewById(id);
      if (rbOriginalFolder == null) {
        break missingId;
      }

      id = R.id.tvCancelUnlock;
      TextView tvCancelUnlock = rootView.findViewById(id);
      if (tvCancelUnlock == null) {
        break missingId;
      }

      id = R.id.tvGominFolder;
      TextView tvGominFolder = rootView.findViewById(id);
      if (tvGominFolder == null) {
        break missingId;
      }

      id = R.id.tvOkUnlock;
      TextView tvOkUnlock = rootView.findViewById(id);
      if (tvOkUnlock == null) {
        break missingId;
      }

      id = R.id.tvOriginalFolder;
      TextView tvOriginalFolder = rootView.findViewById(id);
      if (tvOriginalFolder == null) {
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

      id = R.id.view;
      // Typed as a plain View, this lookup and the one for view2 accept a view of any class that
      // carries the id.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here after all thirteen children have been resolved.
      return new DialogForgetPasswordBinding((ConstraintLayout) rootView, clGominFolder,
          clOriginalFolder, rbGominFolder, rbOriginalFolder, tvCancelUnlock, tvGominFolder,
          tvOkUnlock, tvOriginalFolder, tvQuest, tvSetapp, view, view2);
    }
    // Reached only through a break. getResourceName turns the id left by the failing lookup into a
    // name of the form package:id/entry, which is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
