/*
 * Binds the root of layout_toast_success together with its one required child, the imgDone image
 * view. The inflate overloads create the tree and pass it to bind, which casts the root and looks
 * up the child before the object is built. If the child is missing, bind throws instead of
 * returning a binding.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class LayoutToastSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root rather than looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ImageView imgDone;

  private LayoutToastSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout group, @NonNull ImageView imgDone) {
    this.rootView = rootView;
    this.group = group;
    this.imgDone = imgDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; it is attached below, so a null parent combined with
    // attachToParent set to true cannot be handled.
    View root = inflater.inflate(R.layout.layout_toast_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    ConstraintLayout group = (ConstraintLayout) rootView;

    int id;
    // If imgDone is null, the break skips the return and falls through to the throw below, with id
    // still set to imgDone.
    missingId: {
      id = R.id.imgDone;
      ImageView imgDone = rootView.findViewById(id);
      if (imgDone == null) {
        break missingId;
      }

      return new LayoutToastSuccessBinding((ConstraintLayout) rootView, group, imgDone);
    }
    // The full resource name makes the exception message identify the missing view without the
    // caller having to decode a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
