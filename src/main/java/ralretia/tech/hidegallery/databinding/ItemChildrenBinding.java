/*
 * Gives typed access to the item_children layout: a ConstraintLayout root holding clSelect,
 * imvItem, imvVideo and viewParent. inflate builds the tree and calls bind, which searches the
 * root for each id in turn. The first id that is not found ends the search and raises an exception
 * naming it, so no binding is ever built with an absent view.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ralretia.tech.hidegallery.R;

public final class ItemChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final RoundedImageView imvItem;

  @NonNull
  public final ImageView imvVideo;

  /**
   * Declared as RoundedImageView, so the view with id viewParent in the layout must be of that
   * class for the assignment in bind to hold.
   */
  @NonNull
  public final RoundedImageView viewParent;

  private ItemChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelect, @NonNull RoundedImageView imvItem,
      @NonNull ImageView imvVideo, @NonNull RoundedImageView viewParent) {
    this.rootView = rootView;
    this.clSelect = clSelect;
    this.imvItem = imvItem;
    this.imvVideo = imvVideo;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_children, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findViewById also checks the root itself and searches depth-first, so each id resolves to
    // the first matching view in the tree.
    missingId: {
      id = R.id.clSelect;
      ConstraintLayout clSelect = rootView.findViewById(id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.imvItem;
      RoundedImageView imvItem = rootView.findViewById(id);
      if (imvItem == null) {
        break missingId;
      }

      id = R.id.imvVideo;
      ImageView imvVideo = rootView.findViewById(id);
      if (imvVideo == null) {
        break missingId;
      }

      id = R.id.viewParent;
      RoundedImageView viewParent = rootView.findViewById(id);
      if (viewParent == null) {
        break missingId;
      }

      return new ItemChildrenBinding((ConstraintLayout) rootView, clSelect, imvItem, imvVideo,
          viewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
