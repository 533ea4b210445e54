/*
 * Wraps the view tree of layout_loading_import in an object holding typed references to its root
 * and three child views, so callers avoid repeated lookups. Both inflate overloads build the tree
 * and pass it to bind, which resolves every child once. bind can also be called directly on a tree
 * inflated elsewhere, as SelectFragmentBinding does for its included loading view. All fields are
 * final and set only in the private constructor, so each reference stays fixed for the life of the
 * binding.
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

public final class LayoutLoadingImportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSetapp;

  private LayoutLoadingImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull ImageView ivIcon, @NonNull TextView tvNo,
      @NonNull TextView tvSetapp) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivIcon = ivIcon;
    this.tvNo = tvNo;
    this.tvSetapp = tvSetapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without attaching the view; attachment happens below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingImportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    ConstraintLayout clLoading = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup breaks out of this block, so control reaches the throw with id holding
    // the first missing view, checked in the order ivIcon, tvNo, tvSetapp.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvSetapp;
      TextView tvSetapp = rootView.findViewById(id);
      if (tvSetapp == null) {
        break missingId;
      }

      return new LayoutLoadingImportBinding((ConstraintLayout) rootView, clLoading, ivIcon, tvNo,
          tvSetapp);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
