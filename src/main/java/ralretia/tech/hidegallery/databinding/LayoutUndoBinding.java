/*
 * Binds the root of layout_undo to typed references for its btnUndo text view and its imgDone
 * icon, with the root also exposed as group. The inflate overloads create the tree and hand it to
 * bind, which checks each child in a fixed order. Callers can hook a click handler onto btnUndo
 * through this object without searching the tree themselves. If either child is missing, bind
 * throws rather than returning a partly filled binding.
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

public final class LayoutUndoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUndo;

  /**
   * This is the root view itself, set by the cast inside bind, not found by a child id.
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ImageView imgDone;

  private LayoutUndoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnUndo,
      @NonNull ConstraintLayout group, @NonNull ImageView imgDone) {
    this.rootView = rootView;
    this.btnUndo = btnUndo;
    this.group = group;
    this.imgDone = imgDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUndoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_undo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUndoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Here the btnUndo lookup runs before the root is cast, so a missing btnUndo is reported
    // before a root of the wrong type could raise a ClassCastException.
    missingId: {
      id = R.id.btnUndo;
      TextView btnUndo = rootView.findViewById(id);
      if (btnUndo == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a ConstraintLayout; it is kept
      // inside the block, between the two lookups.
      ConstraintLayout group = (ConstraintLayout) rootView;

      id = R.id.imgDone;
      ImageView imgDone = rootView.findViewById(id);
      if (imgDone == null) {
        break missingId;
      }

      // This return is reached only when both btnUndo and imgDone were found, so every field is
      // non-null.
      return new LayoutUndoBinding((ConstraintLayout) rootView, btnUndo, group, imgDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
