/*
 * Holds typed references to the dialog_unlock layout's views: two ConstraintLayout rows, two
 * RadioButtons, six TextViews and two plain Views. inflate reads the layout and passes its root to
 * bind. bind finds each of the twelve ids in order, stopping at the first absent one with a
 * NullPointerException that names it, and otherwise calls the private constructor with the root
 * cast to ConstraintLayout. Fields are final, so a binding keeps the views it was built with for
 * its whole life.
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

public final class DialogUnlockBinding implements ViewBinding {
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
   * Stores the root and twelve views unchanged; reached only from bind.
   */
  private DialogUnlockBinding(@NonNull ConstraintLayout rootView,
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
    // Same object bind received, whether or not inflate also added it to a parent.
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type for the root while still returning the root itself, which bind needs to look up ids
    // from.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If rbOriginalFolder is absent, for example, clGominFolder, clOriginalFolder and
    // rbGominFolder are found, then break leaves id set to R.id.rbOriginalFolder and the eight
    // later lookups are skipped.
    missingId: {
      id = R.id.clGominFolder;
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

      // view and view2 are typed as plain View, so any widget class under these ids is accepted.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twelve locals are non-null, which keeps the @NonNull field
      // annotations true.
      return new DialogUnlockBinding((ConstraintLayout) rootView, clGominFolder, clOriginalFolder,
          rbGominFolder, rbOriginalFolder, tvCancelUnlock, tvGominFolder, tvOkUnlock,
          tvOriginalFolder, tvQuest, tvSetapp, view, view2);
    }
    // The resource name comes from rootView's Resources, so the message shows the id's full
    // package:type/entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
