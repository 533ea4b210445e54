/*
 * Holds typed references to the root of layout_select_album and its five named children: a close
 * icon, a toolbar and three text views. The inflate overloads create the tree and delegate to
 * bind, which looks up each child exactly once and stores it in a final field. A caller then reads
 * the public fields directly instead of searching the tree. When any required child is absent,
 * bind throws and no binding object is created, so a binding that exists always has all six
 * references set.
 */
package ralretia.tech.hidegallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.hidegallery.R;

public final class LayoutSelectAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, reached by casting rather than by an id lookup, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clTopSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Toolbar toolBarChoose;

  @NonNull
  public final TextView tvCountSelect;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvUnlock;

  private LayoutSelectAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopSelect, @NonNull ImageView ivClose,
      @NonNull Toolbar toolBarChoose, @NonNull TextView tvCountSelect,
      @NonNull TextView tvSelect, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.clTopSelect = clTopSelect;
    this.ivClose = ivClose;
    this.toolBarChoose = toolBarChoose;
    this.tvCountSelect = tvCountSelect;
    this.tvSelect = tvSelect;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params here; adding to the parent is done
    // separately below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    ConstraintLayout clTopSelect = (ConstraintLayout) rootView;

    int id;
    // A break from any null check skips the constructor call and jumps to the throw, leaving id at
    // the first missing view in the order ivClose, toolBarChoose, tvCountSelect, tvSelect,
    // tvUnlock.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.toolBarChoose;
      // The lookup is typed to the androidx appcompat Toolbar, so the view with this id must be
      // that class or a subclass, or the assignment fails with a ClassCastException.
      Toolbar toolBarChoose = rootView.findViewById(id);
      if (toolBarChoose == null) {
        break missingId;
      }

      id = R.id.tvCountSelect;
      TextView tvCountSelect = rootView.findViewById(id);
      if (tvCountSelect == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = rootView.findViewById(id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so it must be a ConstraintLayout, or this
      // line and the earlier cast both fail.
      return new LayoutSelectAlbumBinding((ConstraintLayout) rootView, clTopSelect, ivClose,
          toolBarChoose, tvCountSelect, tvSelect, tvUnlock);
    }
    // The resource name gives the full package, type and entry, which makes the exception message
    // point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
