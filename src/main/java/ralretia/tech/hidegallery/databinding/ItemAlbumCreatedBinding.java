/*
 * Wraps the item_album_created layout, a ConstraintLayout holding a RadioButton and a TextView.
 * The inflate overloads inflate it and pass the root to bind, which finds both IDs and builds the
 * object only when neither is missing.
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

public final class ItemAlbumCreatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbItem;

  @NonNull
  public final TextView tvFolderName;

  /**
   * Private; bind calls it once both views are found.
   */
  private ItemAlbumCreatedBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbItem,
      @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.rbItem = rbItem;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_album_created, parent, false);
    // addView is called on parent, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumCreatedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A missing view breaks out of this block, leaving id set to the ID that failed.
    missingId: {
      id = R.id.rbItem;
      // A view of another class with this ID throws ClassCastException at this assignment instead
      // of breaking out.
      RadioButton rbItem = rootView.findViewById(id);
      if (rbItem == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemAlbumCreatedBinding((ConstraintLayout) rootView, rbItem, tvFolderName);
    }
    // Gives a name such as ralretia.tech.hidegallery:id/rbItem for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
